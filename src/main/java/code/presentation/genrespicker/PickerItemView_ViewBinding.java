/*
 * Binds the checkbox field of a picker row and clears it again on unbind.
 */
package code.presentation.genrespicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class PickerItemView_ViewBinding implements Unbinder {
  private PickerItemView target;

  @UiThread
  public PickerItemView_ViewBinding(PickerItemView target) {
    // The one-argument form searches the row view itself for the checkbox.
    this(target, target);
  }

  @UiThread
  public PickerItemView_ViewBinding(PickerItemView target, View source) {
    this.target = target;

    // Throws if the layout has no tvGenre view or that view is not a CheckBox.
    target.cbGenre = Utils.findRequiredViewAsType(source, R.id.tvGenre, "field 'cbGenre'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerItemView target = this.target;
    // Unbind is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbGenre = null;
  }
}
