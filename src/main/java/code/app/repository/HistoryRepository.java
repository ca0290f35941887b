package code.app.repository;

import code.app.interactor.PagingParams;
import code.app.model.History;
import code.logic.model.PagingData;

import io.reactivex.Observable;

import java.util.Collection;

/**
 * History is listed per anime, or for all anime when no anime uid is given. The distinct variant
 * emits at most one entry per anime.
 */
public interface HistoryRepository {
    Observable<History> getHistory(String uid);

    Observable<PagingData<History>> getHistoryList(String animeUid, PagingParams params);
    Observable<Collection<History>> getHistoryListDistinctAnime();

    /**
     * Emits the saved history entry rather than a Boolean.
     */
    Observable<History> saveHistory(History history);

    Observable<Boolean> deleteHistory(History history);

    Observable<Boolean> deleteAllHistories(String animeUid);
}
