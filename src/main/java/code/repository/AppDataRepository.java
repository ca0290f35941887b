/*
 * Returns the app configuration for a device id by passing the id straight to the network request
 * manager, with no connectivity check and no mapping of the result.
 */
package code.repository;

import code.app.model.AppConfig;
import code.app.repository.AppRepository;
import code.net.AppDataService;
import code.net.NetworkRequestManager;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AppDataRepository implements AppRepository {
    @Inject
    AppDataService service;
    @Inject
    NetworkRequestManager networkRequestManager;

    @Inject
    AppDataRepository(){}

    @Override
    public Observable<AppConfig> getAppConfig(String deviceId) {
        return networkRequestManager.getAppConfig(deviceId);
    }
}
