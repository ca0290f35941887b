/*
 * Stores one user setting as a column on the current Parse installation and reports the outcome as
 * an Observable.
 */
package code.datastore;

import code.logic.exception.ServerErrorException;

import com.parse.ParseInstallation;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserParseDataStore {

    @Inject UserParseDataStore() {
    }

    /**
     * The value is set on the local installation at once, but saveEventually queues the server
     * save and retries it when the server is reachable, so offline the Observable may stay pending
     * for a long time; true is emitted only after the save succeeds.
     */
    public Observable<Boolean> saveUserSettings(String column, Object value) {
        return Observable.create(emitter -> {
            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
            installation.put(column, value);
            installation.saveEventually(e -> {
                if (emitter.isDisposed()) {return;}
                if (e != null) {
                    emitter.onError(new ServerErrorException(e));
                } else {
                    emitter.onNext(true);
                    emitter.onComplete();
                }
            });
        });
    }

}
