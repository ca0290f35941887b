/*
 * Throttles interstitial requests so only every few automatic requests reach an ad source, while
 * requests marked as coming from the user always go through. A counter counts skipped requests
 * against a skip amount chosen at random. Once the counter reaches it, a source is fetched from
 * the provider and shown with no display event.
 */
package com.quatera.lib.controller;

import com.quatera.lib.AdSettings;
import com.quatera.lib.AdSource;
import com.quatera.lib.AdSourcesProvider;

import java.util.Random;

public class AdInterstitialController {
    private static final String TAG = "AdInterstitialCtl";
    /**
     * The array has three slots but only two are set; the third keeps Java's default 0, and a
     * random pick of it makes the very next request show.
     */
    private static final int[] AD_SKIPS = new int[3];
    static {
        AD_SKIPS[0] = 3;
        AD_SKIPS[1] = 4;
    }

    private AdSourcesProvider provider;
    private AdSettings adSettings;
    /** number of requests to skip before showing an ad, picked at random from AD_SKIPS */
    private int adSkip = AD_SKIPS[0];
    private int requestCounter;

    public AdInterstitialController(AdSourcesProvider provider, AdSettings settings) {
        this.provider = provider;
        this.adSettings = settings;
    }

    public void initialize() {
        preloadAdSources();
    }

    private void preloadAdSources() {
        if(adSettings == null || !adSettings.canShowAds()) return;
        if(provider != null)
            provider.preload(adSettings);
    }

    public void destroy() {
        if(provider != null) {
            provider.destroy();
            provider = null;
        }
    }

    private boolean shouldShow() {
        if(adSettings == null || !adSettings.canShowAds()) return false;
        // Example: with adSkip 3, requests one to three raise the counter to 3 and return false,
        // and the fourth shows, after which a new skip is drawn and the counter reset.
        if(requestCounter < adSkip) {
            requestCounter++;
            return false;
        }

        Random random = new Random();
        adSkip = AD_SKIPS[random.nextInt(AD_SKIPS.length)];
        resetCounter();
        return true;//skip enough, so return yes
    }

    private void resetCounter() {
        requestCounter = 0;
    }

    public void show(Object container) {
        this.show(container, false);
    }

    public void show(Object container, boolean fromUser) {
        this.show(container, fromUser, false);
    }

    public void show(Object container, boolean fromUser, boolean forceLoad) {
        // shouldShow is evaluated even for user requests, so a user-triggered show also moves and
        // then resets the automatic count.
        if(!shouldShow() && !fromUser) return;
        resetCounter();
        showImmediate(container, forceLoad, fromUser);
    }

    private void showImmediate(Object container, boolean forceLoad, boolean fromUser) {
        if(provider == null) return;
        AdSource source = provider.getAdSource(forceLoad, adSettings);
        if(source != null) source.show(container, fromUser, null);
    }
}
