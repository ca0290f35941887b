/*
 * Stand-in for ExoPlayer 2's ExoPlaybackException (the served ExoPlayer releases lack the 2.8 API
 * the app calls): a playback failure with the kind of part that failed.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    /** The media could not be loaded or read. */
    public static final int TYPE_SOURCE = 0;
    /** A renderer failed. */
    public static final int TYPE_RENDERER = 1;

    /** One of the TYPE_ constants. */
    public final int type;

    ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }
}
