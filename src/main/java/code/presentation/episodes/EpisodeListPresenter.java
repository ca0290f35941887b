/*
 * Drives an episode list screen by pulling pages of episodes from a loader that the injected
 * factory picks by list type and pushing them to the attached view. load appends the next page to
 * the shared loader's data, and for the anime list type each success schedules another load until
 * no pages remain. reload fetches into a separate loader and, only on success, replaces the shared
 * loader's data and the view's list. Watch-history changes re-run loadHistory, which sends the
 * view a map of history entries keyed by uid. setListType and setParams must come before prepare,
 * and destroy nulls the collaborators so that late callbacks become no-ops.
 */
package code.presentation.episodes;

import android.content.SharedPreferences;
import android.os.Handler;

import code.app.exception.AppErrorBundle;
import code.app.interactor.GetHistoryList;
import code.app.model.Episode;
import code.app.model.History;
import code.app.subscription.HistoryStateSubscription;
import code.logic.loader.DataLoader;
import code.logic.model.PagingData;
import code.presentation.Presenter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.agera.Updatable;

import io.reactivex.observers.DisposableObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EpisodeListPresenter implements Presenter {

    @Inject EpisodeListNavigator navigator;
    @Inject SharedPreferences preferences;

    @Inject GetHistoryList getHistoryList;
    @Inject EpisodeListLoaderFactory loaderFactory;
    @Inject HistoryStateSubscription historyStateSubscription;

    private EpisodeListView view;
    /**
     * Kept in a field so that destroy unsubscribes the same object that prepare subscribed.
     */
    private Updatable historyUpdatable = this::loadHistory;

    private String listType;
    private String episodeVersion;
    private Serializable params;
    /**
     * Page size passed to the loader: 50 by default, raised to 200 for the anime list type.
     */
    private int limit = 50;

    /**
     * Non-null only while a reload is pending, so the shared loader keeps showing its data until
     * the new data arrives.
     */
    private DataLoader<Episode> reloadLoader;

    @Inject
    public EpisodeListPresenter() {
    }

    /**
     * After this, load, reload and loadFullList return early because loaderFactory is null, and
     * pending callbacks skip the view because view is null.
     */
    @Override
    public void destroy() {
        if (loaderFactory != null) {
            loaderFactory.destroy();
        }

        if (getHistoryList != null) {
            getHistoryList.destroy();
        }

        if (historyStateSubscription != null) {
            historyStateSubscription.unsubscribeAll(historyUpdatable);
        }

        historyStateSubscription = null;
        getHistoryList = null;
        loaderFactory = null;
        view = null;
    }

    public void setView(EpisodeListView view) {
        this.view = view;
    }

    /**
     * Only the dubbed and subbed latest-episode types set episodeVersion; any other type leaves
     * its previous value, which is null if it was never set.
     */
    void setListType(String listType) {
        this.listType = listType;

        switch (listType) {
            case EpisodeListLoaderFactory.EPISODES_LATEST_BY_DUBBED_ANIMES:
                episodeVersion = "dubbed";
                break;
            case EpisodeListLoaderFactory.EPISODES_LATEST_BY_SUBBED_ANIMES:
                episodeVersion = "subbed";
                break;
        }

        if (EpisodeListLoaderFactory.EPISODES_ANIME.equals(listType)) {
            limit = 200;
        }
    }

    void setParams(Serializable params) {
        this.params = params;
    }

    /**
     * History is requested before the first page, and both read listType and params, so the
     * setters must already have run.
     */
    void prepare() {
        historyStateSubscription.subscribeAll(historyUpdatable);
        loadHistory();
        load();
    }

    @Override
    public boolean isLoading() {
        return loaderFactory.getLoader(listType).isLoading();
    }

    @Override
    public boolean canLoadMore() {
        return loaderFactory.getLoader(listType).getDataList().canLoadMore();
    }

    private void loadHistory() {
        // History only applies to a single anime's episode list; for that type params is cast to
        // String when the request is built.
        if (listType.equals(EpisodeListLoaderFactory.EPISODES_ANIME) == false) return;
        if (getHistoryList == null) return;

        getHistoryList.execute(new DisposableObserver<PagingData<History>>() {
            @Override
            public void onNext(PagingData<History> list) {
                if (view == null) return;

                // Later entries with a duplicate uid overwrite earlier ones, so the map holds one
                // entry per uid.
                Map<String, HistoryTime> map = new HashMap<>();

                List<HistoryTime> timeList = Stream.of(list.getItems())
                        .map(HistoryTime::new)
                        .collect(Collectors.toList());

                for (HistoryTime time : timeList) {
                    map.put(time.uid, time);
                }

                view.setHistoryTimeMap(map);
            }

            // History errors are swallowed and the view keeps its previous map.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

        }, GetHistoryList.GetHistoryListParams.forAnime((String) params, null));
    }

    @Override
    public void load() {
        // Any pending reload is dropped first so its result cannot overwrite the page being
        // appended.
        if (loaderFactory == null) return;

        if (reloadLoader != null) {
            reloadLoader.destroy();
            reloadLoader = null;
        }

        DataLoader<Episode> loader = loaderFactory.getLoader(listType);

        // A load already in flight will deliver its own page, so a second request is not started.
        if (loader.isLoading()) {
            return;
        }

        loader.setLoaderParams(params, episodeVersion, limit);

        loader.load(new DataLoader.DataListLoaderListener<Episode>() {
            @Override
            public void onDataLoaded(PagingData<Episode> newDataList, PagingData<Episode> fullDataList) {
                if (view != null) {
                    view.append(new ArrayList<>(newDataList.getItems()));
                    view.onDataLoaded();
                }

                // Chains the next page for the anime list type; for other types this returns at
                // once.
                loadFullList();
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

    /**
     * The shared loader's current request is cancelled so its page cannot arrive after the fresh
     * data.
     */
    @Override
    public void reload() {
        if (loaderFactory == null) return;

        if (reloadLoader != null) {
            reloadLoader.destroy();
            reloadLoader = null;
        }

        loaderFactory.getLoader(listType).cancelLoad();

        reloadLoader = loaderFactory.newLoader(listType);
        reloadLoader.reset();
        reloadLoader.setLoaderParams(params, episodeVersion, limit);

        reloadLoader.load(new DataLoader.DataListLoaderListener<Episode>() {
            @Override
            public void onDataLoaded(PagingData<Episode> newDataList, PagingData<Episode> fullDataList) {
                if (view == null || loaderFactory == null) return;

                // The shared loader is reset and given the reloaded data, so later load calls page
                // on from this result.
                DataLoader<Episode> loader = loaderFactory.getLoader(listType);
                loader.reset();
                loader.setDataList(newDataList);
                view.setEpisodes(new ArrayList<>(newDataList.getItems()));
                view.onDataLoaded();

                if (reloadLoader != null) {
                    reloadLoader.destroy();
                    reloadLoader = null;
                }

                loadFullList();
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

    /**
     * Each successful load calls this again, so pages keep coming one second apart until
     * canLoadMore is false. The Handler is bound to the calling thread's Looper.
     */
    private void loadFullList() {
        if (loaderFactory == null) return;
        if (EpisodeListLoaderFactory.EPISODES_ANIME.equals(listType) == false) return;

        DataLoader<Episode> loader = loaderFactory.getLoader(listType);

        if (loader.isLoading()) {
            return;
        }

        if (canLoadMore()) {
            new Handler().postDelayed(this::load, 1000);
        }
    }

    /**
     * Each preference, keyed by animeUid, holds the highest episode number marked watched and is
     * only ever raised. For example, with 5 stored, episode 7 stores 7 and episode 3 leaves 5.
     */
    void markAllWatched() {
        Collection<Episode> episodes = loaderFactory.getLoader(listType).getDataList().getItems();

        for (Episode e : episodes) {
            int lastWatchedNumber = preferences.getInt(e.animeUid, 0);

            if (e.episodeNumber > lastWatchedNumber) {
                preferences.edit().putInt(e.animeUid, e.episodeNumber).apply();
            }
        }

        view.setEpisodes(new ArrayList<>(episodes));
    }

    public void handleItemClick(int position) {
        // Copied into a list so the adapter position can index the loader's collection; positions
        // out of range are ignored.
        List<Episode> items = new ArrayList<>(loaderFactory.getLoader(listType).getDataList().getItems());

        if (0 <= position && position < items.size()) {
            navigator.toEpisodePlayer(items.get(position));
        }
    }

    void handleCommentClick(int position) {
        List<Episode> items = new ArrayList<>(loaderFactory.getLoader(listType).getDataList().getItems());

        if (0 <= position && position < items.size()) {
            navigator.toComment(items.get(position));
        }
    }

}
