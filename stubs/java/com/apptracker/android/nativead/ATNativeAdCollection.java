/*
 * Stand-in for AppTracker's (LeadBolt's) ATNativeAdCollection: the ads of one native load.
 * getAds() hands out the same mutable list on each call.
 */
package com.apptracker.android.nativead;

import java.util.ArrayList;
import java.util.List;

public class ATNativeAdCollection {
    private final List<ATNativeAd> ads = new ArrayList<>();

    /** A collection of placeholder ads whose clicks go to the listener. */
    public ATNativeAdCollection(int count, ATNativeListener listener) {
        for (int i = 0; i < count; i++) ads.add(new ATNativeAd(listener));
    }

    public List<ATNativeAd> getAds() {
        return ads;
    }
}
