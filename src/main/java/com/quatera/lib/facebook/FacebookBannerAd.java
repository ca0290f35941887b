/*
 * Shows Facebook Audience Network banners in a BannerAdDisplay, building a fresh 50-dp-high AdView
 * on each show call rather than keeping one loaded. A per-call listener reports the outcome to the
 * caller's display event and, on success, hands the view to the display. An attach-state listener
 * destroys the view and empties its parent once it leaves the window. isLoaded always reports true
 * and load does nothing, since loading happens inside show.
 */
package com.quatera.lib.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BannerAdDisplay;
import com.quatera.lib.BaseAdSource;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import timber.log.Timber;

public class FacebookBannerAd extends BaseAdSource {
    public static final String TAG = "FacebookBannerAd";

    private Context context;
    private AdID adID;

    public FacebookBannerAd(Context context, AdID details) {
        // Only the application context is kept; destroy clears it, after which createAd returns
        // null and show does nothing.
        this.context = context.getApplicationContext();
        this.adID = details;
        load();
    }

    private AdView createAd() {
        if(context == null ) return null;
        AdView adView = new AdView(context, adID.getPlacementId(), AdSize.BANNER_HEIGHT_50);
        // The test device is registered again each time a view is created.
        AdSettings.addTestDevice(adID.getTestDeviceId());
        return adView;
    }

    @Override
    public boolean isLoaded() {
        return true;//banner auto load;
    }

    @Override
    public void load() {
    }

    @Override
    public void show(Object container, boolean force, AdDisplayEvent event) {
        if (!(container instanceof BannerAdDisplay)) {
            throw new IllegalArgumentException("Native ad requires a BannerAdDisplay container");
        }

        BannerAdDisplay bannerAdDisplay = (BannerAdDisplay) container;
        AdView adView = createAd();
        if (adView != null) {
            adView.setAdListener(new FBAdListener(adView, bannerAdDisplay, event));
            adView.addOnAttachStateChangeListener(new AttachStateChangeListener());
            adView.loadAd();
        }
    }

    @Override
    public void destroy() {
        this.context = null;
    }

    //region FB Listener
    private class FBAdListener implements AdListener {
        AdDisplayEvent displayEvent;
        BannerAdDisplay bannerAdDisplay;
        AdView adView;

        FBAdListener(AdView adView, BannerAdDisplay bannerAdDisplay, AdDisplayEvent displayEvent) {
            this.adView = adView;
            this.bannerAdDisplay = bannerAdDisplay;
            this.displayEvent = displayEvent;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            Timber.e(error != null ? error.getErrorMessage() : "");
            if(displayEvent != null) {
                // A missing error is reported with code -1, so the event still learns of the
                // failure and can try another source.
                displayEvent.onDisplay(false, error != null ? error.getErrorCode() : -1);
            }
            // The view never reaches the window, so its detach listener will not destroy it.
            if (adView != null) adView.destroy();
            cleanup();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Success is reported to the event before the view is placed in the display.
            if(displayEvent != null) displayEvent.onDisplay(true, 0);

            if(bannerAdDisplay != null && adView != null) {
                bannerAdDisplay.setAdView(adView);
                bannerAdDisplay.setAdVisible(true);
            }
            Timber.d("Facebook Banner loaded");
            cleanup();
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

        /**
         * Clearing the references turns a second callback into a no-op and stops the listener from
         * holding the view and display.
         */
        private void cleanup() {
            bannerAdDisplay = null;
            displayEvent = null;
            adView = null;
        }
    }

    //endregion
    private static class AttachStateChangeListener implements View.OnAttachStateChangeListener {
        AttachStateChangeListener() {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (v == null) return;

            // The listener removes itself first so it runs only once per view.
            v.removeOnAttachStateChangeListener(this);
            if (v instanceof AdView) {
                ((AdView) v).destroy();
            }

            ViewParent parent = v.getParent();
            // removeAllViews clears every child of the parent, not only this banner.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            //do nothing
        }
    }
}
