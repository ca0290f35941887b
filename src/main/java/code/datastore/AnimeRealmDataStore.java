/*
 * Reads and writes AnimeEntity rows in the default Realm. Each method, at subscription, opens its
 * own Realm in try-with-resources, runs one query or write transaction, emits one value and
 * completes. Any Throwable is wrapped in DatabaseErrorException. The work runs on whatever thread
 * subscribes, and the Realm is closed when the block ends.
 */
package code.datastore;

import code.entity.AnimeEntity;
import code.logic.exception.DatabaseErrorException;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AnimeRealmDataStore {
    @Inject
    public AnimeRealmDataStore() {
    }

    /**
     * Newest first by createdAt. Unmanaged copies of the results are emitted, so they stay readable
     * after try-with-resources closes the Realm.
     */
    public Observable<List<AnimeEntity>> getAllStoredAnimes() {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                    emitter.onNext(realm.copyFromRealm(realm.where(AnimeEntity.class)
                            .sort("createdAt", Sort.DESCENDING)
                            .findAll()
                    ));
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.onError(new DatabaseErrorException(e));
            }
        });
    }

    /**
     * Only entities with isFavorite set to true are returned, newest first, copied out of Realm
     * like the full list.
     */
    public Observable<List<AnimeEntity>> getFavoriteAnimes() {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                emitter.onNext(realm.copyFromRealm(realm.where(AnimeEntity.class)
                        .equalTo("isFavorite", true)
                        .sort("createdAt", Sort.DESCENDING)
                        .findAll()));
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.onError(new DatabaseErrorException(e));
            }
        });
    }

    /**
     * The query has no isFavorite filter, so every stored AnimeEntity is deleted.
     */
    public Observable<Boolean> removeAllFavoriteAnimes() {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                RealmResults<AnimeEntity> results = realm.where(AnimeEntity.class).findAll();

                // Realm allows deletes only inside a write transaction.
                realm.beginTransaction();
                results.deleteAllFromRealm();
                realm.commitTransaction();

                emitter.onNext(true);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.onError(new DatabaseErrorException(e));
            }
        });
    }

    public Observable<Boolean> saveAnime(AnimeEntity anime) {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // A null createdAt marks a new entity and gets the current time; an entity that
                // already has one gets updatedAt instead, so createdAt is never overwritten. The
                // dates are set on the caller's object, so the caller sees them as well.
                if (anime.getCreatedAt() == null) {
                    anime.setCreatedAt(new Date());
                } else {
                    anime.setUpdatedAt(new Date());
                }

                realm.beginTransaction();
                realm.insertOrUpdate(anime);
                realm.commitTransaction();

                emitter.onNext(true);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.onError(new DatabaseErrorException(e));
            }
        });
    }

    public Observable<Boolean> deleteAnime(String animeUid) {
        return Observable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                AnimeEntity anime = realm.where(AnimeEntity.class).equalTo("uid", animeUid).findFirst();

                // A uid with no stored entity is not an error: true is still emitted.
                if (anime != null) {
                    realm.beginTransaction();
                    anime.deleteFromRealm();
                    realm.commitTransaction();
                }
                emitter.onNext(true);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.onError(new DatabaseErrorException(e));
            }
        });
    }
}
