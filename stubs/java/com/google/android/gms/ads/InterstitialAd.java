/*
 * Stand-in for Google Mobile Ads' InterstitialAd (no ad service). A load answers later on the
 * main thread: with no ad unit id it fails with AdRequest.ERROR_CODE_INVALID_REQUEST, else the ad
 * is loaded. show() of a loaded ad opens a plain dialog saying it is an ad (onAdOpened); closing
 * it calls onAdClosed. Nothing reaches a network.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        final String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(unitId)) {
                    if (adListener != null) adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    return;
                }
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows nothing unless an ad is loaded; an ad is shown once. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage("Advertisement")
                .setPositiveButton("Close", null)
                .create();
        // Without an Activity the dialog goes to an overlay window.
        if (!(context instanceof Activity)) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (adListener != null) adListener.onAdClosed();
            }
        });
        dialog.show();
        if (adListener != null) adListener.onAdOpened();
    }
}
