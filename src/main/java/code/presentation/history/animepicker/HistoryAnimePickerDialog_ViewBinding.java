/*
 * ButterKnife binding for the picker dialog. It looks up the list, the message and the selection
 * label by id and connects btnClose and btnClear to onClose and onClear through debouncing click
 * listeners. It keeps both button views so unbind can clear the three fields and remove both
 * listeners. Unbinding is allowed once only.
 */
package code.presentation.history.animepicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class HistoryAnimePickerDialog_ViewBinding implements Unbinder {
  private HistoryAnimePickerDialog target;

  /**
   * Holds the btnClear view so unbind can remove its click listener.
   */
  private View view2131296343;

  /**
   * Holds the btnClose view so unbind can remove its click listener.
   */
  private View view2131296344;

  @UiThread
  public HistoryAnimePickerDialog_ViewBinding(HistoryAnimePickerDialog target) {
    // Uses the dialog view itself as the root to search, since the bound views live inside its own
    // layout.
    this(target, target);
  }

  @UiThread
  public HistoryAnimePickerDialog_ViewBinding(final HistoryAnimePickerDialog target, View source) {
    this.target = target;

    // One local reused for each button lookup before it is saved in its field.
    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the target in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tvSelected, "field 'tvSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onClose'");
    view2131296344 = view;
    // ButterKnife's debouncing listener drops a second click that comes right after the first, so
    // a fast double tap reaches onClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'onClear'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAnimePickerDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvMessage = null;
    target.tvSelected = null;

    // Detaches the listeners as well as clearing the fields, so the buttons no longer refer back
    // to the dialog through its anonymous listeners.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
