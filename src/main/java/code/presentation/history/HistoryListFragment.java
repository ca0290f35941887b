/*
 * Shows watched history, either for every anime or for the one whose uid comes from the arguments,
 * and sends user actions to a HistoryListPresenter, which answers through the HistoryListView
 * methods. onCreateView binds the views, injects the presenter through the host BaseActivity,
 * builds the adapter and listeners, and starts the first load 500 ms later. Scrolling to the end
 * loads the next page and pull-to-refresh reloads. Swiping left deletes a row and offers undo. A
 * tap goes to the host activity if it implements HistoryListItemInteraction, otherwise to the
 * presenter. onDestroy releases the presenter and any open progress dialog.
 */
package code.presentation.history;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.adapter.DefaultViewItemBinder;
import code.adapter.ListAdapter;
import code.adapter.RecyclerItemTouchHelper;
import code.app.model.History;
import code.presentation.viewcustom.EmptyMessageView;
import code.util.NetworkUtil;
import code.util.ScreenMessageManager;

import com.animetube.vid.R;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class HistoryListFragment extends Fragment implements HistoryListView, HistoryListAction {

    /**
     * Key passed to ScreenMessageManager.promptMessage for the swipe-to-delete hint.
     */
    public static final String SWIPE_TO_DELETE_PROMPT_INTERACT = "HISTORY_SWIPE_TO_DELETE_PROMPT_INTERACT";

    /**
     * Argument key for the anime uid; when it is absent or empty, the list covers all history and
     * the swipe hint may be shown.
     */
    public static final String ARG_ANIME = "arg_history_anime";

    /**
     * Set by initInjector during onCreateView, so it is null before the view exists and again
     * after onDestroy.
     */
    @Inject
    HistoryListPresenter presenter;

    @BindView(R.id.rvList)
    RecyclerView recyclerView;

    @BindView(R.id.rvRefreshContainer)
    SwipeRefreshLayout refreshControl;

    @BindView(R.id.pbLoadingMore)
    ProgressBar loadingMoreControl;

    @BindView(R.id.emptyMessage)
    EmptyMessageView emptyMessage;

    private ListAdapter<History> adapter;

    private LinearLayoutManager layoutManager;

    private HistoryListItemInteraction interactionListener;

    /**
     * Null or empty means no filter; filterByAnime can replace it after creation.
     */
    private String animeUid;

    /**
     * At most one dialog exists at a time, because showLoading dismisses any shown dialog before
     * it creates another.
     */
    private ProgressDialog progressDialog;

    public HistoryListFragment()
    {
    }

    /**
     * Puts the uid in the arguments bundle, and onAttach reads it back from there.
     */
    public static HistoryListFragment newInstance(String animeUid)
    {
        HistoryListFragment f = new HistoryListFragment();
        Bundle b = new Bundle();
        b.putString(ARG_ANIME, animeUid);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        if(args != null) {
            animeUid = args.getString(ARG_ANIME);
        }

        // The host is optional; without it, item taps go to presenter.handleItemClick.
        if(getActivity() instanceof HistoryListItemInteraction) {
            interactionListener = ((HistoryListItemInteraction) getActivity());
        }
    }

    @Override
    public void onDestroy() {
        // Nulling the presenter turns the delayed prepare in initPresenter into a no-op if the
        // fragment is destroyed within 500 ms.
        if(presenter != null) {
            presenter.destroy();
            presenter = null;
        }

        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain rvList, rvRefreshContainer, pbLoadingMore and emptyMessage,
        // because the binding throws otherwise.
        View v = inflater.inflate(R.layout.fragment_episodes_list, container, false);
        ButterKnife.bind(this, v);

        // The order matters: views must be bound before initView uses them, and the presenter must
        // be injected before initPresenter calls setView.
        initInjector();
        initView();
        initPresenter();

        return v;
    }

    /**
     * Throws a NullPointerException if the fragment has no activity, and a ClassCastException if
     * the host is not a BaseActivity.
     */
    private void initInjector() {
        ((BaseActivity)Objects.requireNonNull(getActivity())).getViewComponent().inject(this);
    }

    private void initView() {
        // One binder inflates list_item_history for every row.
        DefaultViewItemBinder<History> defaultBinder = new DefaultViewItemBinder<>(R.layout.list_item_history);
        adapter = new ListAdapter<>(defaultBinder);
        adapter.setItemClickListener((pos, view) -> onItemViewClick(pos, view));
        adapter.setItemChildViewClickListener((pos, view) -> onItemChildViewClick(pos, view));

        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Only left swipes are allowed and drag is off; the callback gets the holder, direction
        // and adapter position.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT,
                (holder, direction, position) -> onItemSwiped(holder, direction, position)));
        itemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                onListScroll(rv, dx ,dy);
            }
        });

        refreshControl.setOnRefreshListener(() -> onRefresh());
        refreshControl.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorPrimary);
        refreshControl.setProgressBackgroundColorSchemeResource(R.color.colorRefreshBackground);
    }

    private void initPresenter() {
        presenter.setView(this);
        // The spinner shows at once; onDataLoaded hides it when the first load calls back.
        refreshControl.setRefreshing(true);

        // This must come before prepare so that the first load already uses the anime filter.
        presenter.setAnime(animeUid);

        // prepare runs the first load and subscribes to history changes; the null check skips it
        // if onDestroy has run during the delay.
        refreshControl.postDelayed(() -> {
            if(presenter != null) {
                presenter.prepare();
            }
        }, 500);
    }

    /**
     * Called by the presenter after each load or reload, and locally after a swipe or an undo.
     * Both progress indicators are hidden before the context check, so they stop even when the
     * fragment is detached.
     */
    @Override
    public void onDataLoaded() {
        refreshControl.setRefreshing(false);
        loadingMoreControl.setVisibility(View.GONE);

        if(getContext() == null)
            return;

        // With zero items and no network the message stays hidden; with zero items and a network
        // connection it is shown.
        boolean isEmpty = adapter.getItemCount() == 0 && NetworkUtil.isConnected(getContext());

        if(isEmpty) {
            emptyMessage.setVisibility(View.VISIBLE);
            emptyMessage.setMessage(getString(R.string.message_no_watched_history));
        }
        else {
            emptyMessage.setVisibility(View.GONE);
            // The hint is offered only when the list has rows to swipe.
            promptSwipeToDelete();
        }
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(boolean show, String msg) {
        if(getActivity() == null)
            return;

        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        if(show) {
            progressDialog = new ProgressDialog(new ContextThemeWrapper(getActivity(), R.style.AppTheme_Alert));
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    @Override
    public void setHistoryList(List<History> list) {
        adapter.setItems(list);
    }

    @Override
    public void appendHistoryList(List<History> list) {
        adapter.appendItems(list);
    }

    /**
     * Example: with 10 rows and no match, episode 25 gives position 0 and scrolls to the top,
     * while episode 7 gives -1 and scrolls to row 9.
     */
    @Override
    public void gotoHistory(int episodeNumber) {
        int pos = getPositionForEpisodeNumber(episodeNumber);
        if(pos >= 0) {
            recyclerView.scrollToPosition(pos);
        }
        else {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Returns the first row whose episode number matches. With no match it returns 0 when the
     * number is greater than the row count, otherwise -1.
     */
    private int getPositionForEpisodeNumber(int episodeNumber) {
        for(int i = 0; i < adapter.getItemCount(); i++) {
            if(adapter.getItem(i).episodeNumber == episodeNumber) {
                return i;
            }
        }

        if(episodeNumber > adapter.getItemCount()) {
            return 0;
        }

        return -1;
    }

    private void onItemViewClick(int pos, View view) {
        if(interactionListener != null) {
            interactionListener.onHistoryItemClick(adapter.getItem(pos));
        }
        else {
            // The presenter resolves the position against the loader's own item list, not against
            // the adapter.
            presenter.handleItemClick(pos);
        }
    }

    private void onItemChildViewClick(int pos, View view) {
    }

    private void onListScroll(RecyclerView rv, int dx ,int dy) {
        // This guard prevents duplicate page requests while one is in flight or after the last
        // page.
        if (!presenter.isLoading() && presenter.canLoadMore()) {
            int childCount = layoutManager.getChildCount();
            int itemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Example: 10 attached rows starting at position 40 of 50 items gives 50 >= 50, so the
            // next page is requested and the footer bar is shown.
            if (childCount + firstVisibleItemPosition >= itemCount) {
                presenter.load();
                loadingMoreControl.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onRefresh() {
        // A refresh during a load is dropped, and the spinner stops at once instead of queueing a
        // second load.
        if (presenter.isLoading()) {
            refreshControl.setRefreshing(false);
            return;
        }

        presenter.reload();
    }

    /**
     * The row leaves the adapter at once, before the presenter's delete finishes; if the delete
     * fails, only a message is shown.
     */
    private void onItemSwiped(RecyclerView.ViewHolder holder, int direction, int position) {
        History item = adapter.getItem(position);

        adapter.removeItem(holder.getAdapterPosition());
        presenter.addRemoveHistory(item, false);

        // Removing the last row runs onDataLoaded so the empty message can appear.
        if(adapter.getItemCount() == 0) {
            onDataLoaded();
        }

        Snackbar snackbar = Snackbar.make(recyclerView, item.title + " was removed", Snackbar.LENGTH_LONG);
        // Undo captures the item and its old position so restoreHistory can put it back in the
        // same place.
        snackbar.setAction("UNDO", (view) -> restoreHistory(item, position));
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.show();
    }

    /**
     * Saves the entry again, reinserts it at its old index, then lets onDataLoaded hide the empty
     * message and maybe show the hint.
     */
    private void restoreHistory(History history, int position) {
        presenter.addRemoveHistory(history, true);
        adapter.addItem(history, position);
        onDataLoaded();
    }

    private void promptSwipeToDelete() {
        // Do not prompt for history for single anime
        if(!TextUtils.isEmpty(animeUid))
            return;

        // The prompt is anchored to the list view.
        ScreenMessageManager.promptMessage(getContext(), SWIPE_TO_DELETE_PROMPT_INTERACT, R.string.message_swipe_to_delete, 2, recyclerView);
    }

    @Override
    public void deleteAllHistory() {
        presenter.removeAllHistories();
    }

    /**
     * Switches the filter and runs a full reload; the spinner turned on here is turned off when
     * the reload calls onDataLoaded.
     */
    @Override
    public void filterByAnime(String animeUid) {
        this.animeUid = animeUid;
        presenter.setAnime(animeUid);
        presenter.reload();
        refreshControl.setRefreshing(true);
    }

    /**
     * A host activity implements this to handle item taps itself.
     */
    public interface HistoryListItemInteraction {

        void onHistoryItemClick(History item);

    }

}
