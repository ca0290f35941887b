/*
 * Shows a paged, filterable anime list and serves as the view side of AnimeListPresenter. Filter
 * values are read from the fragment arguments in onAttach, passed to the presenter in
 * onCreateView, and the first load starts at once with the refresh spinner on. Scrolling to the
 * end asks for the next page, swipe-to-refresh reloads, and the presenter reports back through
 * setAnimes, appendAnimes, onDataLoaded, showMessage and showReloadIndicator. A favorite-state
 * subscription, added in initView and removed in onDestroy, rebinds visible rows so their favorite
 * badges follow changes.
 */
package code.presentation.animes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.adapter.ListAdapter;
import code.app.model.Anime;
import code.app.subscription.FavoriteAnimeStateSubscription;
import code.presentation.viewcustom.EmptyMessageView;
import code.util.ComparatorUtil;
import code.util.DeviceUtil;
import code.util.NetworkUtil;

import com.animetube.vid.R;
import com.google.android.agera.Updatable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class AnimeListFragment extends Fragment implements AnimeListView {
    public static final String ARG_LIST_ID = "animes_list_id";
    public static final String ARG_ANIME_GENRES = "animes_list_genres";
    public static final String ARG_ANIME_STATUS = "animes_list_status";
    public static final String ARG_ANIME_VERSION = "animes_list_version";
    public static final String ARG_EXCLUDE_ANIMES = "animes_list_exclude_animes";
    public static final String ARG_SEARCH_QUERY = "animes_list_search_query";
    public static final String ARG_ANIME_TYPE = "anime_type";

    @BindView(R.id.emptyMessage)
    EmptyMessageView emptyMessage;
    @BindView(R.id.rvList) RecyclerView recyclerView;
    @BindView(R.id.rvRefreshContainer) SwipeRefreshLayout refreshControl;
    @BindView(R.id.pbLoadingMore) ProgressBar loadMoreControl;

    @Inject
    AnimeListPresenter presenter;
    @Inject
    FavoriteAnimeStateSubscription favoriteSubscription;

    private ListAdapter<Anime> adapter;
    private LinearLayoutManager layoutManager;
    /**
     * "ALL" stays only when no arguments are set; with arguments, a missing ARG_LIST_ID makes this
     * null.
     */
    private String listType = "ALL";
    private ArrayList<String> genresFilter;
    private String status;
    private String version;
    private ArrayList<String> excludeAnimes;
    private String searchQuery;
    private String animeType;

    /**
     * Arguments use the ARG_* keys above; any absent key leaves that filter null.
     */
    public static AnimeListFragment instance(Bundle args) {
        AnimeListFragment fragment = new AnimeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getString(ARG_LIST_ID);
            genresFilter = bundle.getStringArrayList(ARG_ANIME_GENRES);
            status = bundle.getString(ARG_ANIME_STATUS);
            version = bundle.getString(ARG_ANIME_VERSION);
            excludeAnimes = bundle.getStringArrayList(ARG_EXCLUDE_ANIMES);
            searchQuery = bundle.getString(ARG_SEARCH_QUERY);
            animeType = bundle.getString(ARG_ANIME_TYPE);
        }
    }

    @Override
    public void onDestroy() {
        // Both fields are injected only in onCreateView, so they can be null if the view was never
        // created.
        if (presenter != null) {
            presenter.destroy();
        }
        if (favoriteSubscription != null) {
            favoriteSubscription.unsubscribeAll(favoriteStateUpdate);
        }
        favoriteSubscription = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_animes_list, container, false);
        // Order matters: views bind first, then injection, and initView needs both the views and
        // favoriteSubscription before initPresenter starts the first load.
        ButterKnife.bind(this, view);
        initInjector();
        initView();
        initPresenter();
        return view;
    }

    /**
     * The host must be a BaseActivity; requireNonNull throws if the fragment has no activity.
     */
    private void initInjector() {
        ((BaseActivity) Objects.requireNonNull(getActivity())).getViewComponent().inject(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        adapter = new ListAdapter<>(new AnimeItemViewBinder());
        adapter.setItemClickListener(this::onItemViewClick);
        adapter.setItemChildViewClickListener(this::onItemChildViewClick);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                AnimeListFragment.this.onListScroll(recyclerView, dx, dy);
            }
        });
        // Returns false so the touch still reaches the list for scrolling; the listener only hides
        // the keyboard.
        recyclerView.setOnTouchListener((v, e) -> {
            AnimeListFragment.this.onListTouch(v);
            return false;
        });

        refreshControl.setOnRefreshListener(AnimeListFragment.this::onRefresh);
        refreshControl.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorPrimary);
        refreshControl.setProgressBackgroundColorSchemeResource(R.color.colorRefreshBackground);

        // Must be paired with unsubscribeAll in onDestroy, using the same Updatable instance.
        favoriteSubscription.subscribeAll(favoriteStateUpdate);
    }

    private void initPresenter() {
        presenter.setView(this);
        presenter.setListType(listType);
        presenter.setAnimeStatus(status);
        presenter.setAnimeVersion(version);
        presenter.setExcludeAnimes(excludeAnimes);
        presenter.setSearchQuery(searchQuery);
        presenter.setGenres(genresFilter);
        presenter.setAnimeType(animeType);

        // Spinner for the first load; onDataLoaded turns it off.
        refreshControl.setRefreshing(true);
        presenter.load();
    }

    private void onListScroll(RecyclerView recyclerView, int dx, int dy) {
        // Stops while a page is loading or no more pages exist, so a single scroll does not fire
        // repeated requests.
        if (presenter.isLoading() || !presenter.canLoadMore()) return;
        // Example: 10 rows on screen starting at position 40 of 50 items gives 10 + 40 >= 50, so
        // the next page is requested.
        final int visibleItemCount = layoutManager.getChildCount();
        final int totalItemCount = layoutManager.getItemCount();
        final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Load the next page once the end of the list is visible
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
            presenter.load();
            // The bottom progress bar stays visible until onDataLoaded hides it.
            loadMoreControl.setVisibility(View.VISIBLE);
        }
    }

    private void onListTouch(View v) {
        DeviceUtil.hideKeyboard(getActivity(), v, null);
    }

    private void onRefresh() {
        // A swipe during a load is dropped and its spinner cleared, so only one request runs at a
        // time.
        if (presenter.isLoading()) {
            refreshControl.setRefreshing(false);
            return;
        }
        // No setRefreshing(true) is needed here because the swipe gesture already shows the
        // spinner.
        presenter.reload();
    }

    private void onItemViewClick(int position, View view) {
        DeviceUtil.hideKeyboard(getActivity(), view, null);
        // The click is passed to the presenter 300 ms after the keyboard hide is requested, on
        // this thread's Handler.
        new Handler().postDelayed(() -> {
            if (presenter != null) presenter.handleItemClick(position);
        }, 300);
    }

    private void onItemChildViewClick(int position, View view) {
        DeviceUtil.hideKeyboard(getActivity(), view, null);
        // These three ids match the ones AnimeItemViewBinder registers for child clicks and each
        // opens comments; any other id does nothing.
        switch (view.getId()) {
            case R.id.ivAvatar:
            case R.id.ivCommentIcon:
            case R.id.tvComment:
                presenter.handleCommentClick(position);
        }
    }

    /**
     * Kept in a field so the same instance goes to both subscribeAll and unsubscribeAll.
     */
    private Updatable favoriteStateUpdate = () -> AnimeListFragment.this.onUpdateListItemFavoriteState();

    private void onUpdateListItemFavoriteState() {
        // Rebind only the visible rows so their favorite badges refresh
        new Handler().postDelayed(() -> {
            // The delayed run can land after the fragment is detached, removed or has saved state,
            // so it stops there.
            if (isDetached() || isRemoving() || isStateSaved()) return;
            if (adapter == null || layoutManager == null) return;
            // Example: rows 5 to 12 on screen give first position 5 and a count of 8, so items 5
            // through 12 rebind and re-read their favorite state; an empty list gives NO_POSITION
            // and nothing is done.
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition == RecyclerView.NO_POSITION) return;
            int visibleCount = layoutManager.getChildCount();
            adapter.notifyItemRangeChanged(firstVisiblePosition, visibleCount);
        }, 500);
    }

    public void setAnimes(List<Anime> animes) {
        // Replaces every row, while appendAnimes adds a page to the end of the current rows.
        adapter.setItems(animes);
    }

    public void appendAnimes(List<Anime> animes) {
        adapter.appendItems(animes);
    }

    public void onDataLoaded() {
        // Ignores a callback that arrives after the fragment has lost its context.
        if (getContext() == null) return;
        refreshControl.setRefreshing(false);
        loadMoreControl.setVisibility(View.GONE);
        // The empty message needs both an empty list and a network connection, so an empty list
        // while offline shows no message.
        boolean canShowEmptyView = adapter.getItemCount() == 0 && NetworkUtil.isConnected(getContext());
        emptyMessage.setVisibility(canShowEmptyView ? View.VISIBLE : View.GONE);
        // No query and no genres gives the general empty text; any genres give the genre message
        // whether or not a query is set; a query alone gives the search message.
        if (TextUtils.isEmpty(searchQuery) && ComparatorUtil.isListEmpty(genresFilter)) {
            emptyMessage.setMessage(getString(R.string.empty_list_message));
        } else {
            int messageRes = !ComparatorUtil.isListEmpty(genresFilter) ?
                    R.string.message_empty_search_result_genres : R.string.message_empty_search_result;
            emptyMessage.setMessage(getString(messageRes));
        }
    }

    public void showMessage(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showReloadIndicator() {
        refreshControl.setRefreshing(true);
        // Hides a stale empty message while the reload runs.
        emptyMessage.setVisibility(View.GONE);
    }

    /**
     * Takes the latest query and genres from static fields on AnimesTabFragment, so those must be
     * set before this is called.
     */
    public void onSearchQueryChange() {
        if (presenter == null) return;
        searchQuery = AnimesTabFragment.lastQuery;
        genresFilter = AnimesTabFragment.lastGenres;
        presenter.handleSearch(searchQuery, genresFilter);
    }
}
