/*
 * Stand-in for Facebook Audience Network's banner AdView (no ad service): a plain full-width box.
 * loadAd() answers later on the main thread: with no placement id the listener gets onError, else
 * the box shows "Advertisement" and the listener gets onAdLoaded with this view. Nothing reaches a
 * network.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setGravity(Gravity.CENTER);
        setMinHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                AdError error = AdError.forPlacement(placementId);
                if (error != null) {
                    if (adListener != null) adListener.onError(AdView.this, error);
                    return;
                }
                setText("Advertisement");
                setTextColor(Color.BLACK);
                setBackgroundColor(0xFFB3E5FC);
                // Unlike the real SDK, onLoggingImpression and onAdClicked never follow here.
                if (adListener != null) adListener.onAdLoaded(AdView.this);
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
