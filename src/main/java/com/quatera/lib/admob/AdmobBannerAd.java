/*
 * Shows an AdMob smart banner in a BannerAdDisplay: each show builds a fresh AdView, loads it, and
 * on success hands it to the display, makes it visible and reports through the AdDisplayEvent. No
 * view is kept between shows, so load does nothing and isLoaded is always true. A banner is
 * destroyed when it fails to load or, once shown, when it leaves the window. destroy only drops
 * the context, after which createAd returns null and show neither creates a view nor reports
 * anything.
 */
package com.quatera.lib.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.AdSource;
import com.quatera.lib.BannerAdDisplay;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import timber.log.Timber;

public class AdmobBannerAd implements AdSource {
    private final static String TAG = "AdmobBannerAd";
    private Context context;
    private AdID adID;

    public AdmobBannerAd(Context context, AdID adID) {
        // Keeps the application context rather than the caller's, so this field does not hold an
        // Activity alive.
        this.context = context.getApplicationContext();
        this.adID = adID;
    }

    private AdView createAd() {
        if (context == null) return null;
        AdView adView = new AdView(context);
        // A smart banner takes its size from the screen width.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(adID.getPlacementId());
        return adView;
    }

    private AdRequest createRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(adID.getTestDeviceId());
        return builder.build();
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public void load() {
    }

    @Override
    public void show(Object container, boolean forceShow, AdDisplayEvent adDisplayEvent) {
        // Any other container, null included, throws before a view is created.
        if (!(container instanceof BannerAdDisplay)) {
            throw new IllegalArgumentException("Native ad requires a BannerAdDisplay container");
        }

        final BannerAdDisplay bannerAdDisplay = (BannerAdDisplay) container;
        AdView adView = createAd();

        if (adView != null) {
            adView.setAdListener(new AdmobAdListener(bannerAdDisplay, adDisplayEvent, adView));
            // Once the shown banner leaves the window, this listener destroys it and empties its
            // parent.
            adView.addOnAttachStateChangeListener(new AttachStateChangeListener(adView));
            adView.loadAd(createRequest());
        }
    }

    @Override
    public void destroy() {
        context = null;
    }

    private static class AttachStateChangeListener implements View.OnAttachStateChangeListener {

        AttachStateChangeListener(AdView ad) {}

        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            if (view != null) {
                // Removed first so the cleanup below runs once per view.
                view.removeOnAttachStateChangeListener(this);
                if (view instanceof AdView) {
                    ((AdView) view).destroy();
                }
                // Clears every child of the parent, not just this view, so any other view in that
                // container is removed too.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
            }
        }
    }

    /**
     * Holds the display, callback and view for one load; cleanup drops them after the first
     * outcome, so any later callback from the same view only logs.
     */
    private class AdmobAdListener extends AdListener {
        BannerAdDisplay bannerAdDisplay;
        AdView adView;
        AdDisplayEvent displayEvent;

        AdmobAdListener(BannerAdDisplay bannerAdDisplay, AdDisplayEvent displayEvent, AdView adView) {
            this.bannerAdDisplay = bannerAdDisplay;
            this.displayEvent = displayEvent;
            this.adView = adView;
        }

        @Override
        public void onAdLoaded() {
            // Success is reported with code 0 before the view is handed to the display.
            if (displayEvent != null) displayEvent.onDisplay(true, 0);

            if (bannerAdDisplay != null && adView != null) {
                bannerAdDisplay.setAdView(adView);
                bannerAdDisplay.setAdVisible(true);
            }

            Timber.d("Admob Banner loaded");
            cleanup();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            Timber.e("Admob Banner ad error %s", errorCode);
            if (displayEvent != null) displayEvent.onDisplay(false, errorCode);
            // The view never reaches the window, so its detach listener will not destroy it.
            if (adView != null) adView.destroy();
            cleanup();
        }

        private void cleanup() {
            bannerAdDisplay = null;
            displayEvent = null;
            adView = null;
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLeftApplication() {

        }

        @Override
        public void onAdClosed() {
        }
    }
}
