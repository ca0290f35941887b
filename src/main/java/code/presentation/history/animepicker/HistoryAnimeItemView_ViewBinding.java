/*
 * Binds tvTitle and ivIcon of a HistoryAnimeItemView by id and clears them again on unbind.
 */
package code.presentation.history.animepicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class HistoryAnimeItemView_ViewBinding implements Unbinder {
  private HistoryAnimeItemView target;

  @UiThread
  public HistoryAnimeItemView_ViewBinding(HistoryAnimeItemView target) {
    // Uses the view itself as the root to search, which suits a view whose children come from its
    // own inflated layout.
    this(target, target);
  }

  @UiThread
  public HistoryAnimeItemView_ViewBinding(HistoryAnimeItemView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAnimeItemView target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target was set to null by
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
  }
}
