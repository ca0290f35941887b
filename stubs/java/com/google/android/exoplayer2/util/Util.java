/*
 * Stand-in for ExoPlayer 2's Util (the served ExoPlayer releases lack the 2.8 API the app calls):
 * only the platform version that the app's screens read.
 */
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {

    /** The device's API level, read at run time (not a compile-time constant). */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
