/*
 * Wires the picker fragment's views and click handlers from an inflated layout, and undoes that
 * wiring on unbind. The constructor fills recyclerView, tvGenresSelected and btnClear, and
 * attaches debounced listeners that call onClear and onDone; unbind clears those fields and
 * listeners, and it may run only once.
 */
package code.presentation.genrespicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class GenresPickerFragment_ViewBinding implements Unbinder {
  private GenresPickerFragment target;

  /**
   * Kept so that unbind can detach the listener set on the Clear button.
   */
  private View view2131296343;

  /**
   * Kept so that unbind can detach the listener set on the Done button.
   */
  private View view2131296346;

  @UiThread
  public GenresPickerFragment_ViewBinding(final GenresPickerFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw an exception naming the field when an id is absent or its view
    // has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.tvGenresSelected = Utils.findRequiredViewAsType(source, R.id.genresSelected, "field 'tvGenresSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onClear'");
    target.btnClear = view;
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDone, "method 'onDone'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenresPickerFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvGenresSelected = null;
    target.btnClear = null;

    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
