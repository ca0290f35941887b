/*
 * Fills NativeBannerAdView's view fields from an inflated layout and clears them again. The
 * constructor looks up each ID under source, and the optional lookups leave a field null when the
 * layout lacks that ID. This is why every NativeBannerAdView setter null-checks. unbind nulls the
 * same nine fields and works once per binding instance.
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

public class NativeBannerAdView_ViewBinding implements Unbinder {
  private NativeBannerAdView target;

  @UiThread
  public NativeBannerAdView_ViewBinding(NativeBannerAdView target, View source) {
    this.target = target;

    target.ivIconContainer = Utils.findOptionalViewAsType(source, R.id.ivAdThumbContainer, "field 'ivIconContainer'", FrameLayout.class);
    // The field is typed View, so a plain findViewById is used without a type check; it is still
    // null when the ID is absent.
    target.ivAdIcon = source.findViewById(R.id.ivAdThumb);
    target.ivAdIcon2 = Utils.findOptionalViewAsType(source, R.id.ivAdThumb2, "field 'ivAdIcon2'", ImageView.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvAdTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tvAdDescription, "field 'tvDescription'", TextView.class);
    target.tvSocialContext = Utils.findOptionalViewAsType(source, R.id.tvSocialContext, "field 'tvSocialContext'", TextView.class);
    target.btnCTA = Utils.findOptionalViewAsType(source, R.id.btnCTA, "field 'btnCTA'", Button.class);
    target.adChoiceContainer = Utils.findOptionalViewAsType(source, R.id.adChoiceContainer, "field 'adChoiceContainer'", FrameLayout.class);
    target.adContentView = Utils.findOptionalViewAsType(source, R.id.adContent, "field 'adContentView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NativeBannerAdView target = this.target;
    // target is cleared on the next line, so a second unbind on the same binding throws here.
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
    target.adContentView = null;
  }
}
