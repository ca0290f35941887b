/*
 * Keeps per-anime alert records of the Parse class "Alert" in the device's local datastore and
 * queues their server-side changes with the eventually calls. Each method wraps one background
 * local query in an Observable that emits a single true and completes, or emits a
 * ServerErrorException built from the query error. Adding creates a record only when no pinned
 * record for that anime is found, and removing deletes and unpins every matching record. The class
 * holds no state, so calls share nothing but the local datastore.
 */
package code.datastore;

import code.logic.exception.ServerErrorException;

import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AlertParseDataStore {
    @Inject
    AlertParseDataStore() {
    }

    public Observable<Boolean> addAlertForAnime(String animeUid) {
        return Observable.create(emitter -> {
            ParseQuery query = new ParseQuery("Alert").fromLocalDatastore();
            query.whereEqualTo("animeUid", animeUid);
            // The lookup reads only pinned objects, so an alert counts as existing only if it was
            // pinned on this device.
            query.fromLocalDatastore().getFirstInBackground((GetCallback<ParseObject>) (object, e) -> {
                // A disposed subscriber gets no emission, and no record is created for it.
                if (emitter.isDisposed()) return;

                // A null object means no pinned match; the error passed with it is not checked,
                // and a new alert tied to the current user and installation is built.
                if (object == null) {
                    ParseObject alertObject = new ParseObject("Alert");
                    alertObject.put("animeUid", animeUid);
                    alertObject.put("user", ParseUser.getCurrentUser());
                    alertObject.put("installation", ParseInstallation.getCurrentInstallation());
                    // saveEventually queues the upload until the network is reachable, and the pin
                    // lets the next lookup here find the record instead of creating a second one.
                    alertObject.saveEventually();
                    alertObject.pinInBackground();

                    // True is emitted at once, without waiting for the save or the pin to finish.
                    emitter.onNext(true);
                    emitter.onComplete();
                } else {
                    // A match means the alert already exists, so success is reported unless the
                    // query also passed an error.
                    if (e != null) {
                        emitter.onError(new ServerErrorException(e));
                    } else {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }
            });
        });
    }

    /**
     * Deletes every locally pinned alert for the anime and emits true, also when the query finds
     * nothing; a failed query is emitted as an error.
     */
    public Observable<Boolean> removeAlertForAnime(String animeUid) {
        return Observable.create(emitter -> {
            ParseQuery query = new ParseQuery("Alert").fromLocalDatastore();
            query.whereEqualTo("animeUid", animeUid);
            query.fromLocalDatastore().findInBackground((FindCallback<ParseObject>) (list, e) -> {
                // Deletion and unpinning run even if the subscriber is already disposed; only the
                // emission below checks disposal, and a null or empty list skips the cleanup.
                if (list != null && list.size() > 0) {
                    for (ParseObject object : list) {
                        object.deleteEventually();
                    }
                    ParseObject.unpinAllInBackground(list);
                }

                if (!emitter.isDisposed()) {
                    if (e != null) {
                        emitter.onError(new ServerErrorException(e));
                    } else {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }
            });
        });
    }

    /**
     * Same as removeAlertForAnime but with no filter, so every locally pinned alert is removed.
     */
    public Observable<Boolean> removeAllAnimeAlerts() {
        return Observable.create(emitter -> {
            ParseQuery query = new ParseQuery("Alert").fromLocalDatastore();
            query.findInBackground((FindCallback<ParseObject>) (list, e) -> {
                // Records are queued for deletion and unpinned before the disposal check, as in
                // the per-anime removal.
                if (list != null && list.size() > 0) {
                    for (ParseObject object : list) {
                        object.deleteEventually();
                    }
                    ParseObject.unpinAllInBackground(list);
                }

                if (!emitter.isDisposed()) {
                    if (e != null) {
                        emitter.onError(new ServerErrorException(e));
                    } else {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }
            });
        });
    }
}
