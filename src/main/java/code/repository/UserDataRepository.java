/*
 * Saves one user notification setting, as a key and a value, through the injected
 * UserParseDataStore. When there is no network connection it returns a NetworkErrorException error
 * instead.
 */
package code.repository;

import android.content.Context;

import code.app.repository.UserRepository;
import code.datastore.UserParseDataStore;
import code.logic.exception.NetworkErrorException;
import code.util.NetworkUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

public class UserDataRepository implements UserRepository {

    @Inject
    Context context;

    @Inject
    UserParseDataStore userParseDataStore;

    @Inject
    UserDataRepository() {
    }


    @Override
    public Observable<Boolean> saveUserSettingsNotification(String key, Object data) {
        // Checked when the method is called, so with no connection the data store is never reached
        // and the returned Observable emits the error on subscription.
        if (!NetworkUtil.isConnected(context)) {
            return Observable.error(new NetworkErrorException("No connection"));
        }
        return userParseDataStore.saveUserSettings(key, data);
    }
}
