/*
 * Reads and writes viewing-history records in the default Realm and exposes each operation as an
 * RxJava Observable that does its work when subscribed. Every operation opens its own Realm
 * instance in try-with-resources, so the instance is closed once emission ends, and any thrown
 * error is wrapped in DatabaseErrorException. Queries can be narrowed to one anime id, filtered by
 * title, sorted, and cut into pages whose token is a page number as a string. Writes run inside
 * explicit transactions, and saving inserts or updates a record keyed by its uid, copying fields
 * through the injected mapper.
 */
package code.datastore;

import android.text.TextUtils;

import code.app.interactor.PagingParams;
import code.app.model.History;
import code.entity.HistoryEntity;
import code.logic.exception.DatabaseErrorException;
import code.logic.exception.ObjectNotFoundException;
import code.logic.model.PagingCollection;
import code.logic.model.PagingData;
import code.mapper.HistoryEntityMapper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class HistoryRealmDataStore {

    /**
     * Set by the members injector after construction; saveHistory reads it to copy a History onto
     * a managed entity, so a store built without injection has it null.
     */
    @Inject HistoryEntityMapper entityMapper;

    @Inject
    public HistoryRealmDataStore() {
    }

    /**
     * Emits one PagingData holding either every matching record or one page of them; a null or
     * empty animeUid means records for all anime, and null pagingParams skips search, sorting and
     * paging.
     */
    public Observable<PagingData<HistoryEntity>> getHistoryList(String animeUid, PagingParams pagingParams) {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()){
                RealmQuery<HistoryEntity> query = realm.where(HistoryEntity.class);
                if (!TextUtils.isEmpty(animeUid)) {
                    query.equalTo("animeUid", animeUid);
                }
                if (pagingParams != null) {
                    if (!TextUtils.isEmpty(pagingParams.searchQuery)) {
                        // Keeps records whose title contains the search text.
                        query.contains("title", pagingParams.searchQuery);
                    }
                    if (pagingParams.orderBy != null && pagingParams.orderBy.size() > 0) {
                        // Field names and ascending flags pair by position, so orderBy [a, b] with
                        // ascending [false, true] sorts by a descending, then by b ascending.
                        query.sort(
                                pagingParams.orderBy.toArray(new String[0]),
                                Stream.of(pagingParams.ascending)
                                        .map(e -> e ? Sort.ASCENDING : Sort.DESCENDING)
                                        .collect(Collectors.toList())
                                        .toArray(new Sort[0])
                        );
                    }
                }

                // Filtering and sorting happen in Realm; the paging below slices this full result
                // in memory.
                List<HistoryEntity> results = query.findAll();

                PagingCollection<HistoryEntity> pagingCollection = new PagingCollection<>();
                if (pagingParams != null) {
                    int nextPage = 0;
                    try {
                        nextPage = Integer.parseInt(pagingParams.nextPageToken);
                    } catch (Exception err) {
                        // Missing or invalid token: stay on the first page
                    }
                    // Worked example: limit 20 and token "2" give from 40 and to 60; with 45
                    // matches, to is clamped to 45, no next token is set and items 40 to 44 are
                    // returned; with 70 matches, to stays 60 and the next token is "3".
                    int from = nextPage * pagingParams.limit;
                    int to = from + pagingParams.limit;
                    // Clamping keeps the last page short instead of running past the end of the
                    // results.
                    if (to >= results.size()) {
                        to = results.size();
                    }

                    String nextPageToken = null;
                    // A next token is issued only while matches remain beyond this page, so the
                    // final page carries null.
                    if (to < results.size()) {
                        nextPageToken = String.valueOf(nextPage + 1);
                    }
                    pagingCollection.setPageToken(nextPageToken);

                    // When from is beyond the result count, subList throws and the catch reports
                    // it as DatabaseErrorException.
                    results = results.subList(from, to);
                }
                pagingCollection.setItems(results);
                emitter.onNext(pagingCollection);
                emitter.onComplete();
            } catch(Throwable throwable) {
                emitter.onError(new DatabaseErrorException(throwable));
            }
        });
    }

    /**
     * Emits one record per distinct animeUid, so each anime that has any history appears once;
     * which of its records stands for it is left to Realm.
     */
    public Observable<Collection<HistoryEntity>> getHistoryListDistinctAnime() {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()){
                emitter.onNext(
                        realm.where(HistoryEntity.class)
                                .distinct("animeUid")
                                .findAll()
                );
                emitter.onComplete();
            } catch(Throwable throwable) {
                emitter.onError(new DatabaseErrorException(throwable));
            }
        });
    }

    /**
     * Emits the record with this uid, or fails with ObjectNotFoundException when none exists;
     * errors during the lookup become DatabaseErrorException.
     */
    public Observable<HistoryEntity> getHistory(String uid) {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()){
                HistoryEntity entity = realm.where(HistoryEntity.class).equalTo("uid", uid).findFirst();
                if (entity != null) {
                    emitter.onNext(entity);
                    emitter.onComplete();
                } else {
                    emitter.onError(new ObjectNotFoundException("Object with uid " + uid + " was not found"));
                }
            } catch(Throwable throwable) {
                emitter.onError(new DatabaseErrorException(throwable));
            }
        });
    }

    /**
     * Upsert: looks up by uid first, creates a managed object with that uid as primary key only
     * when it is missing, then copies the rest of the History onto it in the same transaction, so
     * repeated saves of one uid update a single record.
     */
    public Observable<HistoryEntity> saveHistory(History history) {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()){
                // The lookup happens outside the transaction; only the create and copy below
                // write.
                HistoryEntity entity = realm.where(HistoryEntity.class).equalTo("uid", history.uid).findFirst();
                realm.beginTransaction();
                if (entity == null) {
                    entity = realm.createObject(HistoryEntity.class, history.uid);
                }
                entityMapper.copyContentFrom(history, entity);
                realm.commitTransaction();
                emitter.onNext(entity);
                emitter.onComplete();
            } catch(Throwable throwable) {
                emitter.onError(new DatabaseErrorException(throwable));
            }
        });
    }

    /**
     * Emits true whether or not a record with this uid existed, so deleting an absent record still
     * succeeds.
     */
    public Observable<Boolean> deleteHistory(History history) {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()){
                HistoryEntity entity = realm.where(HistoryEntity.class).equalTo("uid", history.uid).findFirst();
                if (entity != null) {
                    realm.beginTransaction();
                    entity.deleteFromRealm();
                    realm.commitTransaction();
                }
                emitter.onNext(true);
                emitter.onComplete();
            } catch(Throwable throwable) {
                emitter.onError(new DatabaseErrorException(throwable));
            }
        });
    }

    /**
     * A null or empty animeUid matches every record and clears the whole history; otherwise only
     * that anime's records are removed. The emitted boolean is whatever deleteAllFromRealm
     * returns.
     */
    public Observable<Boolean> deleteAllHistories(String animeUid) {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()){
                RealmQuery<HistoryEntity> query = realm.where(HistoryEntity.class);
                if (!TextUtils.isEmpty(animeUid)) {
                    query.equalTo("animeUid", animeUid);
                }
                RealmResults<HistoryEntity> results = query.findAll();
                realm.beginTransaction();
                boolean result = results.deleteAllFromRealm();
                realm.commitTransaction();
                emitter.onNext(result);
                emitter.onComplete();
            } catch(Throwable throwable) {
                emitter.onError(new DatabaseErrorException(throwable));
            }
        });
    }

}
