package code;

import android.content.Intent;
import android.os.Bundle;

import code.app.model.AppConfig;
import code.iab.IABProductsProvider;
import code.util.AppConfigManager;
import code.util.ContentStateManager;
import code.util.FavoriteAnimeStateList;

import com.animetube.vid.R;
import com.quatera.lib.AdInitializer;
import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdBannerController;
import com.quatera.lib.controller.AdInterstitialController;
import com.quatera.lib.controller.AdNativeController;
import com.pelteto.lib.PelteTo;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The launcher: starts billing, loads the remote config and the favourite list, starts the ad
 * SDKs and preloads the ads, then opens the main screen.
 */
public class SplashActivity extends BaseActivity {

    @Inject PelteTo pelteTo;
    @Inject AppConfigManager appConfigManager;
    @Inject ContentStateManager contentStateManager;
    @Inject IABProductsProvider iabProductsProvider;
    @Inject AdInterstitialController adInterstitialController;
    @Inject AdBannerController adBannerController;
    @Inject @Named("native") AdNativeController nativeAdController;
    @Inject @Named("nativeBanner") AdNativeController nativeBannerAdController;
    @Inject @Named("default") AdSettings defaultAdSettings;
    @Inject FavoriteAnimeStateList favoriteAnimeStateList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        favoriteAnimeStateList.initialize();
        pelteTo.initialize(this, getString(R.string.billing_license_key), iabProductsProvider);
        // The main screen opens whether the config arrived or not; without it the cached or
        // default config is used.
        appConfigManager.loadConfig(this::openMainScreen);
    }

    @Override
    protected void inject() {
        getViewComponent().inject(this);
    }

    private void openMainScreen(AppConfig config) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        initAds(config);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Starts the SDKs of the config's enabled ad sources, then has each controller build and load
     * its sources from the config.
     */
    private void initAds(AppConfig config) {
        AdInitializer.init(this, defaultAdSettings, config.enabledAdSources);
        adInterstitialController.initialize();
        adBannerController.initialize();
        nativeAdController.initialize();
        nativeBannerAdController.initialize();
    }
}
