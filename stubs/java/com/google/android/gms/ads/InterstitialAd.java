/*
 * Stand-in for Google Mobile Ads' InterstitialAd (no ad service). A load answers later on the
 * main thread: with no ad unit id it fails with AdRequest.ERROR_CODE_INVALID_REQUEST, else the ad
 * is loaded. show() of a loaded ad opens a plain dialog saying it is an ad (onAdOpened); closing
 * it calls onAdClosed. Nothing reaches a network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import stubs.ads.PlaceholderInterstitial;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        final String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The SDK throws IllegalStateException from loadAd without an ad unit id; here the
                // listener hears the failure.
                if (TextUtils.isEmpty(unitId)) {
                    if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows nothing unless an ad is loaded; an ad is shown once. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        PlaceholderInterstitial.show(context, () -> {
            if (adListener != null) adListener.onAdClosed();
        });
        if (adListener != null) adListener.onAdOpened();
    }
}
