/*
 * Stand-in for Google Mobile Ads' MobileAds (no ad service). There is nothing to start: loads
 * depend on their ad unit id only.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
