/*
 * Drives the history list. It loads pages of History entries through HistoryListLoader, filtered
 * by the current anime uid, and pushes them into the attached HistoryListView. It also runs the
 * episode lookup and the save, remove and remove-all actions as Rx use cases. load appends only
 * the newest page, while reload resets the loader and replaces the whole list. prepare makes the
 * first load and subscribes reload to HistoryStateSubscription, where this presenter itself sets
 * ADDED or REMOVE_FROM_LIST bundles after saves and deletes. Callers set the view and the anime
 * before prepare. destroy releases the use cases and detaches the view, and callbacks then skip
 * their view updates.
 */
package code.presentation.history;

import code.app.interactor.GetEpisode;
import code.app.interactor.RemoveAllHistory;
import code.app.interactor.RemoveHistory;
import code.app.interactor.SaveHistory;
import code.app.loader.HistoryListLoader;
import code.app.model.Episode;
import code.app.model.History;
import code.app.subscription.HistoryStateSubscription;
import code.logic.loader.DataLoader;
import code.logic.model.PagingData;
import code.logic.subscription.RepoState;
import code.logic.subscription.SubscriptionBundle;
import code.presentation.Presenter;
import code.presentation.episodes.EpisodeListNavigator;

import com.google.android.agera.Updatable;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryListPresenter implements Presenter {

    @Inject
    HistoryListLoader historyListLoader;
    @Inject
    GetEpisode getEpisode;

    @Inject
    EpisodeListNavigator navigator;

    @Inject
    SaveHistory saveHistory;

    @Inject
    RemoveHistory removeHistory;

    @Inject
    RemoveAllHistory removeAllHistory;

    @Inject
    HistoryStateSubscription historyStateSubscription;

    private HistoryListView view;

    private String animeUid;

    /**
     * Kept as one instance so that destroy unsubscribes the same object that prepare subscribed.
     */
    private Updatable historyUpdatable = this::reload;

    @Inject
    public HistoryListPresenter() {
    }

    public void setView(HistoryListView view) {
        this.view = view;
    }

    public void setAnime(String animeUid) {
        this.animeUid = animeUid;
    }

    /**
     * Loads before subscribing, so the first page request comes from load rather than from a
     * change notification.
     */
    void prepare() {
        load();
        historyStateSubscription.subscribeAll(historyUpdatable);
    }

    public void handleItemClick(int position) {
        // The position is checked against a copy of the loader's items, so an out-of-range tap
        // does nothing.
        List<History> items = new ArrayList<>(historyListLoader.getDataList().getItems());
        if(position >= 0 && position < items.size()) {
            History item = items.get(position);

            view.showLoading(true, "Getting episode's latest video data...");

            // The episode is fetched by the history item's uid; a null episode and an error both
            // show the same message.
            getEpisode.execute(new DisposableObserver<Episode>() {
                @Override
                public void onNext(Episode episode) {
                    if(view != null) {
                        view.showLoading(false, null);
                        if(episode != null ) {
                            navigator.toEpisodePlayer(episode);
                        }
                        else {
                            view.showMessage("Could not load episode video data");
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(view != null) {
                        view.showMessage("Could not load episode video data");
                        view.showLoading(false, null);
                    }
                }

                @Override
                public void onComplete() {

                }
            }, item.uid);
        }
    }

    @Override
    public void destroy() {
        if(historyListLoader != null)
            historyListLoader.destroy();

        if(getEpisode != null)
            getEpisode.destroy();

        if(navigator != null)
            navigator.destroy();

        if(saveHistory != null)
            saveHistory.destroy();

        if(removeHistory != null)
            removeHistory.destroy();

        if(removeAllHistory != null)
            removeAllHistory.destroy();

        if(historyStateSubscription != null)
            historyStateSubscription.unsubscribeAll(historyUpdatable);

        historyStateSubscription = null;
        historyListLoader = null;
        getEpisode = null;
        navigator = null;

        // With the view gone, any load or use-case callback that arrives later skips its view
        // updates.
        view = null;
    }

    @Override
    public boolean isLoading() {
        // Returns false once destroy has nulled the loader, and canLoadMore does the same, so the
        // fragment's scroll guard stops requesting pages.
        return historyListLoader != null && historyListLoader.isLoading();
    }

    @Override
    public boolean canLoadMore() {
        return historyListLoader != null && historyListLoader.getDataList().canLoadMore();
    }

    @Override
    public void load() {
        if(historyListLoader == null)
            return;

        // The params are set on every call, so a filter changed through setAnime takes effect on
        // the next page.
        historyListLoader.setLoaderParams(animeUid);
        historyListLoader.load(new DataLoader.DataListLoaderListener<History>() {
            @Override
            public void onDataLoaded(PagingData<History> page, PagingData<History> dataList) {
                if(view != null) {
                    // Only the newly loaded page is appended; the accumulated dataList goes unused
                    // here, unlike in reload.
                    view.appendHistoryList(new ArrayList<>(page.getItems()));
                    view.onDataLoaded();
                }
            }

            @Override
            public void onError(Throwable error) {
                if(view != null) {
                    view.showMessage("Could not load your view history");
                }
            }
        });
    }

    @Override
    public void reload() {
        if(historyListLoader == null)
            return;

        historyListLoader.setLoaderParams(animeUid);
        // Resetting before the load restarts paging from the first page; the callback then
        // replaces the list with the loader's whole dataList.
        historyListLoader.reset();
        historyListLoader.load(new DataLoader.DataListLoaderListener<History>() {
            @Override
            public void onDataLoaded(PagingData<History> page, PagingData<History> dataList) {
                if(view != null) {
                    Timber.d("History list %d", dataList.getItems().size());

                    view.setHistoryList(new ArrayList<>(dataList.getItems()));
                    view.onDataLoaded();
                }
            }

            @Override
            public void onError(Throwable error) {
                if(view != null) {
                    view.showMessage("Could not load your view history");
                }
            }
        });
    }

    /**
     * With add true the entry is saved again, which undo uses, and an ADDED bundle is set. With
     * add false the entry is deleted, and a REMOVE_FROM_LIST bundle carrying that entry is set.
     */
    void addRemoveHistory(History history, boolean add) {
        if(add) {
            saveHistory.execute(new DisposableObserver<History>() {
                @Override
                public void onNext(History history) {
                    if(historyStateSubscription != null) {
                        historyStateSubscription.set(SubscriptionBundle.forData(history, RepoState.ADDED));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(view != null) {
                        view.showMessage("Could not save history");
                    }
                }

                @Override
                public void onComplete() {

                }
            }, history);
        }
        else if(removeHistory != null) {
            removeHistory.execute(new DisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean deleted) {
                    if (historyStateSubscription != null) {
                        // The observer receives only a Boolean, so the bundle uses the captured
                        // history argument, and it is set whatever that Boolean's value.
                        historyStateSubscription.set(SubscriptionBundle.forData(history, RepoState.REMOVE_FROM_LIST));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        view.showMessage("Could not remove history");
                    }
                }

                @Override
                public void onComplete() {

                }
            }, history);
        }
    }

    void removeAllHistories() {
        // The current animeUid is passed to the use case along with the observer.
        removeAllHistory.execute(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean deleted) {
                if(view != null) {
                    view.showMessage("All watched histories have been cleared");
                    // The view is emptied locally before the state-only bundle is set.
                    view.setHistoryList(new ArrayList<>());
                }

                if(historyStateSubscription != null) {
                    // forState carries no entry, unlike the per-item bundles from
                    // addRemoveHistory.
                    historyStateSubscription.set(SubscriptionBundle.forState(RepoState.REMOVE_FROM_LIST));
                }
            }

            @Override
            public void onError(Throwable e) {
                if(view != null) {
                    view.showMessage("Could not clear all watched histories");
                }
            }

            @Override
            public void onComplete() {

            }
        }, animeUid);
    }

}
