/*
 * Stand-in for Google Mobile Ads' AdView (no ad service): a plain box of the requested size. A
 * load answers later on the main thread: with no ad unit id it fails with
 * AdRequest.ERROR_CODE_INVALID_REQUEST, else the box shows "Advertisement" and the listener hears
 * onAdLoaded. Nothing reaches a network.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener adListener;
    private String adUnitId;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinHeight((int) (adSize.height * density));
        if (adSize.width != AdSize.FULL_WIDTH) setMinWidth((int) (adSize.width * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                // The SDK throws IllegalStateException from loadAd when the unit id or size is
                // unset; here only the listener hears of it.
                if (TextUtils.isEmpty(unitId)) {
                    if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                setText("Advertisement");
                setTextColor(Color.BLACK);
                setBackgroundColor(0xFFFFE082);
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
