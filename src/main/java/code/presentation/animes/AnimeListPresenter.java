/*
 * Drives one anime list screen. It turns list type, filters and search text into loader params,
 * fetches the factory's loader for the list type, and pushes results to the view. setListType must
 * run before any loading, because it fixes both the sort order and which loader is used. load
 * pages forward on the shared loader; reload fetches afresh with a separate loader and then moves
 * that data into the shared one; searches reset the shared loader. After destroy, load and reload
 * return early and no callback reaches the view.
 */
package code.presentation.animes;

import code.app.exception.AppErrorBundle;
import code.app.interactor.AnimesListParams;
import code.app.interactor.PagingParams;
import code.app.model.Anime;
import code.logic.loader.DataLoader;
import code.logic.model.PagingData;
import code.presentation.Presenter;
import code.util.ComparatorUtil;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnimeListPresenter implements Presenter {
    private String listType;
    private AnimeListView view;
    /**
     * A single params object that the setters mutate. It is handed to the loader on every request,
     * so filters set once apply to every later page.
     */
    private AnimesListParams listParams = new AnimesListParams();
    /**
     * Kept across calls, so the search query, limit and order persist and each request only
     * updates the page token.
     */
    private PagingParams.Builder pagingBuilder = PagingParams.Builder();
    /**
     * The loader used by reload. It is non-null only while a reload is pending. load and
     * startSearch destroy it first.
     */
    private DataLoader<Anime> reloadLoader;

	@Inject
	public AnimeListPresenter(){
		super();
	}

	 @Inject AnimeListLoaderFactory loaderFactory;
	 @Inject AnimeListNavigator navigator;
	 
	 public void setView(AnimeListView view) {
		 this.view = view;
	 }
	 
	 public void setListType(String listType) {
		this.listType = listType;
		// Sort order depends on the list type, so changing the type also rebuilds the paging
		// order.
		createPagingParams();
	 }
	 
	 public void setExcludeAnimes(List<String> excludeAnimes) {
		 listParams.excludeAnimes = excludeAnimes;
	 }

    public void setSearchQuery(String query){
        pagingBuilder.search(query);
    }

	 public void setGenres(ArrayList<String> genres) {
		 listParams.genres = genres;
	 }


	 //FILTER
    public void setAnimeStatus(String animeStatus){
        listParams.status = animeStatus;
    }

    public void setAnimeVersion(String animeVersion){
        listParams.version = animeVersion;
    }

	public void setAnimeType(String animeType) {
		listParams.animeType = animeType;
	}

	 private void createPagingParams() {
         pagingBuilder.limit(50);
         // listType must be set; a null value throws NullPointerException at this switch.
         switch (listType) {
             case AnimeListLoaderFactory.ANIME_ON_AIR:
                 pagingBuilder.order("launchDate").ascending(false);
                 break;

             case AnimeListLoaderFactory.ANIME_DUBBED:
                 // Two keys are passed in sequence: status first, then launch date, both
                 // descending.
                 pagingBuilder.order("status").ascending(false)
                         .order("launchDate").ascending(false);
                 break;

             case AnimeListLoaderFactory.ANIME_NEW_ADDED:
                 pagingBuilder.order("createdAt").ascending(false);
                 break;

             case AnimeListLoaderFactory.ANIME_COMPLETED:
                 pagingBuilder.order("endDate").ascending(false)
                         .order("launchDate").ascending(false);
                 break;

             case AnimeListLoaderFactory.ANIME_MOVIES:
                 pagingBuilder.order("launchDate").ascending(false)
                         .order("titleLowerCase").ascending(true);
                 break;

             // ALL, POPULAR, FAVORITE, ALSO_LIKE and any other id sort by lowercase title, A to Z.
             default:
                 pagingBuilder.order("titleLowerCase").ascending(true);
                 break;

         }
	 }
	 
	 private DataLoader<Anime> getLoader() {
		 return loaderFactory.getLoader(listType);
	 }

	 private DataLoader<Anime> newLoader() {
		 return loaderFactory.newLoader(listType);
	 }
	 
	@Override
	public boolean isLoading() {
		  return getLoader().isLoading();
	}

	@Override
	public boolean canLoadMore() {
        DataLoader<Anime> loader = getLoader();
        return loader.getDataList().canLoadMore();
	}

	@Override
	public void load() {
		if (loaderFactory == null) {
			return;
		}
		if (reloadLoader != null) {
			reloadLoader.destroy();
			reloadLoader = null;
		}

        DataLoader<Anime> loader = getLoader();
		// Repeated calls while a page is in flight are ignored, so the same page token is never
		// requested twice.
		if (loader.isLoading()) {
			return;
		}

        // The token comes from the data already loaded, so each call continues where the previous
        // page ended.
        pagingBuilder.nextPageToken(loader.getDataList().getPageToken());
        listParams.pagingParams = pagingBuilder.build();
        loader.setLoaderParams(listParams);
		
		loader.load(new DataLoader.DataListLoaderListener<Anime>() {
			@Override
			public void onDataLoaded(PagingData<Anime> data, PagingData<Anime> loadedFromCache) {
				if (view != null) {
					// The view gets a copy, not the loader's own item list.
					view.appendAnimes(new ArrayList<Anime>(data.getItems()));
					view.onDataLoaded();
				}
			}
			
			@Override
			public void onError(Throwable e) {
				if (view != null) {
					view.showMessage(AppErrorBundle.forError(e).getErrorMessage());
					// Also called on error, so the view ends its loading state whether or not data
					// arrived.
					view.onDataLoaded();
				}
			}
		});
	}

	@Override
	public void reload() {
		if (loaderFactory == null) {
			return;
		}

        if (reloadLoader != null) {
            reloadLoader.destroy();
            reloadLoader = null;
        }

        DataLoader<Anime> loader = getLoader();
        // Stops a page in flight on the shared loader, so it cannot append to the list that this
        // reload is about to replace.
        loader.cancelLoad();

        reloadLoader = newLoader();
        // Unlike load, the token is not read from the shared loader, so the request does not
        // continue from its pages.
        pagingBuilder.nextPageToken("");
		listParams.pagingParams = pagingBuilder.build();
		reloadLoader.setLoaderParams(listParams);

        reloadLoader.load(new DataLoader.DataListLoaderListener<Anime>() {
			@Override
			public void onDataLoaded(PagingData<Anime> data, PagingData<Anime> loadedFromCache) {
				// A null factory means destroy has run; the result is discarded.
				if (view == null || loaderFactory == null) {
					return;
				}

                DataLoader<Anime> loader = getLoader();

                // The shared loader takes over the reloaded data, so the next load pages on from
                // the reload's token rather than the old list's token.
                loader.reset();
                loader.setDataList(data);

				// Replaces the shown list instead of appending to it.
				view.setAnimes(new ArrayList<Anime>(data.getItems()));
				view.onDataLoaded();

                if (reloadLoader != null) {
					reloadLoader.destroy();
                    reloadLoader = null;
				}
			}
			
			@Override
			public void onError(Throwable e) {
				if (view != null) {
					view.showMessage(AppErrorBundle.forError(e).getErrorMessage());
					view.onDataLoaded();

                    if (reloadLoader != null) {
                        reloadLoader.destroy();
                        reloadLoader = null;
                    }
				}
			}
		});
	}


	@Override
	public void destroy() {
	     if(loaderFactory != null){
	    	 loaderFactory.destroy();
	    	 loaderFactory = null;
	     }
	     
	     if(navigator != null){
	    	 navigator.destroy();
	    	 navigator = null;
	     }
		 view = null;
	}
	
	
	
	/**
	 * Out-of-range positions, including -1, are ignored rather than throwing.
	 */
	public void handleItemClick(int position) {
        PagingData<Anime> dataList = getLoader().getDataList();

        if(position >= 0 && position <  dataList.getItems().size()){
            List<Anime> list = new ArrayList<>(dataList.getItems());
            navigator.toAnimeDetails(list.get(position));
        }
	}

	public void handleSearch(String text, List<String> genres) {
        // Null means that part of the search is unchanged; when both are null there is nothing to
        // compare.
        if(text == null && genres == null) return;

        boolean reset = false;

        if(text != null && ComparatorUtil.isDifferent(pagingBuilder.build().searchQuery, text)){
            pagingBuilder.search(text);
            reset = true;
        }

        if (genres != null){
            List<String> filter = genres != null ?
					Stream.of(genres)
							.map(String::toLowerCase)
							.toList() : null;

            if(ComparatorUtil.isDifferent(listParams.genres, filter)) {
                listParams.genres = filter != null ? new ArrayList<>(filter) : new ArrayList<>();
                reset = true;
            }
        }

        // Nothing is reloaded unless the query or the genres actually changed. The view is not
        // null-checked here, so this must not be called after destroy.
        if (reset) {
            view.setAnimes(new ArrayList<Anime>());
            view.showReloadIndicator();
            startSearch();
        }
	}
	private void startSearch() {
        // A reload still running would replace the search results with its stale list.
        if (reloadLoader != null) {
            reloadLoader.destroy();
            reloadLoader = null;
        }

        DataLoader<Anime> loader = getLoader();
        loader.cancelLoad();
        // The reset comes before the token is read, so the search starts from the reset list's
        // token rather than the last page's token.
        loader.reset();

        pagingBuilder.nextPageToken(loader.getDataList().getPageToken());
        listParams.pagingParams = pagingBuilder.build();
        loader.setLoaderParams(listParams);
		
		loader.load(new DataLoader.DataListLoaderListener<Anime>() {
			@Override
			public void onDataLoaded(PagingData<Anime> data, PagingData<Anime> loadedFromCache) {
				if (view != null) {
					view.setAnimes(new ArrayList<Anime>(data.getItems()));
					view.onDataLoaded();
				}
			}
			
			@Override
			public void onError(Throwable e) {
				if (view != null) {
					view.showMessage(AppErrorBundle.forError(e).getErrorMessage());
					view.onDataLoaded();
				}
			}
		});
	}
		
	public void handleCommentClick(int position) {
		// Looks up the same loader as getLoader, by list type.
		PagingData<Anime> dataList = loaderFactory.getLoader(listType).getDataList();

        List<Anime> list = new ArrayList<>(dataList.getItems());
        if(position >= 0 && position <  list.size()){
            navigator.toComment(list.get(position));
        }
	}
}
