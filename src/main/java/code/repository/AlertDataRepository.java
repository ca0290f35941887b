/*
 * Implements the alert repository by handing each anime alert request straight to the alert data
 * store and returning its Boolean Observable unchanged, with no connectivity check.
 */
package code.repository;

import android.content.Context;

import code.app.repository.AlertRepository;
import code.datastore.AlertParseDataStore;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AlertDataRepository  implements AlertRepository {
    @Inject
    Context context;
    @Inject
    AlertParseDataStore dataStore;
    /**
     * Dagger calls this constructor and fills the fields afterwards by member injection, so the
     * fields are still null inside it.
     */
    @Inject
    AlertDataRepository(){}

    @Override
    public Observable<Boolean> addAlertForAnime(String animeId) {
        return dataStore.addAlertForAnime(animeId);
    }

    @Override
    public Observable<Boolean> removeAlertForAnime(String animeId) {
        return dataStore.removeAlertForAnime(animeId);
    }

    @Override
    public Observable<Boolean> removeAllAnimeAlerts() {
        return dataStore.removeAllAnimeAlerts();
    }
}
