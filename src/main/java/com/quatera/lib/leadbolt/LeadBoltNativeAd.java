/*
 * Serves native ads from the AppTracker SDK one at a time into a NativeAdDisplay. init registers
 * an inner listener with AppTracker, and load asks the SDK to fetch and cache a batch. The
 * listener's onAdsLoaded stores the delivered collection in cachedAdList. show takes the first ad
 * from that list, fills the display with its text and icon, and registers the container view;
 * taking the last ad starts the next load. destroy unsets the listener and clears the context and
 * the list.
 */
package com.quatera.lib.leadbolt;

import android.content.Context;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BaseAdSource;
import com.quatera.lib.NativeAdDisplay;
import com.apptracker.android.nativead.ATNativeAd;
import com.apptracker.android.nativead.ATNativeAdCollection;
import com.apptracker.android.nativead.ATNativeListener;
import com.apptracker.android.track.AppTracker;

import timber.log.Timber;

public class LeadBoltNativeAd extends BaseAdSource {

    private ATNativeAdCollection cachedAdList;
    private Context context;
    private AdID adID;

    public LeadBoltNativeAd(Context context, AdID adID) {
        init(context, adID);
    }

    private void init(Context context, AdID adID) {
        this.context = context.getApplicationContext();
        this.adID = adID;
        // The listener is an inner class, so the collections it receives are written into this
        // instance's cachedAdList.
        AppTracker.setNativeListener(new LeadBoltAdLoadListener());
    }

    private void preloadAds() {
        // After destroy the context is null, so no further fetch is requested.
        if (context == null) return;
        AppTracker.loadNativeAdsWithCaching();
    }

    /**
     * Returns null when nothing is cached; otherwise it removes and returns the head, so no ad is
     * handed out twice from the same list.
     */
    private ATNativeAd nextAd() {
        if (cachedAdList == null || cachedAdList.getAds() == null || cachedAdList.getAds().size() == 0)
            return null;
        ATNativeAd nextAd = cachedAdList.getAds().remove(0);
        // Taking the last ad starts a refill right away, and the taken ad is still returned; a
        // list of one ad yields that ad and calls load().
        if (cachedAdList.getAds().size() == 0) {
            load();
        }
        return nextAd;
    }

    @Override public boolean isLoaded() {
        return cachedAdList != null && cachedAdList.getAds() != null && cachedAdList.getAds().size() > 0;
    }

    @Override public void load() {
        preloadAds();
    }

    @Override public void show(Object container, boolean forceShow, AdDisplayEvent event) {
        // The type check runs before the null checks, so a wrong container throws even after
        // destroy.
        if (!(container instanceof NativeAdDisplay)) {
            throw new IllegalArgumentException("Native ad requires a NativeAdDisplay container");
        }
        // Before the first onAdsLoaded, or after destroy, show returns without preparing the view
        // or calling onDisplayAd.
        if (context == null || cachedAdList == null) return;
        NativeAdDisplay display = (NativeAdDisplay) container;
        display.prepareView(adID);

        final ATNativeAd nextAd = nextAd();
        if (nextAd != null) {
            display.setTitle(nextAd.getTitle());
            display.setBody(nextAd.getDescription());
            display.setCallToAction(nextAd.getCallToAction());
            display.setIcon(nextAd.getIconUrl());
            display.setSocialContext("");
            display.onDisplayAd(true);

            // The container view is handed to the ad only after the display has been told the ad
            // was shown.
            nextAd.registerViewForInteraction(display.getContainerView());
        } else {
            // A list that exists but is empty reaches this branch and reports failure to the
            // display.
            display.onDisplayAd(false);
        }
    }

    @Override public void destroy() {
        if (cachedAdList != null) {
            cachedAdList = null;
        }
        // Releases the global listener, which holds this instance.
        AppTracker.setNativeListener(null);
        context = null;
    }

    private class LeadBoltAdLoadListener implements ATNativeListener {

        /**
         * A failed fetch is only logged; cachedAdList keeps its previous collection and nothing
         * retries here.
         */
        @Override public void onAdsFailed(String error) {
            Timber.e("LeadBoltAdLoadListener onAdsFailed %s", error);
        }

        @Override public void onAdsLoaded(ATNativeAdCollection atNativeAdCollection) {
            // The new collection replaces the old one rather than adding to it, so any unshown ads
            // left in the old collection are dropped.
            cachedAdList = atNativeAdCollection;
            Timber.d("LeadBoltAdLoadListener onAdsLoaded");
        }

        @Override public void onAdClicked(ATNativeAd atNativeAd) {

        }

        @Override public void onAdDisplayed(ATNativeAd atNativeAd) {

        }
    }

}
