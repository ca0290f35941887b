/*
 * Stand-in for Facebook Audience Network's NativeAdBase (no ad service): a native ad whose assets
 * are plain texts saying it is an ad. loadAd answers later on the main thread, so a listener set
 * after the call still hears it: with no placement id onError, else onAdLoaded with this ad. A
 * registered view paints the icon and media views in a plain colour and reports clicks to the
 * listener. Nothing reaches a network.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    public enum MediaCacheFlag {
        ALL
    }

    private final String placementId;
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener adListener;
    private boolean loaded;
    private boolean destroyed;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(MediaCacheFlag mediaCacheFlag) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                AdError error = AdError.forPlacement(placementId);
                loaded = error == null;
                if (adListener == null) return;
                // The real SDK then calls onMediaDownloaded once media is cached; this stub never
                // does, nor onLoggingImpression.
                if (error != null) adListener.onError(NativeAdBase.this, error);
                else adListener.onAdLoaded(NativeAdBase.this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A destroyed ad may no longer be shown. */
    public boolean isAdInvalidated() {
        return destroyed;
    }

    @Override
    public void destroy() {
        unregisterView();
        destroyed = true;
        loaded = false;
    }

    public void unregisterView() {
        for (View view : clickableViews) view.setOnClickListener(null);
        clickableViews.clear();
    }

    /**
     * Fixed texts, even before a load; the real SDK gives the loaded ad's.
     */
    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdSocialContext() {
        return "Placeholder ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdBodyText() {
        return "Advertisement";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    /**
     * Paints the icon and media views and makes the clickable views (the whole view when none are
     * given; null entries are skipped) report clicks.
     */
    void register(View view, MediaView mediaView, AdIconView iconView, List<View> clickables) {
        unregisterView();
        if (mediaView != null) mediaView.setBackgroundColor(0xFFB3E5FC);
        if (iconView != null) iconView.setBackgroundColor(0xFF0288D1);
        for (View clickable : clickables != null ? clickables : Collections.singletonList(view)) {
            if (clickable == null) continue;
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) adListener.onAdClicked(NativeAdBase.this);
                }
            });
            clickableViews.add(clickable);
        }
    }
}
