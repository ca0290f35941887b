package code.net;

import code.app.model.AppConfig;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the app's requests to its backend through the Retrofit service.
 */
@Singleton
public class NetworkRequestManager {
    private final AppDataService service;

    @Inject
    NetworkRequestManager(AppDataService service) {
        this.service = service;
    }

    public Observable<AppConfig> getAppConfig(String deviceId) {
        // Passes Retrofit's Observable on untouched; each subscription sends a fresh request, and
        // nothing is sent before one.
        return service.getAppConfig(deviceId);
    }
}
