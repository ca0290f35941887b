/*
 * Stand-in for StartApp's StartAppNativeAd (no ad service). loadAd answers later on the main
 * thread: it fails while StartAppSDK has no app id, else getNativeAds holds as many placeholder
 * ads as the preferences ask for and the listener gets onReceiveAd with this object. Nothing
 * reaches a network.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(final NativeAdPreferences preferences, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                nativeAds = new ArrayList<>();
                if (!StartAppSDK.isStarted()) {
                    if (listener != null) listener.onFailedToReceiveAd(StartAppNativeAd.this);
                    return;
                }
                for (int i = 0; i < preferences.adsNumber; i++) nativeAds.add(new NativeAdDetails());
                if (listener != null) listener.onReceiveAd(StartAppNativeAd.this);
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
