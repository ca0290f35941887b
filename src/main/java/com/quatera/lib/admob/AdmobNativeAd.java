/*
 * Keeps a pool of AdMob banner views used as native-style ads and places one in a NativeAdDisplay
 * on each show. Views that finish loading queue in cachedAdList; views that failed or left the
 * window go to recycledAdList and get a new request in the next preload round. show takes the
 * oldest cached view, puts it in the display's container in place of the previous one found by
 * tag, and starts a throttled refill when the cache runs empty. After destroy both lists are null
 * and the listeners destroy views instead of pooling them.
 */
package com.quatera.lib.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BaseAdSource;
import com.quatera.lib.NativeAdDisplay;
import com.quatera.lib.PlacementType;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class AdmobNativeAd extends BaseAdSource {
    private final static String TAG = "AdmobNativeAd";
    /**
     * Minimum gap between two preload rounds, in milliseconds.
     */
    private final static long PRELOAD_TIME_OUT = 6_000;
    /**
     * Target cache size; init replaces this 5 with 6 for NativeBanner and 2 for every other
     * placement type.
     */
    private int maxAdsPreload = 5;
    /**
     * Time of the last preload round; its start value of zero lets the first round run at once.
     */
    private long lastPreloadAt;
    private Context context;
    private AdID adID;
    /**
     * Loaded views ready for show, oldest first.
     */
    private LinkedList<AdView> cachedAdList = new LinkedList<>();
    /**
     * Views waiting for a new request: failed loads and views that left the window.
     */
    private LinkedList<AdView> recycledAdList = new LinkedList<>();
    private List<String> placementIds = new ArrayList<>();
    private Random random = new Random();

    public AdmobNativeAd(Context context, AdID adID) {
        init(context, adID);
    }

    private void init(Context context, AdID adID) {
        this.context = context.getApplicationContext();
        this.adID = adID;
        // The placement id may list several unit ids separated by commas, e.g. "a,b" gives two,
        // and each newly created view draws one at random; nothing is trimmed, so "a, b" keeps the
        // space in " b".
        this.placementIds = Arrays.asList(adID.getPlacementId().split(","));
        this.maxAdsPreload = adID.getAdPlacementType() == PlacementType.NativeBanner ? 6 : 2;
        // This AdSettings is the Facebook SDK class imported above, not this library's interface.
        AdSettings.addTestDevice(adID.getTestDeviceId());
    }

    private void preloadAds() {
        if (context == null || cachedAdList == null) return;

        // Within 6 s of the last round the call does nothing, even when the cache is empty.
        if (System.currentTimeMillis() - lastPreloadAt < PRELOAD_TIME_OUT) return;

        // Counts only cached views, not requests still loading; e.g. a target of 6 with 2 cached
        // starts 4 loads, and a round 6 s later starts 4 more if none of those have answered yet.
        int spaceToLoad = maxAdsPreload - cachedAdList.size();

        for (int i = 0; i < spaceToLoad; i++) {
            AdView nativeAd;

            // A recycled view keeps the unit id it was created with; only new views draw a random
            // one.
            if (recycledAdList.size() > 0) {
                nativeAd = recycledAdList.poll();
            } else {
                nativeAd = createAd();
            }

            if (nativeAd != null) {
                nativeAd.loadAd(createRequest());
                nativeAd.setAdListener(new AdmobAdListener(nativeAd));
            }
        }

        lastPreloadAt = System.currentTimeMillis();
    }

    private AdView createAd() {
        if (context == null) return null;

        AdView adView = new AdView(context);
        // Large banner by default, medium rectangle for NativeDetails.
        AdSize adSize = AdSize.LARGE_BANNER;

        if (adID.getAdPlacementType() == PlacementType.NativeDetails) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        }

        adView.setAdSize(adSize);
        adView.setAdUnitId(placementIds.get(random.nextInt(placementIds.size())));
        return adView;
    }

    private AdRequest createRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(adID.getTestDeviceId());
        return builder.build();
    }

    private AdView nextAd() {
        if (cachedAdList == null) return null;
        // Takes the oldest loaded view; when that empties the cache, a throttled refill starts.
        // Returns null when the cache is empty.
        AdView nativeAd = cachedAdList.poll();
        if (cachedAdList.size() == 0) load();
        return nativeAd;
    }

    @Override
    public boolean isLoaded() {
        // Counts only views that finished loading; false after destroy.
        return cachedAdList != null && cachedAdList.size() > 0;
    }

    @Override
    public void load() {
        // The same throttled round as preloadAds, so repeated calls within 6 s add nothing.
        preloadAds();
    }

    @Override
    public void show(Object container, boolean forceShow, AdDisplayEvent adDisplayEvent) {
        if (!(container instanceof NativeAdDisplay)) {
            throw new IllegalArgumentException("Native ad requires a NativeAdDisplay container");
        }

        // After destroy the display is left untouched, with no onDisplayAd call.
        if (context == null) return;

        NativeAdDisplay nativeAdDisplay = (NativeAdDisplay) container;
        // prepareView runs before an ad is taken, so it also runs when onDisplayAd(false) follows.
        nativeAdDisplay.prepareView(adID);
        AdView ad = nextAd();

        if (ad == null) {
            nativeAdDisplay.onDisplayAd(false);
            return;
        }

        // When the container is not a ViewGroup, the view taken from the cache is dropped and
        // onDisplayAd is not called.
        if (nativeAdDisplay.getContainerView() instanceof ViewGroup) {
            ViewGroup adContainer = (ViewGroup) nativeAdDisplay.getContainerView();
            // The tag marks this class's view, so only the previous ad is replaced; if it was
            // attached, removing it fires its detach listener, which recycles it.
            View lastAd = adContainer.findViewWithTag(TAG);
            if (lastAd != null) {
                try {
                    adContainer.removeView(lastAd);
                } catch (Throwable t) {
                }
            }
            ad.setTag(TAG);
            ad.addOnAttachStateChangeListener(new AttachStateChangeListener());
            adContainer.addView(ad);
            nativeAdDisplay.onDisplayAd(true);
        }
    }

    @Override
    public void destroy() {
        // Cached and recycled views are destroyed before the lists are nulled; every later call
        // then returns early. A displayed view is destroyed when it leaves the window, a loading
        // one when its load answers.
        cleanCached();
        context = null;
        cachedAdList = null;
        recycledAdList = null;
    }

    private void cleanCached() {
        if (cachedAdList != null) {
            for (AdView ad : cachedAdList) ad.destroy();
            cachedAdList.clear();
        }

        if (recycledAdList != null) {
            for (AdView ad : recycledAdList) ad.destroy();
            recycledAdList.clear();
        }
    }

    /**
     * One instance per shown view; it unregisters itself on the first detach.
     */
    private class AttachStateChangeListener implements View.OnAttachStateChangeListener {
        @Override
        public void onViewAttachedToWindow(View view) {
        }

        @Override
        public void onViewDetachedFromWindow(final View view) {
            if (view != null) {
                view.removeOnAttachStateChangeListener(this);
                // A detached view returns to the recycle pool for the next preload, or is destroyed
                // after destroy.
                if (view instanceof AdView && recycledAdList != null)
                    recycledAdList.add((AdView) view);
                else if (view instanceof AdView)
                    ((AdView) view).destroy();
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    final ViewGroup adContainer = (ViewGroup) parent;
                    // Posted: the parent may still be dispatching the detach to its children.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            adContainer.removeView(view);
                        }
                    });
                }
            }
        }
    }

    /**
     * One listener per load request; cleanup detaches it from the view and drops the reference, so
     * each request ends up pooled or destroyed at most once.
     */
    private class AdmobAdListener extends AdListener {
        AdView adView;

        AdmobAdListener(AdView adView) {
            this.adView = adView;
        }

        @Override
        public void onAdLoaded() {
            // Only successfully loaded views enter the cache; after destroy they are destroyed.
            if (cachedAdList != null && adView != null)
                cachedAdList.add(adView);
            else if (adView != null)
                adView.destroy();
            Timber.d("Admob Native loaded");
            cleanup();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Failed views are recycled and get a new request on the next preload, or are
            // destroyed after destroy.
            if (recycledAdList != null && adView != null)
                recycledAdList.add(adView);
            else if (adView != null)
                adView.destroy();
            Timber.e("Admob Native ad error %s", errorCode);
            cleanup();
        }

        private void cleanup() {
            if (adView != null) {
                try {
                    adView.setAdListener(null);
                } catch (Throwable t) {
                }
            }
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
