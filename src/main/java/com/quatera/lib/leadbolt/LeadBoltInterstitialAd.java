/*
 * Wraps the AppTracker SDK's cached full-screen modules, "reward" and "inapp", as one interstitial
 * ad source. load asks the SDK to cache each module that is not yet ready, and isLoaded reports
 * true when either one is. show displays one module after a one-second delay and prefers the
 * reward module. The application context is the only state kept, and once destroy clears it, a
 * delayed display still pending does nothing.
 */
package com.quatera.lib.leadbolt;

import android.content.Context;
import android.os.Handler;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BaseAdSource;
import com.apptracker.android.track.AppTracker;

public class LeadBoltInterstitialAd extends BaseAdSource {
    
    private static final String MODULE_NAME_REWARD = "reward";
    private static final String MODULE_NAME_FULL = "inapp";
    private Context context;

    public LeadBoltInterstitialAd(Context context, AdID adID) {
        init(context, adID);
    }

    private void init(Context context, AdID adID) {
        // Only the application context is kept, so the source holds no Activity; adID is not
        // stored at all.
        this.context = context.getApplicationContext();
    }

    private void createAd(Context context, String moduleName) {
        AppTracker.loadModuleToCache(context, moduleName);
    }

    @Override public boolean isLoaded() {
        return AppTracker.isAdReady(MODULE_NAME_FULL) || AppTracker.isAdReady(MODULE_NAME_REWARD);
    }

    /**
     * Each module is requested only when the SDK does not already report it ready, so calling load
     * again does not re-request a cached module.
     */
    @Override public void load() {
        if (!AppTracker.isAdReady(MODULE_NAME_REWARD)) {
            createAd(context, MODULE_NAME_REWARD);
        }

        if (!AppTracker.isAdReady(MODULE_NAME_FULL)) {
            createAd(context, MODULE_NAME_FULL);
        }
    }

    /**
     * The ad is shown one second later on a Handler bound to the calling thread's looper;
     * container, forceShow and event are not used.
     */
    @Override public void show(Object container, boolean forceShow, AdDisplayEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                displayFullScreenAd();
            }
        }, 1000);


    }

    @Override public void destroy() {
        context = null;
    }

    private void displayFullScreenAd() {
        // Guards the delayed call, because destroy may run during the one-second wait.
        if (context == null) return;
        // When both modules are ready, the reward module is shown; when neither is, nothing is
        // shown.
        if (AppTracker.isAdReady(MODULE_NAME_REWARD)) {
            AppTracker.loadModule(context, MODULE_NAME_REWARD);
        } else if (AppTracker.isAdReady(MODULE_NAME_FULL)) {
            AppTracker.loadModule(context, MODULE_NAME_FULL);
        }
    }
}
