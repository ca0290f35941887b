/*
 * Shows full-screen StartApp interstitials from an Activity. The StartAppAd is created lazily on
 * the first show call, which only starts a load. Later show calls display the ad after a
 * one-second delay once it is ready, or at once when forced. Closing an ad or failing to display
 * it triggers load again so the next show finds one ready, and destroy drops the ad so the next
 * show starts over.
 */
package com.quatera.lib.startapp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BaseAdSource;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import timber.log.Timber;

public class StartAppInterstitialAd extends BaseAdSource {
    private StartAppAd interstitialAd;

    public StartAppInterstitialAd(Context context, AdID adID) {
        init(context, adID);
    }

    private void init(Context context, AdID adID) {
    }

    private void createAd(Context context) {
        interstitialAd = new StartAppAd(context);
        interstitialAd.loadAd(new DefaultAdLoadEventListener());
    }

    @Override
    public boolean isLoaded() {
        // True while no ad exists yet, so a caller that gates on isLoaded still reaches show,
        // which creates the ad.
        return interstitialAd == null || interstitialAd.isReady();
    }

    @Override
    public void load() {
        // Before the first show there is no ad to reload, so this does nothing.
        if (interstitialAd != null) {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void show(Object context, boolean forceShow, AdDisplayEvent displayEvent) {
        if (!(context instanceof Activity)) {
            Timber.e("StartApp interstitial need an activity context");
            return;
        }

        Activity activity = (Activity)context;

        if (interstitialAd == null) {
            createAd(activity);
            // Returns without showing because the new ad is still loading, and the load listener
            // built in createAd does not show on arrival.
            return;
        }

        if (interstitialAd.isReady()) {
            // The Handler posts to the calling thread's Looper; the null check inside runs after
            // the delay, so a destroy during that second cancels the display.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (interstitialAd != null) {
                        interstitialAd.showAd(new DefaultAdDisplayListener());
                    }
                }
            }, 1000);
        } else if (forceShow) {
            // With forceShow, showAd is called even though isReady was false.
            interstitialAd.showAd(new DefaultAdDisplayListener());
        }
    }

    @Override
    public void destroy() {
        interstitialAd = null;
    }

    private class DefaultAdLoadEventListener implements AdEventListener {
        private boolean showWhenReady;

        DefaultAdLoadEventListener() {
            this(false);
        }

        DefaultAdLoadEventListener(boolean showWhenReady) {
            this.showWhenReady = showWhenReady;
        }

        @Override
        public void onReceiveAd(Ad ad) {
            if (showWhenReady && interstitialAd != null) {
                interstitialAd.showAd();
            }
            Timber.e("StartApp Interstitial onReceiveAd");
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            Timber.e("StartApp Interstitial onFailedToReceiveAd");
        }
    }

    private class DefaultAdDisplayListener implements AdDisplayListener {
        @Override
        public void adHidden(Ad ad) {
            // Reloading after the ad closes keeps one ad ready for the next show call.
            load();
        }

        @Override
        public void adDisplayed(Ad ad) {

        }

        @Override
        public void adClicked(Ad ad) {

        }

        @Override
        public void adNotDisplayed(Ad ad) {
            load();
        }
    }
}
