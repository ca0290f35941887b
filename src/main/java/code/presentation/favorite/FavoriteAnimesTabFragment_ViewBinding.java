/*
 * Butter Knife binding for FavoriteAnimesTabFragment. The constructor looks up each @BindView id
 * in the inflated layout and assigns the typed view to the matching fragment field, and unbind
 * sets those fields back to null. ButterKnife.bind in onCreateView locates this class by its name.
 */
package code.presentation.favorite;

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

public class FavoriteAnimesTabFragment_ViewBinding implements Unbinder {
    private FavoriteAnimesTabFragment target;

    @UiThread
    public FavoriteAnimesTabFragment_ViewBinding(FavoriteAnimesTabFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
        target.emptyMessage = Utils.findRequiredView(source, R.id.emptyMessage, "field 'emptyMessage'");
        target.refreshControl = Utils.findRequiredViewAsType(source, R.id.rvRefreshContainer, "field 'refreshControl'", SwipeRefreshLayout.class);
        target.loadMoreControl = Utils.findRequiredViewAsType(source, R.id.pbLoadingMore, "field 'loadMoreControl'", ProgressBar.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.bannerAdContainer, "field 'adView'", BannerAdContainerView.class);
    }

    /**
     * Can run only once: the first call clears target, so a second call throws
     * IllegalStateException. Afterwards the fragment's null checks on these views apply.
     */
    @Override
    @CallSuper
    public void unbind() {
        FavoriteAnimesTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyMessage = null;
        target.refreshControl = null;
        target.loadMoreControl = null;
        target.toolbar = null;
        target.adView = null;
    }
}
