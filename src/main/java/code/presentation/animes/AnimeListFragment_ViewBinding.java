/*
 * Finds the fragment's list, empty message, refresh layout and load-more progress bar in the
 * inflated view and assigns them to its fields. Each lookup throws if the id is missing from the
 * layout or has another type. unbind clears the same four fields and may be called only once.
 */
package code.presentation.animes;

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

public class AnimeListFragment_ViewBinding implements Unbinder {
  private AnimeListFragment target;

  /**
   * The source is the inflated fragment layout passed in, not the fragment itself, since a
   * fragment is not a view.
   */
  @UiThread
  public AnimeListFragment_ViewBinding(AnimeListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.emptyMessage, "field 'emptyMessage'", EmptyMessageView.class);
    target.refreshControl = Utils.findRequiredViewAsType(source, R.id.rvRefreshContainer, "field 'refreshControl'", SwipeRefreshLayout.class);
    target.loadMoreControl = Utils.findRequiredViewAsType(source, R.id.pbLoadingMore, "field 'loadMoreControl'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimeListFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyMessage = null;
    target.refreshControl = null;
    target.loadMoreControl = null;
  }
}
