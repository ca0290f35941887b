/*
 * Reads, saves and deletes History records through the injected Realm data store. Read and save
 * results are passed through HistoryMapper before they reach the caller, while the two delete
 * methods hand back the store's Boolean Observable untouched. Both fields are set by injection
 * after construction, so every method depends on injection having run first.
 */
package code.repository;

import code.app.interactor.PagingParams;
import code.app.model.History;
import code.app.repository.HistoryRepository;
import code.datastore.HistoryRealmDataStore;
import code.logic.model.PagingData;
import code.mapper.HistoryMapper;

import io.reactivex.Observable;

import java.util.Collection;

import javax.inject.Inject;

public class HistoryDataRepository implements HistoryRepository {

    @Inject
    HistoryRealmDataStore dataStore;

    @Inject
    HistoryMapper mapper;

    @Inject
    public HistoryDataRepository() {
    }

    @Override
    public Observable<PagingData<History>> getHistoryList(String animeUid, PagingParams pagingParams) {
        // The mapper is applied to each value the store emits; an error from the store passes
        // through without reaching the mapper.
        return dataStore.getHistoryList(animeUid, pagingParams).map(mapper::transform);
    }

    @Override
    public Observable<Collection<History>> getHistoryListDistinctAnime() {
        return dataStore.getHistoryListDistinctAnime().map(mapper::transform);
    }

    @Override
    public Observable<History> getHistory(String id) {
        return dataStore.getHistory(id).map(mapper::transform);
    }

    @Override
    public Observable<History> saveHistory(History history) {
        // What the caller gets is the mapped value the store emits after saving, not the History
        // object passed in.
        return dataStore.saveHistory(history).map(mapper::transform);
    }

    @Override
    public Observable<Boolean> deleteHistory(History history) {
        return dataStore.deleteHistory(history);
    }

    /**
     * The scope of the delete is chosen by the data store from animeUid alone.
     */
    @Override
    public Observable<Boolean> deleteAllHistories(String animeUid) {
        return dataStore.deleteAllHistories(animeUid);
    }
}
