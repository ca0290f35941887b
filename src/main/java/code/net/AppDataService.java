package code.net;

import code.app.model.AppConfig;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service of the app backend; paths are relative to the base URL given to NetModule.
 */
public interface AppDataService {

    /**
     * Retrofit leaves device_id out of the URL when deviceId is null.
     */
    @GET("app/config")
    Observable<AppConfig> getAppConfig(@Query("device_id") String deviceId);
}
