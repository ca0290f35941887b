/*
 * Stand-in for StartApp's Banner view (no ad service): a plain full-width box that requests its
 * own ad once created. The answer comes later on the main thread: it fails while StartAppSDK has no
 * app id, else the box shows "Advertisement" and the listener gets onReceiveAd with this banner.
 * Nothing reaches a network.
 */
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Banner extends TextView {
    private BannerListener bannerListener;

    public Banner(Activity activity) {
        super(activity);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!StartAppSDK.isStarted()) {
                    if (bannerListener != null) bannerListener.onFailedToReceiveAd(Banner.this);
                    return;
                }
                setText("Advertisement");
                setTextColor(Color.BLACK);
                setBackgroundColor(0xFFC8E6C9);
                if (bannerListener != null) bannerListener.onReceiveAd(Banner.this);
            }
        });
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
