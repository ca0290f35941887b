/*
 * Binds the fragment's @BindView fields to views found by id in the inflated root, and clears them
 * again in unbind(). Each lookup throws if the id is missing or the view has the wrong type, so
 * the layout must contain all six ids. unbind() works only once.
 */
package code.presentation.explore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import code.ads.BannerAdContainerView;

import com.animetube.vid.R;

public class ExploreTabFragment_ViewBinding implements Unbinder {
  private ExploreTabFragment target;

  @UiThread
  public ExploreTabFragment_ViewBinding(ExploreTabFragment target, View source) {
    this.target = target;

    // The description strings name the fields, so a failed lookup reports which field could not be
    // bound.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.refreshControl = Utils.findRequiredViewAsType(source, R.id.rvRefreshContainer, "field 'refreshControl'", SwipeRefreshLayout.class);
    target.loadingMoreControl = Utils.findRequiredViewAsType(source, R.id.pbLoadingMore, "field 'loadingMoreControl'", ProgressBar.class);
    target.emptyMessage = Utils.findRequiredView(source, R.id.emptyMessage, "field 'emptyMessage'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.bannerAdContainer, "field 'adView'", BannerAdContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind() throws instead of clearing
    // twice.
    this.target = null;

    // The fragment's view fields are null after this, so code that reads them must run only while
    // bound.
    target.recyclerView = null;
    target.refreshControl = null;
    target.loadingMoreControl = null;
    target.emptyMessage = null;
    target.toolbar = null;
    target.adView = null;
  }
}
