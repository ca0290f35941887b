/*
 * Shows a pull-to-refresh list of episodes that keeps loading more rows as the user scrolls, and
 * passes user actions to an injected presenter, which sends data back through the view callbacks.
 * A list type string and optional serializable params travel in the fragment arguments. They are
 * read in onAttach and handed to the presenter in onCreateView, after the views are bound, the
 * presenter is injected and the adapter is built. Scrolling near the end asks the presenter for
 * the next page, a swipe or onReload asks for a full reload, and onDataLoaded clears both progress
 * indicators. Watch history is held in a map keyed by episode uid, which the row binder reads each
 * time a row is bound.
 */
package code.presentation.episodes;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.adapter.ListAdapter;
import code.app.model.Episode;
import code.presentation.latestepisodes.EpisodesListAction;
import code.util.NetworkUtil;

import com.animetube.vid.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class EpisodeListFragment extends Fragment implements EpisodeListView, EpisodesListAction {
    public static final String TAG = "EpisodeListFragment";

    private static final String ARG_LIST_TYPE = "episodes_list_type";
    private static final String ARG_LIST_PARAMS = "episodes_list_params";

    /**
     * Shortcut for a list with no extra params.
     */
    public static EpisodeListFragment instance(String listType) {
        return instance(listType, null);
    }

    /**
     * Packs the type and, when it is non-null, the params into the arguments bundle; null params
     * leave the key absent, so onAttach reads them back as null.
     */
    public static EpisodeListFragment instance(String listType, Serializable params) {
        EpisodeListFragment fragment = new EpisodeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LIST_TYPE, listType);
        if (params != null) {
            args.putSerializable(ARG_LIST_PARAMS, params);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    EpisodeListPresenter presenter;

    private LinearLayoutManager layoutManager;

    private ListAdapter<Episode> adapter;

    @BindView(R.id.rvList)
    RecyclerView recyclerView;

    @BindView(R.id.rvRefreshContainer)
    SwipeRefreshLayout refreshControl;

    @BindView(R.id.pbLoadingMore)
    ProgressBar loadingMoreControl;

    @BindView(R.id.emptyMessage)
    View emptyMessage;

    private String listType;
    private Serializable params;

    /**
     * Watch history keyed by episode uid; it starts empty so that binding before setHistoryTimeMap
     * finds no entry instead of failing on a null map.
     */
    private Map<String, HistoryTime> historyTimeMap = new HashMap<>();

    public EpisodeListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Without arguments, listType and params stay null and are passed to the presenter that
        // way.
        if (args != null) {
            listType = args.getString(ARG_LIST_TYPE);
            params = args.getSerializable(ARG_LIST_PARAMS);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is only injected in onCreateView, so it is still null if the view was
        // never created.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_episodes_list, container, false);
        // Views must be bound first because initView configures them, and injection must come
        // before initPresenter; the adapter and refresh control are therefore ready before
        // prepare() can deliver data.
        ButterKnife.bind(this, view);

        initInjector();
        initView();
        initPresenter();
        return view;
    }

    /**
     * Requires an attached host that is a BaseActivity: requireNonNull throws if getActivity() is
     * null, and the cast fails for any other host type.
     */
    private void initInjector() {
        ((BaseActivity) Objects.requireNonNull(getActivity())).getViewComponent().inject(this);
    }

    private void initView() {
        // Rows must be EpisodeItemView instances; each bind looks up that episode's history by uid
        // and passes null when none is known.
        EpisodeItemViewBinder episodeItemViewBinder = new EpisodeItemViewBinder() {
            @Override
            protected void onBindView(Episode item, View view, int position) {
                super.onBindView(item, view, position);
                ((EpisodeItemView) view).setHistory(historyTimeMap.get(item.uid));
            }
        };

        adapter = new ListAdapter<>(episodeItemViewBinder);
        adapter.setItemClickListener(this::onItemViewClick);
        adapter.setItemChildViewClickListener(this::onItemChildViewClick);

        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                EpisodeListFragment.this.onListScroll(recyclerView, dx, dy);
            }
        });

        refreshControl.setOnRefreshListener(this::onRefresh);
        refreshControl.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorPrimary);
        refreshControl.setProgressBackgroundColorSchemeResource(R.color.colorRefreshBackground);
    }

    private void onListScroll(RecyclerView recyclerView, int dx, int dy) {
        // Loads the next page once the last laid-out row reaches the end: with first visible 15, 5
        // visible and 20 items, 5 + 15 >= 20 triggers load(). The isLoading check keeps repeated
        // scroll events from starting overlapping loads.
        if (!presenter.isLoading() && presenter.canLoadMore()) {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                presenter.load();
                loadingMoreControl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onRefresh() {
        // A swipe during a running load only cancels the spinner that the swipe started; the
        // running load is left alone.
        if (presenter.isLoading()) {
            refreshControl.setRefreshing(false);
        } else {
            presenter.reload();
        }
    }

    private void onItemViewClick(int position, View view) {
        presenter.handleItemClick(position);
    }

    private void onItemChildViewClick(int position, View view) {
        // The avatar, comment icon and comment text all open comments; clicks on any other child
        // id are ignored.
        switch (view.getId()) {
            case R.id.ivAvatar:
            case R.id.ivCommentIcon:
            case R.id.tvComment:
                presenter.handleCommentClick(position);
                break;
        }
    }

    @Override
    public void onDataLoaded() {
        refreshControl.setRefreshing(false);
        loadingMoreControl.setVisibility(View.GONE);
        if (getContext() != null) {
            // The empty message shows only when the list is empty and the device is online; with
            // no connection it stays hidden.
            emptyMessage.setVisibility(adapter.getItemCount() == 0 && NetworkUtil.isConnected(getContext()) ? View.VISIBLE : View.GONE);
        }
    }

    private void initPresenter() {
        presenter.setView(this);
        presenter.setListType(listType);
        presenter.setParams(params);
        // The spinner is shown before prepare so the first load has a visible indicator;
        // onDataLoaded turns it off.
        refreshControl.setRefreshing(true);
        presenter.prepare();
    }

    @Override
    public void setEpisodes(List<Episode> episodes) {
        adapter.setItems(episodes);
    }

    @Override
    public void append(List<Episode> episodes) {
        adapter.appendItems(episodes);
    }

    @Override
    public void gotoEpisode(int episodeNumber) {
        // Scrolls to the matching row; when the lookup gives -1, it falls back to the last row.
        int pos = getPositionForEpisodeNumber(episodeNumber);
        if (pos >= 0) {
            recyclerView.scrollToPosition(pos);
        } else {
            pos = (adapter.getItemCount() - 1);
            recyclerView.scrollToPosition(pos);
        }
    }

    @Override
    public void setHistoryTimeMap(Map<String, HistoryTime> historyTimeMap) {
        // Null is replaced by an empty map so the row binder can always call get().
        if (historyTimeMap != null) {
            this.historyTimeMap = historyTimeMap;
        } else {
            this.historyTimeMap = new HashMap<>();
        }

        // Redrawing is skipped while the fragment is leaving, detached or past saving its state,
        // and when there are no rows; the new map still applies to rows bound later.
        if (isRemoving() || isDetached() || isStateSaved() || adapter.getItemCount() <= 0) {
            return;
        }

        final int positionStart = layoutManager.findFirstVisibleItemPosition();
        final int itemCount = layoutManager.getChildCount();
        // NO_POSITION means no row is laid out, so there is no visible range to refresh.
        if (positionStart != RecyclerView.NO_POSITION) {
            // Only the rows on screen are rebound, so each picks up its new history entry;
            // off-screen rows read the map when they scroll in.
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }
    }

    @Override
    public void showMessage(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMarkAllWatched() {
        presenter.markAllWatched();
    }

    @Override
    public void onReload() {
        // Goes through onRefresh so that no reload starts while a load is running.
        onRefresh();
    }

    /**
     * Linear scan that returns the first row whose episode number matches. If none matches, a
     * number larger than the row count gives 0 and anything else gives -1. With 10 rows, a missing
     * episode 12 maps to 0 (the top), while a missing episode 5 maps to -1, which gotoEpisode
     * turns into row 9.
     */
    private int getPositionForEpisodeNumber(int episodeNumber) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Episode episode = adapter.getItem(i);
            if (episode.episodeNumber == episodeNumber) {
                return i;
            }
        }

        if (episodeNumber > adapter.getItemCount()) {
            return 0;
        }

        return -1;
    }
}
