/*
 * Connects EmptyMessageView's ad container and message text to their views, found by id under a
 * root view, and clears them on unbind.
 */
package code.presentation.viewcustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class EmptyMessageView_ViewBinding implements Unbinder {
  private EmptyMessageView target;

  @UiThread
  public EmptyMessageView_ViewBinding(EmptyMessageView target) {
    // The view is its own lookup root.
    this(target, target);
  }

  @UiThread
  public EmptyMessageView_ViewBinding(EmptyMessageView target, View source) {
    this.target = target;

    // The ad container is bound as a plain View with no type check, while the message must be a
    // TextView. Either lookup throws when its id is missing.
    target.adContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'");
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyMessageView target = this.target;
    // Unbinding twice throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
    target.tvEmptyMessage = null;
  }
}
