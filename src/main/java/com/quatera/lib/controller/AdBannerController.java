/*
 * Picks banner ad sources from a provider and shows them in a container the caller supplies,
 * falling back through further sources when one reports failure. initialize preloads the provider
 * when settings allow ads. show selects a source and hands it a display event, and that event asks
 * the provider for the next source on each report. A disable flag with a ten-minute timeout can
 * suppress banners, and destroy releases the provider, after which show does nothing.
 */
package com.quatera.lib.controller;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdSettings;
import com.quatera.lib.AdSource;
import com.quatera.lib.AdSourcesProvider;

import java.util.Date;

public class AdBannerController {
    private static final String TAG = "AdBannerController";
    /**
     * 10 * 60 * 1000 = 600000 milliseconds, ten minutes.
     */
    private static final int BANNER_DISABLE_TIMEOUT = 10 * 60 * 1000;
    private AdSourcesProvider provider;
    private AdSettings adSettings;

    /** while true, banners stay hidden until BANNER_DISABLE_TIMEOUT has passed since the last change */
    private boolean disableBanner = false;
    private long lastDisableTime = 0;

    public AdBannerController(AdSourcesProvider provider, AdSettings settings) {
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

    public void setDisableBanner(boolean value) {
        if(disableBanner != value) {
            disableBanner = value;
            // The timestamp is taken only when the flag actually changes, so repeated calls with
            // the same value do not restart the timeout.
            lastDisableTime = (new Date()).getTime();
        }
    }

    public boolean isDisableBanner() {
        return disableBanner;
    }

    public void show(Object container) {
        this.show(container, false);
    }

    public void show(Object container, boolean fromUser) {
        this.show(container, fromUser, false);
    }

    public void show(Object container, boolean fromUser, boolean forceLoad) {
        if (provider == null || !adSettings.canShowAds()) return;
        long current = System.currentTimeMillis();
        // Example: disabled at time t, a show at t plus five minutes returns here, while one at t
        // plus eleven minutes passes and clears the flag below, so later calls need a new
        // setDisableBanner(true) to suppress banners again.
        if(disableBanner && current - lastDisableTime < BANNER_DISABLE_TIMEOUT)
            return;
        disableBanner = false;

        AdSource source = provider.getAdSource(fromUser, adSettings);
        displayAdSource(source, container, forceLoad);
    }

    private void displayAdSource(AdSource source, Object container, boolean forceLoad) {
        if(source == null || container == null) return;
        //on failure, the display event falls back to the next ad source
        source.show(container, forceLoad, new DefaultAdDisplayEvent(provider, container, forceLoad));
    }

    private class DefaultAdDisplayEvent implements AdDisplayEvent {
        Object adContainer;
        boolean force;
        AdSourcesProvider provider;

        DefaultAdDisplayEvent(AdSourcesProvider provider, Object adContainer, boolean force) {
            this.provider = provider;
            this.adContainer = adContainer;
            this.force = force;
        }

        @Override
        public void onDisplay(boolean success, int errorCode) {
            if(adContainer == null || provider == null) {
                this.adContainer = null;
                this.provider = null;
                return;
            }

            // nextAdSource is called on every report, success included, so the provider advances
            // either way; the fields are then cleared so any repeated report stops at the null
            // check above.
            AdSource source = provider.nextAdSource(adSettings);
            if(!success && source != null) {
                displayAdSource(source, adContainer, force);
            } else {
                this.adContainer = null;
                this.provider = null;
            }
        }
    }
}
