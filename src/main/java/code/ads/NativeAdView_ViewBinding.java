/*
 * Binds NativeAdView's view fields from an inflated layout and clears them again. The constructor
 * looks up each id under the source view, and unbind nulls every field so NativeAdView's null
 * checks treat them as absent. Unbinding is one-shot: a second call throws.
 */
package code.ads;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class NativeAdView_ViewBinding implements Unbinder {
  private NativeAdView target;

  @UiThread
  public NativeAdView_ViewBinding(NativeAdView target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is missing. It puts the quoted field
    // description in its error when the found view has the wrong type.
    target.ivIconContainer = Utils.findOptionalViewAsType(source, R.id.ivAdThumbContainer, "field 'ivIconContainer'", FrameLayout.class);
    // ivAdIcon and mediaView are typed as plain View, so a direct lookup needs no cast.
    target.ivAdIcon = source.findViewById(R.id.ivAdThumb);
    target.ivAdIcon2 = Utils.findOptionalViewAsType(source, R.id.ivAdThumb2, "field 'ivAdIcon2'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvAdTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tvAdDescription, "field 'tvDescription'", TextView.class);
    target.tvSocialContext = Utils.findOptionalViewAsType(source, R.id.tvSocialContext, "field 'tvSocialContext'", TextView.class);
    target.btnCTA = Utils.findOptionalViewAsType(source, R.id.btnCTA, "field 'btnCTA'", Button.class);
    target.adChoiceContainer = Utils.findOptionalViewAsType(source, R.id.adChoiceContainer, "field 'adChoiceContainer'", FrameLayout.class);
    target.mediaViewContainer = Utils.findOptionalViewAsType(source, R.id.mediaViewContainer, "field 'mediaViewContainer'", ViewGroup.class);
    target.mediaView = source.findViewById(R.id.adMediaView);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target and then clearing it makes any repeated unbind hit the exception on the next
    // line. Because of @CallSuper, subclasses that override this must call it.
    NativeAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIconContainer = null;
    target.ivAdIcon = null;
    target.ivAdIcon2 = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvSocialContext = null;
    target.btnCTA = null;
    target.adChoiceContainer = null;
    target.mediaViewContainer = null;
    target.mediaView = null;
  }
}
