/*
 * Binds HistoryListFragment's list, refresh container, load-more bar and empty-message view to
 * views under a root view, and nulls those fields on unbind. ButterKnife.bind in the fragment's
 * onCreateView reaches this constructor right after inflation.
 */
package code.presentation.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import code.presentation.viewcustom.EmptyMessageView;

import com.animetube.vid.R;

public class HistoryListFragment_ViewBinding implements Unbinder {
  private HistoryListFragment target;

  @UiThread
  public HistoryListFragment_ViewBinding(HistoryListFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type, so
    // the layout must keep all four ids with these types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.refreshControl = Utils.findRequiredViewAsType(source, R.id.rvRefreshContainer, "field 'refreshControl'", SwipeRefreshLayout.class);
    target.loadingMoreControl = Utils.findRequiredViewAsType(source, R.id.pbLoadingMore, "field 'loadingMoreControl'", ProgressBar.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.emptyMessage, "field 'emptyMessage'", EmptyMessageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so every later unbind call sees the cleared state.
    this.target = null;

    target.recyclerView = null;
    target.refreshControl = null;
    target.loadingMoreControl = null;
    target.emptyMessage = null;
  }
}
