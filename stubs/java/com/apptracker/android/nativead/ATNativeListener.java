/*
 * Stand-in for AppTracker's (LeadBolt's) ATNativeListener: results of a native load and clicks.
 */
package com.apptracker.android.nativead;

public interface ATNativeListener {
    void onAdsFailed(String error);

    void onAdsLoaded(ATNativeAdCollection collection);

    void onAdClicked(ATNativeAd ad);

    void onAdDisplayed(ATNativeAd ad);
}
