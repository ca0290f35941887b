/*
 * Stand-in for StartApp's NativeAdDetails: one native ad whose texts say it is an ad. It has no
 * image, and clicks and impressions go nowhere.
 */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

public class NativeAdDetails {
    NativeAdDetails() {
    }

    public String getTitle() {
        return "Advertisement";
    }

    public String getDescription() {
        return "Placeholder ad";
    }

    /** No image: null. */
    public String getImageUrl() {
        return null;
    }

    public String getInstalls() {
        return "0";
    }

    public void sendClick(Context context) {
    }

    public void sendImpression(Context context) {
    }
}
