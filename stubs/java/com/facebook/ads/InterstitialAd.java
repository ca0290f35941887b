/*
 * Stand-in for Facebook Audience Network's InterstitialAd (no ad service). loadAd() answers later
 * on the main thread: with no placement id the listener gets onError, else the ad is loaded.
 * show() of a loaded ad opens a plain dialog saying it is an ad (onInterstitialDisplayed); closing
 * it calls onInterstitialDismissed. Nothing reaches a network.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import stubs.ads.PlaceholderInterstitial;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                AdError error = AdError.forPlacement(placementId);
                loaded = error == null;
                if (adListener == null) return;
                if (error != null) adListener.onError(InterstitialAd.this, error);
                else adListener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows nothing and answers false unless an ad is loaded; an ad is shown once. */
    public boolean show() {
        if (!loaded || destroyed) return false;
        loaded = false;
        PlaceholderInterstitial.show(context, () -> {
            if (adListener != null) adListener.onInterstitialDismissed(InterstitialAd.this);
        });
        // The real SDK also reports onLoggingImpression and clicks; this stub never does.
        if (adListener != null) adListener.onInterstitialDisplayed(this);
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
