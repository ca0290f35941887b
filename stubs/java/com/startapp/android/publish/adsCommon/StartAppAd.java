/*
 * Stand-in for StartApp's StartAppAd interstitial (no ad service). A load answers later on the
 * main thread: it fails while StartAppSDK has no app id, else the ad is ready. showAd of a ready
 * ad opens a plain dialog saying it is an ad (adDisplayed), and closing it calls adHidden; with no
 * ready ad it calls adNotDisplayed. There is no splash or back-press ad. Nothing reaches a network.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import stubs.ads.PlaceholderInterstitial;

public class StartAppAd extends Ad {
    private final Context context;
    private boolean ready;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void disableSplash() {
    }

    public static void onBackPressed(Activity activity) {
    }

    public void loadAd() {
        loadAd(null);
    }

    public void loadAd(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = StartAppSDK.isStarted();
                if (listener == null) return;
                if (ready) listener.onReceiveAd(StartAppAd.this);
                else listener.onFailedToReceiveAd(StartAppAd.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        return showAd(null);
    }

    /** A ready ad is shown once. */
    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) {
            if (listener != null) listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        PlaceholderInterstitial.show(context, () -> {
            if (listener != null) listener.adHidden(StartAppAd.this);
        });
        if (listener != null) listener.adDisplayed(this);
        return true;
    }
}
