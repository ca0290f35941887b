package code.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import code.app.interactor.GetAppConfig;
import code.app.model.AppConfig;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Fetches the remote app config and keeps the last one fetched in the preferences, so that the
 * cached config is at hand at once, also after a restart. Before any fetch has succeeded it is
 * the default {@link AppConfig}.
 */
@Singleton
public class AppConfigManager {
    private static final String PREF_KEY_APP_CONFIG = "app_config";
    private static final Gson GSON = new Gson();

    /**
     * The stored JSON that lastConfig was read from, so it is parsed again only when it changed.
     */
    private static String lastJson;
    private static AppConfig lastConfig = new AppConfig();

    public interface ConfigListener {
        void onConfigLoaded(AppConfig config);
    }

    private final Context context;
    private final GetAppConfig getAppConfig;

    @Inject
    AppConfigManager(Context context, GetAppConfig getAppConfig) {
        this.context = context;
        this.getAppConfig = getAppConfig;
    }

    /**
     * The last fetched config, or the default one; never null.
     */
    public static synchronized AppConfig cachedConfig(Context context) {
        // The preferences are read on every call; apply() in onNext updates them in memory at
        // once, so the next call already sees the new JSON.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY_APP_CONFIG, null);
        // TextUtils.equals treats two nulls as equal, so with nothing stored the default config is
        // returned without parsing.
        if (!TextUtils.equals(json, lastJson)) {
            // Both static fields change together under the class lock, so a caller on any thread
            // sees a matching pair.
            lastConfig = parse(json);
            lastJson = json;
        }
        return lastConfig;
    }

    public AppConfig getCachedConfig() {
        return cachedConfig(context);
    }

    /**
     * Fetches the config for this device and stores it. The listener, if any, then gets the
     * cached config: the new one, or after a failed fetch the one kept before.
     */
    public void loadConfig(ConfigListener listener) {
        // The device's ANDROID_ID is passed to the use case as its parameter.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        getAppConfig.execute(new DisposableObserver<AppConfig>() {
            @Override
            public void onNext(AppConfig config) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                // apply() writes to disk later but updates the in-memory preferences at once, so
                // getCachedConfig in onComplete already reads the new config.
                preferences.edit().putString(PREF_KEY_APP_CONFIG, GSON.toJson(config)).apply();
            }

            @Override
            public void onError(Throwable e) {
                Timber.w(e, "App config not fetched, the cached one stays");
                // The listener is called once, from onError or onComplete, and never from onNext.
                if (listener != null) listener.onConfigLoaded(getCachedConfig());
            }

            @Override
            public void onComplete() {
                if (listener != null) listener.onConfigLoaded(getCachedConfig());
            }
        }, deviceId);
    }

    private static AppConfig parse(String json) {
        if (json != null) {
            try {
                // Gson returns null for empty input, hence the check below; malformed text throws
                // JsonSyntaxException, which is a JsonParseException.
                AppConfig config = GSON.fromJson(json, AppConfig.class);
                if (config != null) {
                    return config;
                }
            } catch (JsonParseException e) {
                Timber.w(e, "Stored app config unreadable");
            }
        }
        return new AppConfig();
    }
}
