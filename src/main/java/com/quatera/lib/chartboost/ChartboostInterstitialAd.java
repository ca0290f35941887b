/*
 * Wraps the static Chartboost interstitial API for one fixed location, "Default", behind the ad
 * source contract. Construction registers a delegate and starts caching. isLoaded asks the SDK
 * whether that location is cached, and show displays it after one second. The delegate re-caches
 * after each dismissal so the next show has an ad ready.
 */
package com.quatera.lib.chartboost;

import android.content.Context;
import android.os.Handler;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BaseAdSource;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;

public class ChartboostInterstitialAd extends BaseAdSource {
    public ChartboostInterstitialAd(Context context, AdID details) {
        init(context, details);
    }


    private void init(Context context, AdID details) {
        // The delegate is set on the static Chartboost class, so each new instance replaces the
        // one registered before it.
        Chartboost.setDelegate(new CBAdDelegate());
        Chartboost.cacheInterstitial("Default");

        Chartboost.setLoggingLevel(CBLogging.Level.NONE);
    }

    private void createAd() {
        Chartboost.cacheInterstitial("Default");
    }

    @Override
    public boolean isLoaded() {
        return Chartboost.hasInterstitial("Default");
    }

    @Override
    public void load() {
        createAd();
    }

    @Override
    public void show(Object container, boolean force, AdDisplayEvent event) {
        // The container, force flag and event are ignored, so callers get no display callback from
        // this source.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                displayFullScreenAd();
            }
        }, 1000);
    }

    private void displayFullScreenAd() {
        Chartboost.showInterstitial("Default");
    }


    @Override
    public void destroy() {

    }

    private class CBAdDelegate extends ChartboostDelegate {
        public void didDismissInterstitial(String location) {
            load();
        }

        public void didDismissRewardedVideo(String location) {
            load();
        }
    }
}
