/*
 * Adds or removes alerts for one anime by uid, or removes all of them, each call emitting a
 * Boolean.
 */
package code.app.repository;

import io.reactivex.Observable;

public interface AlertRepository {
    Observable<Boolean> addAlertForAnime(String animeUid);
    Observable<Boolean> removeAlertForAnime(String animeUid);
    Observable<Boolean> removeAllAnimeAlerts();
}
