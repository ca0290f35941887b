/*
 * Stand-in for AppTracker's (LeadBolt's) static SDK (no ad service). A session starts only with a
 * non-empty app id. Loads answer later on the main thread: without a session they fail, else a
 * module is cached (onModuleCached) or the native listener gets a collection of placeholder ads.
 * loadModule of a cached module opens a plain dialog saying it is an ad (onModuleLoaded); closing
 * it calls onModuleClosed. Nothing reaches a network.
 */
package com.apptracker.android.track;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.apptracker.android.listener.AppModuleListener;
import com.apptracker.android.nativead.ATNativeAdCollection;
import com.apptracker.android.nativead.ATNativeListener;

import java.util.HashSet;
import java.util.Set;

import stubs.ads.PlaceholderInterstitial;

public class AppTracker {
    /** Ads in one native load. */
    private static final int NATIVE_ADS_PER_LOAD = 5;

    private static final Set<String> cachedModules = new HashSet<>();
    private static boolean sessionStarted;
    private static AppModuleListener moduleListener;
    private static ATNativeListener nativeListener;

    public static void setModuleListener(AppModuleListener listener) {
        moduleListener = listener;
    }

    public static void setNativeListener(ATNativeListener listener) {
        nativeListener = listener;
    }

    public static void startSession(Context context, String appId) {
        sessionStarted = !TextUtils.isEmpty(appId);
        cachedModules.clear();
    }

    public static void setAgeRange(String ageRange) {
    }

    public static void destroyModule() {
        cachedModules.clear();
    }

    public static void closeSession(Activity activity, boolean finished) {
        sessionStarted = false;
        cachedModules.clear();
    }

    public static boolean isAdReady(String module) {
        return cachedModules.contains(module);
    }

    public static void loadModuleToCache(Context context, final String module) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (sessionStarted) cachedModules.add(module);
                if (moduleListener == null) return;
                if (sessionStarted) moduleListener.onModuleCached(module);
                else moduleListener.onModuleFailed(module, "No session", true);
            }
        });
    }

    /** Shows a cached module once; anything else fails. */
    public static void loadModule(Context context, final String module) {
        if (!cachedModules.remove(module)) {
            if (moduleListener != null) moduleListener.onModuleFailed(module, "No ad cached", false);
            return;
        }
        PlaceholderInterstitial.show(context, () -> {
            // A placeholder earns no reward.
            if (moduleListener != null) moduleListener.onModuleClosed(module, false);
        });
        if (moduleListener != null) moduleListener.onModuleLoaded(module);
    }

    public static void loadNativeAdsWithCaching() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (nativeListener == null) return;
                if (sessionStarted) nativeListener.onAdsLoaded(new ATNativeAdCollection(NATIVE_ADS_PER_LOAD, nativeListener));
                else nativeListener.onAdsFailed("No session");
            }
        });
    }
}
