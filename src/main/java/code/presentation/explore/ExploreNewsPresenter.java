/*
 * Runs the news list for the explore tab by driving two loaders and telling the view what changed.
 * latestNewsLoader holds the paged list the view shows, and load() appends its next page.
 * reloadLoader fetches a fresh list, and only when that succeeds does its data replace
 * latestNewsLoader's list and the view's items. Item clicks and mark-all-read store read state per
 * article id through ContentStateManager. After destroy() the loaders and view are null, so load,
 * reload, handleItemClick and markAllRead return early, and isLoading and canLoadMore return
 * false.
 */
package code.presentation.explore;

import android.content.SharedPreferences;

import code.app.exception.AppErrorBundle;
import code.app.interactor.SaveArticleViewCount;
import code.app.loader.LatestNewsLoader;
import code.app.model.Article;
import code.logic.loader.DataLoader;
import code.logic.model.PagingData;
import code.presentation.Presenter;
import code.util.ContentStateManager;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ExploreNewsPresenter implements Presenter {
	
	@Inject ExploreNewsNavigator navigator;
	
	@Inject LatestNewsLoader latestNewsLoader;
	/**
	 * A separate loader, so a refresh can run without touching the paged list until its result
	 * arrives.
	 */
	@Inject LatestNewsLoader reloadLoader;
	@Inject ContentStateManager contentStateManager;
	@Inject SaveArticleViewCount saveArticleViewCount;
	@Inject SharedPreferences sharedPreferences;
	
	@Inject ExploreNewsPresenter() { }
	
	/**
	 * Null until setView and again after destroy; the loader callbacks check it before touching
	 * the UI.
	 */
	private ExploreNewsListView view;
	
	public void setView(ExploreNewsListView view) {
		this.view = view;
	}
	
	@Override
	public boolean isLoading() {
		return latestNewsLoader != null && latestNewsLoader.isLoading();
	}
	
	@Override
	public boolean canLoadMore() {
		return latestNewsLoader != null && latestNewsLoader.getDataList().canLoadMore();
	}
	
	@Override
	public void load() {
		if (latestNewsLoader == null) {
			return; // not initialized.
		}
		// A paging load cancels a reload in flight, so a late reload result cannot reset the list
		// after pages have been appended.
		if (reloadLoader.isLoading()) {
			reloadLoader.cancelLoad();
		}
		latestNewsLoader.load(new DataLoader.DataListLoaderListener<Article>() {
			@Override
			public void onDataLoaded(PagingData<Article> data, PagingData<Article> previousData) {
				if (view != null) {
					// The view gets a new list built from the page's items, not the loader's own
					// list.
					view.append(new ArrayList<>(data.getItems()));
					// Called on success and on error alike, so the view always clears its refresh
					// and loading-more indicators.
					view.onDataLoaded();
				}
			}
			
			@Override
			public void onError(Throwable t) {
				if (view != null) {
					view.showMessage(AppErrorBundle.forError(t).getErrorMessage());
					view.onDataLoaded();
				}
			}
		});
	}
	
	@Override
	public void reload() {
		if (latestNewsLoader == null) {
			return; // not initialized.
		}
		if (reloadLoader == null) {
			return; // not initialized.
		}
		if (reloadLoader.isLoading()) {
			// A second refresh while one runs is ignored, not restarted.
			return;   // already in progress
		}
		// Stops paging first, so no late page is appended onto the list that is about to be
		// replaced.
		latestNewsLoader.cancelLoad();
		reloadLoader.reset();
		reloadLoader.load(new DataLoader.DataListLoaderListener<Article>() {
			@Override
			public void onDataLoaded(PagingData<Article> data, PagingData<Article> previousData) {
				// Also checks latestNewsLoader, since destroy() may have nulled it before this
				// callback runs.
				if (view != null && latestNewsLoader != null) {
					latestNewsLoader.reset();
					// Hands the reloaded data to the paging loader, so later load() calls continue
					// from it and click positions index the same items the view shows.
					latestNewsLoader.setDataList(data);
					view.setArticles(new ArrayList<>(data.getItems()));
					view.onDataLoaded();
				}
			}
			
			@Override
			public void onError(Throwable t) {
				if (view != null) {
					view.showMessage(AppErrorBundle.forError(t).getErrorMessage());
					view.onDataLoaded();
				}
			}
		});
	}
	
	@Override
	public void destroy() {
		// Each field is nulled after it is destroyed, so a second destroy() does nothing and the
		// null guards in the other methods stop further work.
		if (latestNewsLoader != null) {
			latestNewsLoader.destroy();
			latestNewsLoader = null;
		}
		if (reloadLoader != null) {
			reloadLoader.destroy();
			reloadLoader = null;
		}
		if (saveArticleViewCount != null) {
			saveArticleViewCount.destroy();
			saveArticleViewCount = null;
		}
		view = null;
	}
	
	public void handleItemClick(int position) {
		if (latestNewsLoader == null) {
			return; // not initialized...
		}
		List<Article> articles = new ArrayList<>(latestNewsLoader.getDataList().getItems());
		// Positions outside the list, such as -1 or a stale index after a reload shrank it, are
		// ignored.
		if (position < 0 || position >= articles.size()) {
			return;
		}
		Article article = articles.get(position);
		navigator.toDetails(article);
		markArticleRead(article);
		// Runs after the article is marked read, so the rebound row can show its read state.
		view.updateArticle(article, position);
		updateArticleViewCount(article);
	}
	
	public void markAllRead() {
		if (latestNewsLoader == null) {
			return; // not initialized...
		}
		List<Article> articles = new ArrayList<>(latestNewsLoader.getDataList().getItems());
		for (Article item : articles) {
			// Each id is added under the "news" group, and a single apply() after the loop stores
			// them all at once.
			contentStateManager.addKey("news", item.id);
		}
		contentStateManager.apply();
		// Rebinds every row with the same items, so each one can show its new read state.
		view.setArticles(new ArrayList<>(latestNewsLoader.getDataList().getItems()));
	}
	
	private void markArticleRead(Article article) {
		if (article == null) {
			return;
		}
		contentStateManager.addKey("news", article.id).apply();
	}
	
	private void updateArticleViewCount(Article article) {
		if (saveArticleViewCount != null) {
			// The result and any error are ignored; the view count is saved without waiting for
			// it.
			saveArticleViewCount.execute(new DisposableObserver<Boolean>() {
				@Override
				public void onNext(Boolean aBoolean) {
					// intentionally left blank
				}
				
				@Override
				public void onError(Throwable e) {
					// intentionally left blank
				}
				
				@Override
				public void onComplete() {
					// intentionally left blank
				}
			}, article);
		}
	}
}
