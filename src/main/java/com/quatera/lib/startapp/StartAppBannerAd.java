/*
 * Wraps a StartApp Banner view as an ad source that renders into a BannerAdDisplay container. The
 * work happens in show, which builds a Banner bound to the container's Activity and installs it
 * while hidden. BannerAdListener reveals the banner once an ad arrives, reports the outcome
 * through the AdDisplayEvent and then drops its references. AttachStateChangeListener empties the
 * banner's parent when the banner leaves the window.
 */
package com.quatera.lib.startapp;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BannerAdDisplay;
import com.quatera.lib.BaseAdSource;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

import timber.log.Timber;

public class StartAppBannerAd extends BaseAdSource {
    public final static String TAG = "StartAppBannerAd";

    public StartAppBannerAd(Context context, AdID adID) {
    }

    /**
     * Always reports loaded, because nothing is fetched ahead of time here; the Banner created in
     * show does its own fetching, so callers may call show at any moment.
     */
    @Override
    public boolean isLoaded() {
        return true;
    }

    /**
     * Does nothing, for the same reason: there is no prepared ad to fetch before show.
     */
    @Override
    public void load() {
    }

    @Override
    public void show(Object view, boolean forceShow, AdDisplayEvent displayEvent) {
        if (!(view instanceof BannerAdDisplay)) {
            throw new IllegalArgumentException("Native ad requires a BannerAdDisplay container");
        }

        final BannerAdDisplay bannerAdDisplay = (BannerAdDisplay) view;
        bannerAdDisplay.setAdVisible(false);

        // A Banner needs an Activity, so a container built from an application or service context
        // gets no banner and stays hidden.
        if (!(bannerAdDisplay.getContext() instanceof Activity)) {
            bannerAdDisplay.setAdVisible(false);
            Timber.d("StartApp Banner ad requires a Activity context");
            return;
        }

        final Banner startAppBanner = new Banner((Activity) bannerAdDisplay.getContext());
        startAppBanner.setBannerListener(new BannerAdListener(bannerAdDisplay, displayEvent, startAppBanner));
        startAppBanner.addOnAttachStateChangeListener(new AttachStateChangeListener());

        // The banner is attached while still hidden so it can receive its ad; onReceiveAd later
        // makes it visible.
        bannerAdDisplay.setAdView(startAppBanner);
        bannerAdDisplay.setAdVisible(false);
    }

    @Override
    public void destroy() {
    }

    private class BannerAdListener implements BannerListener {
        Banner startAppBanner;
        BannerAdDisplay bannerAdDisplay;
        AdDisplayEvent displayEvent;

        BannerAdListener(BannerAdDisplay bannerAdDisplay, AdDisplayEvent displayEvent, Banner startAppBanner) {
            this.startAppBanner = startAppBanner;
            this.bannerAdDisplay = bannerAdDisplay;
            this.displayEvent = displayEvent;
        }

        @Override
        public void onReceiveAd(View view) {
            // Success is reported with code 0, and failure below with -1.
            if (displayEvent != null) {
                displayEvent.onDisplay(true, 0);
            }

            if (bannerAdDisplay != null && startAppBanner != null) {
                bannerAdDisplay.setAdView(startAppBanner);
                bannerAdDisplay.setAdVisible(true);
            }

            Timber.d("StartApp Banner loaded");
            // Clearing the references after the first result lets the container, event and banner
            // be released even though the Banner still holds this listener, and a later callback
            // then skips every null-guarded step.
            destroy();
        }

        @Override
        public void onFailedToReceiveAd(View view) {
            Timber.e("Banner ad onFailedToReceiveAd");
            if (displayEvent != null) {
                displayEvent.onDisplay(false, -1);
            }
            destroy();
        }

        @Override
        public void onClick(View view) {
        }

        private void destroy() {
            this.bannerAdDisplay = null;
            this.displayEvent = null;
            this.startAppBanner = null;
        }
    }

    private static class AttachStateChangeListener implements View.OnAttachStateChangeListener {
        @Override
        public void onViewAttachedToWindow(View view) {

        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            // On detach the listener unregisters itself and clears every child of the parent the
            // banner still reports, so the container does not keep a stale banner.
            if (view != null) {
                view.removeOnAttachStateChangeListener(this);
                ViewParent vParent = view.getParent();
                if (vParent instanceof ViewGroup) {
                    ((ViewGroup) vParent).removeAllViews();
                }
            }
        }
    }
}
