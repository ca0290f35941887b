/*
 * Files problem reports for an episode or an anime to the Parse "Report" class, skipping any
 * report already recorded on this device. Each add method first queries the local datastore for a
 * pinned report with the same identifying fields; a match emits true without sending anything,
 * otherwise a new Report object is filled, saved to the server and then pinned by saveThenPin. On
 * success the Observable emits a single true.
 */
package code.datastore;

import code.app.model.Report;

import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import javax.inject.Inject;

/**
 * Used to report a possible error within the application.
 */
public class ReportParseDataStore {

    /**
     * Inject constructor.
     */
    @Inject ReportParseDataStore() {
    }

    /**
     * Duplicate key for an episode report is episodeUid, animeUid, type "episode" and reason, so
     * the same episode reported for a different reason is saved as a new report.
     */
    public Observable<Boolean> addReportEpisode(Report report) {

        return Observable.create(emitter -> {
            ParseQuery<ParseObject> query = new ParseQuery<>("Report");
            query.fromLocalDatastore();
            query.whereEqualTo("episodeUid", report.episodeUid);
            query.whereEqualTo("animeUid", report.animeUid);
            query.whereEqualTo("type", "episode");
            query.whereEqualTo("reason", report.reason);
            // The error argument is not read: a null object, whether from no match or from a
            // failed local lookup, leads to a new report being saved.
            query.fromLocalDatastore().getFirstInBackground((object, e) -> {
                if (emitter.isDisposed()) {return;}
                if (object == null) {
                    ParseObject parseObject = new ParseObject("Report");

                    try {
                        parseObject.put("episodeTitle", report.episodeTitle);
                        parseObject.put("episodeUid", report.episodeUid);
                        parseObject.put("animeUid", report.animeUid);
                        parseObject.put("reason", report.reason);
                        parseObject.put("type", "episode");
                        // Links the report to the current user and installation when it is saved.
                        parseObject.put("user", ParseUser.getCurrentUser());
                        parseObject.put("installation", ParseInstallation.getCurrentInstallation());
                        saveThenPin(parseObject, emitter);
                    } catch (Exception err) {
                        emitter.onError(err);
                    }
                } else {
                    // Already reported from this device: succeed without contacting the server.
                    emitter.onNext(true);
                    emitter.onComplete();
                }

            });
        });
    }

    /**
     * Duplicate key for an anime report is animeUid, type "anime" and reason; no episode fields
     * are set on it.
     */
    public Observable<Boolean> addReportAnime(Report report) {

        return Observable.create(emitter -> {
            ParseQuery<ParseObject> query = new ParseQuery<>("Report");
            query.fromLocalDatastore();
            query.whereEqualTo("animeUid", report.animeUid);
            query.whereEqualTo("type", "anime");
            query.whereEqualTo("reason", report.reason);
            query.fromLocalDatastore().getFirstInBackground((object, e) -> {
                if (emitter.isDisposed()) {return;}
                if (object == null) {
                    ParseObject parseObject = new ParseObject("Report");

                    try {
                        parseObject.put("animeUid", report.animeUid);
                        parseObject.put("animeTitle", report.animeTitle);
                        parseObject.put("reason", report.reason);
                        parseObject.put("type", "anime");
                        parseObject.put("user", ParseUser.getCurrentUser());
                        parseObject.put("installation", ParseInstallation.getCurrentInstallation());
                        saveThenPin(parseObject, emitter);
                    } catch (Exception err) {
                        emitter.onError(err);
                    }
                } else {
                    emitter.onNext(true);
                    emitter.onComplete();
                }

            });
        });
    }

    /**
     * True is emitted once the save has finished; a failed save is reported as an error and
     * leaves nothing pinned, so the report can be sent again. Pinning stores a saved report
     * locally so the duplicate checks above can find it next time.
     */
    private static void saveThenPin(ParseObject report, ObservableEmitter<Boolean> emitter) {
        report.saveInBackground(saveError -> {
            if (saveError != null) {
                // tryOnError drops a save failure that arrives after the subscriber has disposed
                // instead of passing it to RxJava's global error handler.
                emitter.tryOnError(saveError);
                return;
            }
            // Pinning is started without waiting, so true is emitted before the local copy exists
            // and a pin failure is not reported.
            report.pinInBackground();

            emitter.onNext(true);
            emitter.onComplete();
        });
    }

}
