/*
 * Shows the explore news tab: a RecyclerView of articles with pull-to-refresh, loading more on
 * scroll, a mark-all-read menu action and a banner ad. The fragment is the presenter's view. It
 * forwards user actions to the presenter, and the presenter calls back setArticles, append,
 * updateArticle, onDataLoaded and showMessage. Data is first fetched only when the tab first
 * becomes active, not when the view is created. The banner follows onStart/onStop on SDK levels
 * above 23, onResume/onPause at 23 and below, and tab activation on every level.
 */
package code.presentation.explore;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import code.ads.BannerAdContainerView;
import code.app.model.Article;
import code.presentation.BaseTabFragment;
import code.util.NetworkUtil;

import com.quatera.lib.controller.AdInterstitialController;
import com.animetube.vid.R;
import com.google.android.exoplayer2.util.Util;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class ExploreTabFragment extends BaseTabFragment implements ExploreNewsListView {
	
	// the presenter
	@Inject ExploreNewsPresenter presenter;
	// ads
	@Inject AdInterstitialController adInterstitialController;
	// view
	@BindView(R.id.rvList)             RecyclerView       recyclerView;
	@BindView(R.id.rvRefreshContainer) SwipeRefreshLayout refreshControl;
	@BindView(R.id.pbLoadingMore)      ProgressBar        loadingMoreControl;
	@BindView(R.id.emptyMessage)       View               emptyMessage;
	@BindView(R.id.toolbar)            Toolbar            toolbar;
	@BindView(R.id.bannerAdContainer)	BannerAdContainerView adView;
	// instance variables
	private ListAdapter<Article> adapter;
	private LinearLayoutManager layoutManager;
	
	/**
	 * Set only in onTabActive and never cleared, so it outlives view recreation and lets a new
	 * view reload straight away.
	 */
	private boolean hasInitData;
	
	public static ExploreTabFragment instance() {
		return new ExploreTabFragment();
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.tab_explore_layout, container, false);
		// Must run before initView, which uses the bound toolbar, list and refresh views.
		ButterKnife.bind(this, root);
		// A view created again for this fragment gets a new presenter, so the one of the earlier
		// view is destroyed here, and the new one reloads if the tab had loaded before.
		if (presenter != null) {
			presenter.destroy();
		}
		// Throws if the fragment has no activity or its activity is not a BaseActivity.
		inject();
		initView();
		initPresenter();
		if (hasInitData) {
			presenter.reload();
		}
		return root;
	}
	
	@Override
	public int contentOverContainerId() {
		return R.id.tabContentOver;
	}
	
	@Override
	public void onDestroy() {
		// The presenter is destroyed here as well as before each re-injection in onCreateView.
		adInterstitialController = null;
		if (presenter != null) {
			presenter.destroy();
			presenter = null;
		}
		if (adView != null) {
			adView.onDestroy();
			adView = null;
		}
		super.onDestroy();
	}


	@Override
	public void onResume() {
		super.onResume();
		// The banner is resumed here only at SDK level 23 and below; above that, onStart resumes
		// it.
		if (adView != null && Util.SDK_INT <= 23) {
			adView.onResume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (Util.SDK_INT <= 23) {
			if (adView != null) {
				adView.onPause();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (adView != null && Util.SDK_INT > 23) {
			adView.onStart();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (Util.SDK_INT > 23) {
			if (adView != null) {
				adView.onStop();
			}
		}
	}

	@Override
	public void onTabActive(boolean isActive) {
		if (isActive && presenter != null) {
			if (!hasInitData) {
				hasInitData = true;
				presenter.reload();
				// Posted to the view's message queue, so the spinner is set after the current pass
				// instead of during it.
				refreshControl.post(() -> refreshControl.setRefreshing(true));
			}
			// The interstitial is requested on every activation, not only the first.
			if (adInterstitialController != null && getActivity() != null) {
				adInterstitialController.show(getActivity());
			}
		}
		// The banner also pauses and resumes with tab switches, even while the fragment itself
		// stays resumed.
		if (adView != null) {
			if (isActive) {
				adView.onResume();
			} else {
				adView.onPause();
			}
		}
	}
	
	@Override
	public FragmentManager manager() {
		// Null when the fragment cannot safely commit child transactions (not added, state saved,
		// detached or being removed); callers must handle null.
		return (isAdded() && !isStateSaved() && !isDetached() && !isRemoving()) ? getChildFragmentManager() : null;
	}
	
	@Override
	public void setArticles(List<Article> articles) {
		if (adapter != null) {
			adapter.setItems(articles);
		}
	}
	
	@Override
	public void append(List<Article> articles) {
		if (adapter != null) {
			adapter.appendItems(articles);
		}
	}

	@Override
	public void updateArticle(Article article, int position) {
		if (adapter != null) {
			adapter.updateItem(article, position);
		}
	}

	@Override
	public void onDataLoaded() {
		refreshControl.setRefreshing(false);
		loadingMoreControl.setVisibility(View.GONE);
		if (getContext() != null) {
			// The empty message shows only when the list is empty and the device is connected;
			// offline, an empty list shows no empty message.
			emptyMessage.setVisibility(adapter.getItemCount() == 0 && NetworkUtil.isConnected(getContext()) ? View.VISIBLE : View.GONE);
		}
	}
	
	@Override
	public void showMessage(String message) {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		}
	}
	
	private void inject() {
		Objects.requireNonNull(
				(BaseActivity) getActivity()
		).getViewComponent().inject(this);
	}
	
	private void initView() {
		toolbar.inflateMenu(R.menu.news_actions_menu);
		toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
		
		ArticleItemViewBinder binder = new ArticleItemViewBinder();
		adapter = new ListAdapter<>(binder);
		adapter.setItemClickListener(this::onItemViewClick);
		adapter.setItemChildViewClickListener(this::onItemChildViewClick);
		
		layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setAdapter(adapter);
		// The RecyclerView may skip re-measuring itself when the adapter's contents change.
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				onListScroll(recyclerView, dx, dy);
			}
		});
		
		refreshControl.setOnRefreshListener(this::onRefresh);
		refreshControl.setColorSchemeResources(
				R.color.colorPrimary,
				R.color.colorPrimaryDark,
				R.color.colorPrimary,
				R.color.colorPrimary
		);
		refreshControl.setProgressBackgroundColorSchemeResource(R.color.colorRefreshBackground);
	}
	
	private void initPresenter() {
		presenter.setView(this);
	}
	
	private void onItemViewClick(int position, View view) {
		presenter.handleItemClick(position);
	}
	
	private void onItemChildViewClick(int position, View view) {
	
	}
	
	private boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_mark_all_read: {
				onMarkAllRead();
				return true;
			}
			default: {
				return false;
			}
		}
	}
	
	private void onListScroll(RecyclerView recyclerView, int dx, int dy) {
		if (presenter.isLoading() || !presenter.canLoadMore()) {
			// isLoading covers only paging loads, so a reload in progress does not block loading
			// more.
			return; // still loading or nothing more to load
		}
		int visible = layoutManager.getChildCount();
		int total = layoutManager.getItemCount();
		int firstVisible = layoutManager.findFirstVisibleItemPosition();
		// The load triggers once the last item is on screen: with 8 rows visible, the first at
		// position 12 and 20 items in total, 8 + 12 = 20 >= 20, so load() runs.
		if ((visible + firstVisible) >= total) {
			presenter.load();
			loadingMoreControl.setVisibility(View.VISIBLE);
		}
	}
	
	private void onRefresh() {
		if (presenter.isLoading()) {
			// A swipe while a page loads is dropped and its spinner cleared, not turned into a
			// reload.
			refreshControl.setRefreshing(false);
		} else {
			presenter.reload();
		}
	}
	
	private void onMarkAllRead() {
		if (getContext() == null) {
			return;
		}
		// Marking all read only happens after the user confirms; cancel does nothing.
		new AlertDialog.Builder(getContext(), R.style.AppTheme_Alert)
				.setTitle(R.string.title_mark_all_read_confirm)
				.setMessage(R.string.message_mark_news_read_confirm)
				.setNegativeButton(R.string.btn_cancel, (dialog, which) -> {})
				.setPositiveButton(R.string.btn_mark_read, (dialog, which) -> markAllRead())
				.show();
	}
	
	private void markAllRead() {
		presenter.markAllRead();
	}
}
