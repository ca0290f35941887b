/*
 * Connects BottomDialog's two bound fields to their views, found by id under a root view, and
 * clears them again on unbind.
 */
package code.presentation.viewcustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class BottomDialog_ViewBinding implements Unbinder {
  private BottomDialog target;

  @UiThread
  public BottomDialog_ViewBinding(BottomDialog target) {
    // The view acts as its own lookup root.
    this(target, target);
  }

  @UiThread
  public BottomDialog_ViewBinding(BottomDialog target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing or the view has another type, so a layout
    // change shows up at bind time.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btnContainer, "field 'btnContainer'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialog target = this.target;
    // A second unbind fails here, because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.btnContainer = null;
  }
}
