/*
 * Stand-in for ExoPlayer 2's MediaSource (the served ExoPlayer releases lack the 2.8 API the app
 * calls): the media a player is prepared with.
 */
package com.google.android.exoplayer2.source;

import java.io.IOException;

/**
 * ExoPlayer's MediaSource has no readDurationMs.
 */
public interface MediaSource {

    /**
     * Opens the media and reads its duration in milliseconds. Called by the player off the main
     * thread.
     *
     * @throws IOException when the media can't be read or has no duration in its header
     */
    long readDurationMs() throws IOException;
}
