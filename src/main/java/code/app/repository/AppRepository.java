package code.app.repository;

import code.app.model.AppConfig;

import io.reactivex.Observable;

/**
 * Looks up the remote config for the given version code, which is passed as a String.
 */
public interface AppRepository {
    Observable<AppConfig> getAppConfig(String versionCode);
}
