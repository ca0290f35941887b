/*
 * Starts the third-party ad SDKs named in a provider list and forwards Activity lifecycle events
 * to them. Each SDK reads its app id from a string resource looked up by name through
 * ResourceUtil. The lifecycle methods call Chartboost directly, and destroy and back press also
 * reach LeadBolt and StartApp, whichever providers init actually started. LeadBolt gets a listener
 * that refills its placement cache whenever an ad closes.
 */
package com.quatera.lib;

import android.app.Activity;
import android.content.Context;

import com.quatera.lib.util.ResourceUtil;
import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.track.AppTracker;
import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AdInitializer {
    public static void init(Activity activity, AdSettings adSettings, List<String> providers) {
        // When settings forbid ads, no SDK is started at all, whatever the provider list holds.
        if (!adSettings.canShowAds()) return;

        // A null list counts as empty, so init then starts nothing.
        if (providers == null) providers = new ArrayList<>();

        // Provider names must match exactly, e.g. "google" in lowercase, since List.contains
        // compares with equals.
        if (providers.contains("google")) {
            MobileAds.initialize(activity,
                    ResourceUtil.getStringByName(activity, "admob_app_id"));
        }
        if (providers.contains("leadbolt")) {
            // The listener re-caches placements after every close; see LeadBoltAdLoadListener.
            AppTracker.setModuleListener(new LeadBoltAdLoadListener(activity));
            AppTracker.startSession(activity.getApplicationContext(),
                    ResourceUtil.getStringByName(activity, "leadbolt_app_id"));
            AppTracker.setAgeRange("18-30");
        }

        if (providers.contains("chartboost")) {
            Chartboost.startWithAppId(activity,
                    ResourceUtil.getStringByName(activity, "chartboost_app_id"),
                    ResourceUtil.getStringByName(activity, "chartboost_app_signature"));
            // Hands the creating Activity to Chartboost's lifecycle, which the start, resume,
            // pause, stop and destroy methods below continue.
            Chartboost.onCreate(activity);
        }

        if (providers.contains("startapp")) {
            StartAppSDK.init(activity, ResourceUtil.getStringByName(activity, "startapp_app_id"), false);
            StartAppSDK.enableReturnAds(false);
            StartAppAd.disableSplash();
        }
    }

    /**
     * Forwarded to Chartboost even when init did not start it, for example when ads are disabled
     * or "chartboost" was not listed.
     */
    public static void resume(Activity activity) {
        Chartboost.onResume(activity);
    }

    public static void start(Activity activity) {
        Chartboost.onStart(activity);
    }

    public static void pause(Activity activity) {
        Chartboost.onPause(activity);
    }

    public static void stop(Activity activity) {
        Chartboost.onStop(activity);
    }

    /**
     * Ends the Chartboost lifecycle first, then the LeadBolt module and its session.
     */
    public static void destroy(Activity activity) {
        Chartboost.onDestroy(activity);
        AppTracker.destroyModule();
        AppTracker.closeSession(activity, true);
    }

    /**
     * StartApp sees every back press, but the returned result comes only from Chartboost.
     */
    public static boolean onBackPressed(Activity activity) {
        StartAppAd.onBackPressed(activity);
        return Chartboost.onBackPressed();
    }

    /**
     * Keeps LeadBolt's cache filled: after any placement closes, it requests each of the "reward"
     * and "inapp" placements that is not already ready. It holds the Activity passed to init.
     */
    private static class LeadBoltAdLoadListener implements AppModuleListener {
        Context context;

        LeadBoltAdLoadListener(Context context) {
            this.context = context;
        }

        private void loadLeadBoltAds() {
            if (!AppTracker.isAdReady("reward")) AppTracker.loadModuleToCache(context, "reward");
            if (!AppTracker.isAdReady("inapp")) AppTracker.loadModuleToCache(context, "inapp");
        }

        @Override
        public void onModuleLoaded(String placement) {

        }

        @Override
        public void onModuleCached(String placement) {

        }

        @Override
        public void onModuleFailed(String placement, String error, boolean isCache) {
            // Failures are only logged; the next refill happens only after another placement
            // closes.
            Timber.e("LeadBoltAdLoadListener onModuleFailed %s %s", placement, error);
        }

        @Override
        public void onModuleClosed(String placement, boolean rewarded) {
            loadLeadBoltAds();
        }

        @Override
        public void onModuleClicked(String placement) {

        }
    }
}
