/*
 * Stand-in for ExoPlayer 2's Player (the served ExoPlayer releases lack the 2.8 API the app
 * calls): playback states and the event listener of the 2.8 API.
 */
package com.google.android.exoplayer2;

public interface Player {

    /** Nothing to play: not prepared yet, stopped, or failed. */
    int STATE_IDLE = 1;
    /** Prepared, but not yet able to play from the current position. */
    int STATE_BUFFERING = 2;
    /** Able to play; plays while playWhenReady is set. */
    int STATE_READY = 3;
    /** Played to the end. */
    int STATE_ENDED = 4;

    /** Told on the player's (main) thread about state changes and errors. */
    interface EventListener {
        /**
         * The real listener has more callbacks, such as onTimelineChanged.
         */
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);
    }

    /** An EventListener that ignores every event; subclasses override what they need. */
    abstract class DefaultEventListener implements EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }
    }
}
