/*
 * Fetches a native ad source from the provider and asks it to fill the given container, after
 * preloading the provider when settings permit ads. No display event is passed, so a failing
 * source gets no fallback to another one. destroy releases the provider and makes later shows
 * return early.
 */
package com.quatera.lib.controller;

import com.quatera.lib.AdSettings;
import com.quatera.lib.AdSource;
import com.quatera.lib.AdSourcesProvider;

public class AdNativeController {
    private static final String TAG = "AdBannerController";
    private AdSourcesProvider provider;
    private AdSettings adSettings;

    public AdNativeController(AdSourcesProvider provider, AdSettings settings) {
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

    public void show(Object container) {
        this.show(container, false);
    }

    public void show(Object container, boolean fromUser) {
        this.show(container, fromUser, false);
    }

    public void show(Object container, boolean fromUser, boolean forceLoad) {
        if(provider == null || !adSettings.canShowAds()) return;
        // fromUser chooses the source, while forceLoad is passed on as the source's force flag.
        AdSource source = provider.getAdSource(fromUser, adSettings);
        if(source != null) source.show(container, forceLoad, null);
    }
}
