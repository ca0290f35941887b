/*
 * Stand-in for ExoPlayer 2's DefaultRenderersFactory (the served ExoPlayer releases lack the 2.8
 * API the app calls). The stand-in player renders nothing, so there are no renderers to make.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {

    public DefaultRenderersFactory(Context context) {
    }
}
