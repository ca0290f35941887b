/*
 * Keeps a small queue of preloaded Facebook native or native banner ads and fills a
 * NativeAdDisplay from it. Preloading tops the queue up to a per-placement maximum, at most once
 * every six seconds, and each request's listener appends its ad to the queue when it loads. show
 * takes the head of the queue and inflates it if it is loaded and still valid; otherwise, when
 * forced, it loads a fresh ad straight into the container. Taking the last cached ad triggers
 * another preload, and destroy frees cached ads and makes later loads destroy themselves.
 */
package com.quatera.lib.facebook;

import android.content.Context;
import android.view.View;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BaseAdSource;
import com.quatera.lib.NativeAdDisplay;
import com.quatera.lib.PlacementType;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class FacebookNativeAd extends BaseAdSource {
    private static final long PRELOAD_TIME_OUT = 6000;
    private static final String TAG = "FacebookNativeAd";
    private AdID adID;
    private Context context;
    /**
     * Holds only ads that have finished loading; destroy sets it to null.
     */
    private LinkedList<NativeAdBase> cachedAdList = new LinkedList<>();
    private int maxAdsPreload;
    private long lastPreloadAt;

    public FacebookNativeAd(Context context, AdID details) {
        this.init(context, details);
    }

    private void init(Context context, AdID details) {
        this.context = context.getApplicationContext();
        this.adID = details;
        // NativeBanner placements keep up to five ads, every other type up to two.
        this.maxAdsPreload = details.getAdPlacementType() == PlacementType.NativeBanner ? 5 : 2;
        AdSettings.addTestDevice(details.getTestDeviceId());
    }

    //region preload Ads
    private void preloadAds() {
        if (context == null || cachedAdList == null) return;

        long delta = System.currentTimeMillis() - lastPreloadAt;
        // Example: a preload 4000 ms after the last batch returns here, while one at 6000 ms or
        // later proceeds.
        if (delta < PRELOAD_TIME_OUT) return;

        // Only loaded ads in the queue are counted, not requests still loading. Example: maximum 5
        // with 2 cached gives 3 new requests, and a full queue gives none, yet the timestamp below
        // is still updated.
        int requestCount = maxAdsPreload - cachedAdList.size();
        for (int i = 0; i < requestCount; i++) {
            NativeAdBase nativeAdBase = createAd();
            nativeAdBase.loadAd(NativeAdBase.MediaCacheFlag.ALL);
            nativeAdBase.setAdListener(new DefaultNativeAdListener(nativeAdBase));
        }

        lastPreloadAt = System.currentTimeMillis();
    }

    private NativeAdBase createAd() {
        NativeAdBase nativeAdBase = null;
        // NativeDetails builds a full NativeAd that uses a media view; every other placement type
        // builds a NativeBannerAd.
        if (adID.getAdPlacementType() == PlacementType.NativeDetails) {
            nativeAdBase = new NativeAd(context, adID.getPlacementId());
        } else {
            nativeAdBase = new NativeBannerAd(context, adID.getPlacementId());
        }

        return nativeAdBase;
    }
    //endregion

    private NativeAdBase nextAd() {
        if (cachedAdList == null) return null;
        NativeAdBase ad = cachedAdList.poll();
        // Emptying the queue starts a refill, still subject to the six-second throttle.
        if (cachedAdList.size() == 0)
            load();
        return ad;
    }

    @Override
    public boolean isLoaded() {
        return cachedAdList != null && cachedAdList.size() > 0;
    }

    @Override
    public void load() {
        preloadAds();
    }

    @Override
    public void show(Object container, boolean force, AdDisplayEvent event) {
        if (!(container instanceof NativeAdDisplay)) {
            throw new IllegalArgumentException("Native ad requires a NativeAdDisplay container");
        }
        if (context == null || cachedAdList == null) return;

        NativeAdDisplay nativeAdContainer = (NativeAdDisplay) container;
        // prepareView runs before any ad is picked, so the container is set up even when the call
        // ends in failure.
        nativeAdContainer.prepareView(adID);
        NativeAdBase nativeAdBase = nextAd();
        if (nativeAdBase == null) {
            nativeAdContainer.onDisplayAd(false);
            return;
        }

        if (nativeAdBase.isAdLoaded() && nativeAdBase.isAdInvalidated()) {
            nativeAdContainer.onDisplayAd(false);
            nativeAdBase.destroy();
        } else if (nativeAdBase.isAdLoaded() && !nativeAdBase.isAdInvalidated()) {
            inflateNativeAd(nativeAdBase, nativeAdContainer);
        } else {
            // With force, a fresh ad is requested with a listener bound to this container, so it
            // is inflated on load rather than cached. Success is reported now, before that load
            // finishes, and a later load error reports failure through the listener.
            nativeAdBase.destroy();
            if (force) {
                nativeAdBase = createAd();
                nativeAdBase.setAdListener(new DefaultNativeAdListener(nativeAdBase, nativeAdContainer));
                nativeAdBase.loadAd(NativeAdBase.MediaCacheFlag.ALL);
                nativeAdContainer.onDisplayAd(true);
            } else {
                nativeAdContainer.onDisplayAd(false);
            }
        }
    }

    private void inflateNativeAd(NativeAdBase nativeAd, NativeAdDisplay container) {
        if (context == null || container == null || nativeAd == null) {
            if (container != null)
                container.onDisplayAd(false);
            return;
        }
        // Unregister last ad
        nativeAd.unregisterView();

        container.setTitle(nativeAd.getAdvertiserName());
        container.setSocialContext(nativeAd.getAdSocialContext());
        container.setSponsored(nativeAd.getSponsoredTranslation());
        container.setBody(nativeAd.getAdBodyText());
        container.setCallToAction(nativeAd.hasCallToAction() ? nativeAd.getAdCallToAction() : "");
        container.setAdChoicesView(new AdChoicesView(context, nativeAd, true));

        // The container must return an AdIconView here, and a MediaView below for full native ads,
        // or the casts throw ClassCastException.
        AdIconView adIconView = (AdIconView) container.getIconImageView();
        List<View> clickableViews = container.getClickableViews();
        if (nativeAd instanceof NativeBannerAd) {
            // With a non-empty clickable list only those views respond to taps; otherwise the
            // overload without a list is used.
            if (clickableViews != null && clickableViews.size() > 0)
                ((NativeBannerAd) nativeAd).registerViewForInteraction(container.getContainerView(), adIconView, clickableViews);
            else
                ((NativeBannerAd) nativeAd).registerViewForInteraction(container.getContainerView(), adIconView);
        } else {
            MediaView mediaView = (MediaView) container.getMediaView();
            // When no media view is given, a full native ad is not registered for interaction, yet
            // success is still reported at the end.
            if (mediaView != null) {
                mediaView.setVisibility(View.VISIBLE);
                if (clickableViews != null && clickableViews.size() > 0)
                    ((NativeAd) nativeAd).registerViewForInteraction(container.getContainerView(), mediaView, adIconView, clickableViews);
                else
                    ((NativeAd) nativeAd).registerViewForInteraction(container.getContainerView(), mediaView, adIconView);
            }
        }

        container.onDisplayAd(true);
    }

    @Override
    public void destroy() {
        cleanCached();
        // Nulling the queue after freeing its ads makes preloadAds and show return early and tells
        // the listener to destroy ads that load later.
        cachedAdList = null;
        this.context = null;
    }

    private void cleanCached() {
        if (cachedAdList != null) {
            for (NativeAdBase nativeAdBase : cachedAdList) {
                nativeAdBase.destroy();
            }
            cachedAdList.clear();
        }
    }

    private class DefaultNativeAdListener implements NativeAdListener {
        /**
         * Each listener tracks one ad; nativeContainer is set only for forced loads that go
         * straight to the screen.
         */
        NativeAdBase nativeAd;
        NativeAdDisplay nativeContainer;

        DefaultNativeAdListener(NativeAdBase nativeAd) {
            this.nativeAd = nativeAd;
        }

        DefaultNativeAdListener(NativeAdBase nativeAd, NativeAdDisplay nativeContainer) {
            this.nativeAd = nativeAd;
            this.nativeContainer = nativeContainer;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // A callback for a different ad destroys both. Once the fields are cleared at the end,
            // any repeat callback carrying an ad lands here and only destroys that ad.
            if (nativeAd != ad) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                    nativeAd = null;
                }

                if (ad != null)
                    ad.destroy();
                return;
            }

            if (nativeContainer != null) {
                inflateNativeAd(nativeAd, nativeContainer);
            } else {
                // An ad that loads after destroy is destroyed instead of cached.
                if (nativeAd != null && cachedAdList != null)
                    cachedAdList.add(nativeAd);
                else if (nativeAd != null)
                    nativeAd.destroy();
            }

            nativeAd = null;
            nativeContainer = null;
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Only forced loads have a container to tell; preloaded ads that fail are simply
            // dropped without entering the queue.
            if (nativeContainer != null) {
                nativeContainer.onDisplayAd(false);
            }

            if (nativeAd != null)
                nativeAd.destroy();

            if (ad != null)
                ad.destroy();

            nativeAd = null;
            nativeContainer = null;

            Timber.e(adError.getErrorMessage());
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onMediaDownloaded(Ad ad) {

        }
    }
}
