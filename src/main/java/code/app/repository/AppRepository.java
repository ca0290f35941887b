package code.app.repository;

import code.app.model.AppConfig;

import io.reactivex.Observable;

/**
 * Looks up the remote config for the given device id.
 */
public interface AppRepository {
    Observable<AppConfig> getAppConfig(String deviceId);
}
