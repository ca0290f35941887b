/*
 * Stand-in for StartApp's StartAppSDK (no ad service): keeps the app id it is started with. Every
 * StartApp load fails while no app id is set. The stand-in shows no return ads.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.text.TextUtils;

public class StartAppSDK {
    private static String appId;

    /**
     * The enableReturnAds argument is ignored here; StartApp uses it.
     */
    public static void init(Activity activity, String appId, boolean enableReturnAds) {
        StartAppSDK.appId = appId;
    }

    public static void enableReturnAds(boolean enable) {
    }

    /** Whether loads can fill: an app id was set. */
    public static boolean isStarted() {
        return !TextUtils.isEmpty(appId);
    }
}
