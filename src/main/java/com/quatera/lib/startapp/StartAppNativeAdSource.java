/*
 * Supplies StartApp native ads to a NativeAdDisplay from a local queue. preloadAds requests a
 * batch whose size and image settings depend on the placement type, and AdLoadListener appends
 * whatever arrives to cachedAdList. show takes one queued ad, fills the container's texts and
 * icon, wires clicks and sends an impression. An empty queue instead starts a new batch and
 * reports a failed display. destroy clears the queue and the context, after which preloadAds and
 * show return early.
 */
package com.quatera.lib.startapp;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.quatera.lib.AdDisplayEvent;
import com.quatera.lib.AdID;
import com.quatera.lib.BaseAdSource;
import com.quatera.lib.NativeAdDisplay;
import com.quatera.lib.PlacementType;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.LinkedList;

import timber.log.Timber;

public class StartAppNativeAdSource extends BaseAdSource {
    private static final int PRELOAD_COUNT = 10;
    private static final int PRELOAD_THRESHOLD = 1;

    private LinkedList<NativeAdDetails> cachedAdList = new LinkedList<>();
    private Context context;
    private AdID adID;

    public StartAppNativeAdSource(Context context, AdID adID) {
        init(context, adID);
    }

    private void init(Context context, AdID adID) {
        // The application context is kept so the source does not hold on to an Activity; it is
        // also the context used for click reports.
        this.context = context.getApplicationContext();
        this.adID = adID;
    }

    private void preloadAds() {
        if (context == null || cachedAdList == null) {
            return;
        }
        NativeAdPreferences nativePrefs;
        // NativeBanner placements request PRELOAD_COUNT ads, ten, per batch; every other placement
        // requests PRELOAD_THRESHOLD, one, and also sets a secondary image size.
        if (adID.getAdPlacementType() == PlacementType.NativeBanner) {
            nativePrefs = new NativeAdPreferences().setAdsNumber(PRELOAD_COUNT).setPrimaryImageSize(2);
        } else {
            nativePrefs = new NativeAdPreferences().setAdsNumber(PRELOAD_THRESHOLD).setSecondaryImageSize(4).setPrimaryImageSize(2);
        }

        StartAppNativeAd nativeAd = new StartAppNativeAd(context);
        // Each request gets its own StartAppNativeAd and listener, so overlapping requests each
        // add their own batch to the queue.
        nativeAd.loadAd(nativePrefs, new AdLoadListener(nativeAd));
    }

    /**
     * Take the next cached ad
     *
     * @return the next ad, or null if none is cached
     */
    private NativeAdDetails nextAd() {
        if (cachedAdList == null) {
            return null;
        }

        // poll removes the head, so each cached ad is shown at most once and in arrival order; an
        // empty queue gives null.
        return cachedAdList.poll();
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
    public void show(Object container, boolean forceShow, AdDisplayEvent displayEvent) {
        if (!(container instanceof NativeAdDisplay)) {
            throw new IllegalArgumentException("Native ad requires a NativeAdDisplay container");
        }

        if (context == null || cachedAdList == null) {
            return;
        }

        NativeAdDisplay nativeAdDisplay = (NativeAdDisplay) container;

        // The container is prepared for this placement before an ad is taken, so it is set up even
        // on the failure path below.
        nativeAdDisplay.prepareView(adID);

        final NativeAdDetails nativeAd = nextAd();
        if (nativeAd == null) {
            // A new batch is requested only when the queue is empty; this call still reports
            // failure, and a later show can use the new ads.
            preloadAds();
            nativeAdDisplay.onDisplayAd(false);
            return;
        }

        inflateNativeAd(nativeAd, nativeAdDisplay);
    }

    @Override
    public void destroy() {
        if (cachedAdList != null) {
            cachedAdList.clear();
            cachedAdList = null;
        }
        context = null;
    }

    private class AdLoadListener implements AdEventListener {
        StartAppNativeAd nativeAd;

        AdLoadListener(StartAppNativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        @Override
        public void onReceiveAd(Ad ad) {
            if (nativeAd == null) {
                return;
            }
            // Recreates the queue if destroy nulled it before this batch arrived.
            if (cachedAdList == null) {
                cachedAdList = new LinkedList<>();
            }
            ArrayList<NativeAdDetails> adList = nativeAd.getNativeAds();
            cachedAdList.addAll(adList);

            // Dropping the reference after the first callback lets the StartAppNativeAd be
            // released and makes a repeated callback do nothing.
            nativeAd = null;
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            nativeAd = null;
            Timber.e("StartApp native ads onFailedToReceiveAd");
        }
    }

    private void inflateNativeAd(final NativeAdDetails nativeAd, NativeAdDisplay nativeAdDisplay) {
        if (context == null || nativeAdDisplay == null || nativeAd == null) {
            if (nativeAdDisplay != null) {
                nativeAdDisplay.onDisplayAd(false);
            }
            return;
        }
        // Every ad gets the same fixed call-to-action text, and the social line is the install
        // count followed by " installs", so 5000 becomes "5000 installs".
        nativeAdDisplay.setTitle(nativeAd.getTitle());
        nativeAdDisplay.setBody(nativeAd.getDescription());
        nativeAdDisplay.setCallToAction("Install Now");
        nativeAdDisplay.setSocialContext(nativeAd.getInstalls() + " installs");
        nativeAdDisplay.setIcon(nativeAd.getImageUrl());
        TextView choiceView = new TextView(nativeAdDisplay.getContext());
        choiceView.setText("");
        choiceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        choiceView.setTextColor(-14000684);
        nativeAdDisplay.setAdChoicesView(choiceView);
        // Detail placements hide the container's media view, since only the icon image is filled
        // in here.
        if (adID.getAdPlacementType() == PlacementType.NativeDetails) {
            if (nativeAdDisplay.getMediaView() != null) {
                nativeAdDisplay.getMediaView().setVisibility(View.GONE);
            }
        }
        nativeAdDisplay.getContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported with the stored application context, so clicks after
                // destroy are only logged.
                if (context != null) {
                    nativeAd.sendClick(context);
                }
                Timber.d("StartApp Native Ad Clicked");
            }
        });
        nativeAdDisplay.onDisplayAd(true);

        // The impression is sent only after the container has been told the display succeeded.
        nativeAd.sendImpression(nativeAdDisplay.getContext());
    }
}
