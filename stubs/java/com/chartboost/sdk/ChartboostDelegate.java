/*
 * Stand-in for Chartboost's ChartboostDelegate: the callbacks the app overrides, empty by default.
 */
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
    public void didDismissInterstitial(String location) {
    }

    public void didDismissRewardedVideo(String location) {
    }
}
