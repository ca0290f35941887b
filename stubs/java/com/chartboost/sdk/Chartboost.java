/*
 * Stand-in for Chartboost's static SDK (no ad service). It starts only with a non-empty app id and
 * signature. cacheInterstitial answers later on the main thread and caches an ad for the location
 * only when started. showInterstitial of a cached ad opens a plain dialog saying it is an ad on the
 * Activity last handed to the SDK; closing it (or the back key, through onBackPressed) calls the
 * delegate's didDismissInterstitial. Nothing reaches a network.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

import stubs.ads.PlaceholderInterstitial;

public class Chartboost {
    private static final Set<String> cachedLocations = new HashSet<>();
    private static boolean started;
    private static Activity activity;
    private static ChartboostDelegate delegate;
    private static AlertDialog shownAd;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        started = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSignature);
        cachedLocations.clear();
        shownAd = null;
        Chartboost.activity = activity;
    }

    public static void onCreate(Activity activity) {
        Chartboost.activity = activity;
    }

    public static void onStart(Activity activity) {
        Chartboost.activity = activity;
    }

    public static void onResume(Activity activity) {
        Chartboost.activity = activity;
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        if (Chartboost.activity != activity) return;
        if (shownAd != null) shownAd.dismiss();
        Chartboost.activity = null;
    }

    /** Closes a shown ad; true when there was one. */
    public static boolean onBackPressed() {
        if (shownAd == null) return false;
        shownAd.dismiss();
        return true;
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    /**
     * Ignored here; the real SDK sets its log level.
     */
    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void cacheInterstitial(final String location) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The real SDK tells the delegate when caching ends or fails, through
                // didCacheInterstitial; this stub never does.
                if (started) cachedLocations.add(location);
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return cachedLocations.contains(location);
    }

    /** Shows nothing unless an ad is cached for the location and an Activity is at hand. */
    public static void showInterstitial(final String location) {
        if (shownAd != null || activity == null || !cachedLocations.remove(location)) return;
        shownAd = PlaceholderInterstitial.show(activity, () -> {
            shownAd = null;
            if (delegate != null) delegate.didDismissInterstitial(location);
        });
    }
}
