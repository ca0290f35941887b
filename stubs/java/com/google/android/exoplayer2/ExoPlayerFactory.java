/*
 * Stand-in for ExoPlayer 2's ExoPlayerFactory (the served ExoPlayer releases lack the 2.8 API the
 * app calls).
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    /** A player whose listeners are called on the calling thread's Looper (else the main one). */
    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory,
                                                    DefaultTrackSelector trackSelector,
                                                    DefaultLoadControl loadControl) {
        // Ignores all three arguments, which the real factory builds the player from.
        return new SimpleExoPlayer();
    }
}
