/*
 * Shows the user's favorite anime as a tab: a paged, pull-to-refresh RecyclerView fed by an
 * injected presenter, which calls back through setAnimes, appendAnimes, onDataLoaded and
 * showMessage. onCreateView binds views, injects dependencies, builds the adapter and listeners,
 * and only then hands itself to the presenter, so that order must hold. Becoming the active tab
 * triggers a reload and an interstitial ad. The banner ad is paused or resumed according to the
 * tab state, the lifecycle, the API level and whether the list has items. Swiping left removes a
 * favorite with a Snackbar undo, and toolbar actions confirm bulk changes in dialogs.
 */
package code.presentation.favorite;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.adapter.ListAdapter;
import code.adapter.RecyclerItemTouchHelper;
import code.ads.BannerAdContainerView;
import code.app.model.Anime;
import code.presentation.BaseTabFragment;
import code.util.NetworkUtil;
import code.util.ScreenMessageManager;

import com.quatera.lib.controller.AdInterstitialController;
import com.animetube.vid.R;
import com.google.android.exoplayer2.util.Util;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class FavoriteAnimesTabFragment extends BaseTabFragment implements FavoriteAnimeListView {
    public static final String TAG = "FavoriteAnimesTab";
    private static final String ARG_LIST_ID = "animes_list_id";
    private static final String ARG_PARAMS = "animes_list_params";

    public static final String SWIPE_TO_DELETE_PROMPT_COUNTER = "FAVORITE_SWIPE_TO_DELETE_PROMPT_COUNTER";
    /**
     * Key passed to ScreenMessageManager.promptMessage when the swipe-to-delete hint is shown.
     */
    public static final String SWIPE_TO_DELETE_PROMPT_INTERACT = "FAVORITE_SWIPE_TO_DELETE_PROMPT_INTERACT";

    /**
     * Builds the fragment with no arguments; the list type comes from the listType field, not from
     * a Bundle.
     */
    public static FavoriteAnimesTabFragment instance() {
        return new FavoriteAnimesTabFragment();
    }

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    AdInterstitialController adInterstitialController;
    @Inject
    FavoriteAnimeListPresenter presenter;

    @BindView(R.id.rvList)
    RecyclerView recyclerView;
    @BindView(R.id.emptyMessage)
    View emptyMessage;
    @BindView(R.id.rvRefreshContainer)
    SwipeRefreshLayout refreshControl;
    @BindView(R.id.pbLoadingMore)
    ProgressBar loadMoreControl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bannerAdContainer)
    BannerAdContainerView adView;

    private LinearLayoutManager layoutManager;
    private ListAdapter<Anime> adapter;

    /**
     * Handed to the presenter in initPresenter; nothing in this class changes it afterwards.
     */
    private String listType = "FAVORITE";
    /**
     * Written by onTabActive and read by onDataLoaded, so a finished load resumes the banner only
     * while this tab is shown.
     */
    private boolean isTabActive;

    /**
     * Releases the presenter and the banner and nulls them, so tab and lifecycle callbacks that
     * arrive later hit their null checks and skip their work.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        if (adView != null) {
            adView.onDestroy();
            adView = null;
        }

        adInterstitialController = null;

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below the banner is paused here; above 23 it is paused in onStop instead,
        // pairing with onResume and onStart.
        if (Util.SDK_INT <= 23 && adView != null) adView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 23 and below the banner resumes only if the list already has items; an empty list
        // leaves it paused until onTabActive or onDataLoaded resumes it.
        if (Util.SDK_INT <= 23 && adView != null && adapter != null
                && adapter.getItemCount() > 0) adView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23 && adView != null) adView.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the banner resumes here whatever the list size, unlike the item check in
        // onResume.
        if (adView != null && Util.SDK_INT > 23) adView.onStart();
    }

    @Override
    public void onTabActive(boolean isActive) {
        super.onTabActive(isActive);
        isTabActive = isActive;

        // Each activation reloads from the presenter and shows the refresh spinner; post queues
        // setRefreshing on the view's message queue instead of calling it at once.
        if (isActive && presenter != null) {
            presenter.reload();
            refreshControl.post(() -> refreshControl.setRefreshing(true));

            // The interstitial is requested on every activation, as long as the fragment is
            // attached to an activity.
            if (adInterstitialController != null && getActivity() != null) {
                adInterstitialController.show(getActivity());
            }
        }

        // The banner runs only when the tab is active and the list is non-empty; every other
        // combination pauses it.
        if (adView != null) {
            if (isActive && adapter != null && adapter.getItemCount() > 0) adView.onResume();
            else adView.onPause();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView uses them, and injection must come before
        // initPresenter, which dereferences the injected presenter.
        View view = inflater.inflate(R.layout.tab_favorite_animes_layout, container, false);
        ButterKnife.bind(this, view);

        initInjector();
        initView();
        initPresenter();

        return view;
    }

    /**
     * requireNonNull throws NullPointerException if the fragment is not attached; the host
     * activity must be a BaseActivity, or the cast fails.
     */
    private void initInjector() {
        ((BaseActivity) Objects.requireNonNull(getActivity())).getViewComponent().inject(this);
    }

    private void initView() {
        toolbar.inflateMenu(R.menu.favorite_actions_menu);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        FavoriteAnimeItemViewBinder itemViewBinder = new FavoriteAnimeItemViewBinder();
        adapter = new ListAdapter<>(itemViewBinder);
        adapter.setItemClickListener(this::onItemViewClick);
        adapter.setItemChildViewClickListener(this::onItemChildViewClick);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // No drag directions and left swipe only; the callback gets the view holder, the direction
        // and the position.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerItemTouchHelper(0,
                ItemTouchHelper.LEFT, this::onItemSwiped);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onListScroll(recyclerView, dx, dy);
            }
        });
        refreshControl.setOnRefreshListener(this::onRefresh);
        refreshControl.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorPrimary);
        refreshControl.setProgressBackgroundColorSchemeResource(R.color.colorRefreshBackground);
    }

    private void initPresenter() {
        presenter.setView(this);
        presenter.setListType(listType);
    }

    /**
     * Does nothing while a page is loading or when the presenter reports no more pages, so
     * repeated scroll events during one load do not request the same page again.
     */
    private void onListScroll(RecyclerView view, int dx, int dy) {
        if (presenter.isLoading() || !presenter.canLoadMore()) return;

        // For example, 8 rows on screen starting at position 42 of 50 gives 8 + 42 = 50 >= 50, so
        // the next page is requested.
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        // Load the next page once the end of the list is visible
        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
            presenter.load();
            loadMoreControl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A pull made during a load is dropped and its spinner cleared at once; otherwise reload runs
     * and onDataLoaded clears the spinner later.
     */
    private void onRefresh() {
        if (presenter.isLoading()) {
            refreshControl.setRefreshing(false);
            return;
        }
        presenter.reload();
    }

    private void onItemViewClick(int position, View view) {
        presenter.handleItemClick(position);
    }

    /**
     * The comment text, comment icon and avatar all open the comments for that row; taps on other
     * child views are ignored.
     */
    private void onItemChildViewClick(int position, View view) {
        switch (view.getId()) {
            case R.id.tvComment:
            case R.id.ivCommentIcon:
            case R.id.ivAvatar: {
                presenter.handleCommentClick(position);
            }
            break;
        }
    }

    /**
     * Returns true for the three handled actions so the toolbar treats them as consumed; any other
     * item returns false.
     */
    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete_all: {
                onDeleteAll();
                return true;
            }

            case R.id.action_mark_all_watched: {
                onMarkAllWatched();
                return true;
            }

            case R.id.action_history: {
                onOpenWatchedHistory();
                return true;
            }
        }
        return false;
    }

    /**
     * The delete runs only from the positive button; cancel has an empty handler and just closes
     * the dialog.
     */
    private void onDeleteAll() {
        if (getContext() == null) return;

        new AlertDialog.Builder(getContext(), R.style.AppTheme_Alert)
                .setTitle(R.string.title_delete_all_confirm)
                .setMessage(R.string.message_delete_all_confirm)
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
                })
                .setPositiveButton(R.string.btn_delete, (dialog, which) -> {
                    removeAllFavoriteAnimes();
                })
                .show();
    }

    private void onMarkAllWatched() {
        if (getContext() == null) return;

        new AlertDialog.Builder(getContext(), R.style.AppTheme_Alert)
                .setTitle(R.string.title_mark_all_watched_confirm)
                .setMessage(R.string.message_mark_animes_watched_confirm)
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
                })
                .setPositiveButton(R.string.btn_mark_watched, (dialog, which) -> {
                    markAllWatched();
                })
                .show();
    }

    /**
     * Navigation goes through the presenter's navigator, so after onDestroy has nulled the
     * presenter the tap does nothing.
     */
    private void onOpenWatchedHistory() {
        if (presenter != null) presenter.navigator.toHistoryList();
    }

    private void removeAllFavoriteAnimes() {
        presenter.removeAllFavoriteAnimes();
    }

    private void markAllWatched() {
        presenter.markAllWatched();
    }

    /**
     * The item is read before removal so the Snackbar text and the undo still hold it, and the
     * presenter is told at once rather than when the Snackbar closes.
     */
    private void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        final Anime item = adapter.getItem(position);
        adapter.removeItem(viewHolder.getAdapterPosition());
        presenter.addRemoveFavorite(item, false);

        // An emptied list runs onDataLoaded so the empty state can show right away.
        if (adapter.getItemCount() == 0) onDataLoaded();

        Snackbar snackbar = Snackbar.make(recyclerView, item.title + " was removed", Snackbar.LENGTH_LONG);
        // Undo reinserts at the position the row had when it was swiped.
        snackbar.setAction("UNDO", view -> restoreAnime(item, position));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    /**
     * The uid scan stops a duplicate if the same anime is already in the list again, for example
     * after a second undo tap or a reload.
     */
    private void restoreAnime(Anime anime, int position) {
        if (adapter == null) return;

        // Skip if the anime is already back in the list
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).uid.equals(anime.uid)) return;
        }

        // Re-adds the favorite through the presenter, then reinserts it locally and refreshes the
        // empty and banner state through onDataLoaded.
        presenter.addRemoveFavorite(anime, true);
        adapter.addItem(anime, position);
        onDataLoaded();
    }

    /**
     * The hint is tied to SWIPE_TO_DELETE_PROMPT_INTERACT and anchored on the list view; how often
     * it appears is decided inside ScreenMessageManager.
     */
    private void promptSwipeToDelete() {
        ScreenMessageManager.promptMessage(getContext(), SWIPE_TO_DELETE_PROMPT_INTERACT,
                R.string.message_swipe_to_delete, 3, recyclerView);
    }

    @Override
    public void setAnimes(List<Anime> items) {
        // Replaces the whole list, as after a reload; appendAnimes adds a following page to the
        // end.
        adapter.setItems(items);
    }

    @Override
    public void appendAnimes(List<Anime> items) {
        adapter.appendItems(items);
    }

    @Override
    public void onDataLoaded() {
        // Called by the presenter after loads and locally after a swipe or undo; it returns early
        // when the fragment is detached or the views are unbound.
        if (getContext() == null || emptyMessage == null) return;

        refreshControl.setRefreshing(false);
        loadMoreControl.setVisibility(View.GONE);

        // An empty list while offline goes to the else branch: the empty message stays hidden and
        // the swipe hint is still prompted.
        boolean showEmpty = adapter.getItemCount() == 0 && NetworkUtil.isConnected(getContext());
        if (showEmpty) {
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            emptyMessage.setVisibility(View.GONE);
            // Reached for any non-empty result; the banner resumes only on the active tab, as in
            // onTabActive.
            if (isTabActive) adView.onResume();

            promptSwipeToDelete();
        }
    }

    @Override
    public void showMessage(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public FragmentManager manager() {
        FragmentManager fragmentManager = null;

        // The child FragmentManager is returned only while the fragment is added, not detached,
        // not being removed and its state is not saved; otherwise callers get null.
        if (isAdded() && !isStateSaved() && !isDetached() && !isRemoving()) {
            fragmentManager = getChildFragmentManager();
        }

        return fragmentManager;
    }

    @Override
    public int contentOverContainerId() {
        // Names the view id that content shown over this tab is placed in.
        return R.id.tabContentOver;
    }
}
