/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package code.presentation.episodes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class EpisodeListFragment_ViewBinding implements Unbinder {
  private EpisodeListFragment target;

  @UiThread
  public EpisodeListFragment_ViewBinding(EpisodeListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all four views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.refreshControl = Utils.findRequiredViewAsType(source, R.id.rvRefreshContainer, "field 'refreshControl'", SwipeRefreshLayout.class);
    target.loadingMoreControl = Utils.findRequiredViewAsType(source, R.id.pbLoadingMore, "field 'loadingMoreControl'", ProgressBar.class);
    target.emptyMessage = Utils.findRequiredView(source, R.id.emptyMessage, "field 'emptyMessage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeListFragment target = this.target;
    // unbind may run once per binding; a second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshControl = null;
    target.loadingMoreControl = null;
    target.emptyMessage = null;
  }
}
