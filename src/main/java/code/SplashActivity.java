package code;

import android.content.Intent;
import android.os.Bundle;

import code.iab.IABProductsProvider;
import code.util.AppConfigManager;
import code.util.ContentStateManager;
import code.util.FavoriteAnimeStateList;
import code.util.RatingManager;

import com.animetube.vid.R;
import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdBannerController;
import com.quatera.lib.controller.AdInterstitialController;
import com.quatera.lib.controller.AdNativeController;
import com.pelteto.lib.PelteTo;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The launcher: loads the remote config and the favourite list, then opens the main screen.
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
        if (savedInstanceState == null) {
            RatingManager.saveAppLaunch(this);
        }

        favoriteAnimeStateList.initialize();
        // The main screen opens whether the config arrived or not; without it the cached or
        // default config is used.
        appConfigManager.loadConfig(config -> openMainScreen());
    }

    @Override
    protected void inject() {
        getViewComponent().inject(this);
    }

    private void openMainScreen() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
