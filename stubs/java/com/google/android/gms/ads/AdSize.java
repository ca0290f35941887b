/*
 * Stand-in for Google Mobile Ads' AdSize: the banner sizes the app asks for, in dp.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /** Width of an ad that fills its container. */
    static final int FULL_WIDTH = -1;

    /**
     * Always 50 dp high; the SDK's smart banner is 32, 50 or 90 dp by screen size.
     */
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
