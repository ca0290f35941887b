/*
 * Wraps one AdMob interstitial that starts loading when constructed and reloads after each close.
 * show displays it one second later when it is loaded, calls show anyway when it is not loaded but
 * forceShow is set, and otherwise only requests a new load; the container and display callback are
 * not used. After destroy the ad reference is null, so every method returns early or reports not
 * loaded, and a close callback no longer reloads.
 */
package com.quatera.lib.admob;

import android.content.Context;
import android.os.Handler;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BaseAdSource;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import timber.log.Timber;

public class AdmobInterstitialAd extends BaseAdSource {
    private final static String TAG = "AdmobIntersAd";
    private Context context;
    private String testDevice;
    private InterstitialAd admobAd;

    public AdmobInterstitialAd(Context context, AdID adID) {
        this.context = context.getApplicationContext();
        init(adID);
    }

    private void init(AdID adID) {
        testDevice = adID.getTestDeviceId();
        admobAd = new InterstitialAd(context);
        admobAd.setAdListener(new AdmobAdListener());
        admobAd.setAdUnitId(adID.getPlacementId());
        admobAd.loadAd(createRequest());
    }

    private AdRequest createRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(testDevice);
        return builder.build();
    }

    @Override
    public boolean isLoaded() {
        return admobAd != null && admobAd.isLoaded();
    }

    @Override
    public void load() {
        if (admobAd == null) return;
        admobAd.loadAd(createRequest());
    }

    @Override
    public void show(Object container, boolean forceShow, AdDisplayEvent adDisplayEvent) {
        if (admobAd == null) return;
        if (admobAd.isLoaded()) {
            // Handler binds to the calling thread's Looper, so show must run on a thread that has
            // one, such as the main thread; the posted task rechecks admobAd, so a destroy within
            // that second cancels the show.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (admobAd != null) {
                        admobAd.show();
                    }
                }
            }, 1000);
        } else if (forceShow) {
            admobAd.show();
        } else {
            load();
        }
    }

    @Override
    public void destroy() {
        admobAd = null;
        context = null;
    }

    private class AdmobAdListener extends AdListener {

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Failures are only logged; nothing retries until load or show asks for a new request.
            Timber.e("Admob Inter error %s", errorCode);
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onAdClosed() {
            if (admobAd != null) admobAd.loadAd(createRequest());
        }
    }
}
