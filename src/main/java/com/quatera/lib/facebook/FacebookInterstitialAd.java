/*
 * Keeps one Facebook interstitial for its whole life and acts as its listener. The constructor
 * only creates the ad, so load must be called before isLoaded can turn true. show presents a
 * loaded ad after one second, or starts a load when none is ready. Each dismissal starts loading
 * the next ad, and the display event passed to show is never called.
 */
package com.quatera.lib.facebook;

import android.content.Context;
import android.os.Handler;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BaseAdSource;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import timber.log.Timber;

public class FacebookInterstitialAd extends BaseAdSource implements InterstitialAdListener {
    public static final String TAG = "FacebookIntersAd";
    private InterstitialAd facebookAd;

    public FacebookInterstitialAd(Context context, AdID details) {
        init(context, details);
    }

    private void init(Context context, AdID details) {
        this.facebookAd = new InterstitialAd(context.getApplicationContext(), details.getPlacementId());
        facebookAd.setAdListener(this);
        AdSettings.addTestDevice(details.getTestDeviceId());
    }

    @Override
    public boolean isLoaded() {
        return facebookAd != null && facebookAd.isAdLoaded();
    }

    @Override
    public void load() {
        if (facebookAd == null) return;
        facebookAd.loadAd();
    }

    @Override
    public void show(Object container, boolean force, AdDisplayEvent event) {
        if (this.facebookAd == null) return;
        if (!isLoaded()) {
            // Without a loaded ad, force calls show on the unloaded ad; otherwise a load is
            // started and this call shows nothing, leaving a later show to present it.
            if (force) facebookAd.show();
            else load();
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again because destroy may run during the one-second delay and clear the
                // field.
                if (facebookAd == null) return;
                facebookAd.show();
            }
        }, 1000);
    }

    @Override
    public void destroy() {
        if (this.facebookAd != null) {
            facebookAd.destroy();
            this.facebookAd = null;
        }
    }
    //region FB listener

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (facebookAd == null) return;
        facebookAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors are only logged; no retry is started here.
        Timber.e(adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
    //endregion
}
