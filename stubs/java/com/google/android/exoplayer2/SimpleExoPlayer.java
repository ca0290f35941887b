/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayer (the served ExoPlayer releases lack the 2.8 API the
 * app calls). A plain stand-in for a media renderer: it decodes and shows nothing. Preparing opens
 * the media and reads its duration (BUFFERING, then READY, or a source error when the media can't
 * be read); while it plays the position follows the clock until the end (ENDED).
 */
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners are called on the Looper of the thread that made the player; the getters may be
 * called from any thread.
 */
public class SimpleExoPlayer implements Player {

    /** The duration while no media has been read. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable endOfMedia = this::onEndOfMedia;

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean loading;
    private long durationMs = TIME_UNSET;
    /** The position at {@link #clockStartMs}, or the position itself while the clock is stopped. */
    private long positionMs;
    /** Elapsed realtime since which the position advances, or -1 while it stands still. */
    private long clockStartMs = -1;
    /** Raised by each prepare, stop and release so that a load still running is ignored. */
    private int loadGeneration;

    SimpleExoPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        synchronized (this) {
            if (this.playWhenReady == playWhenReady) {
                return;
            }
            stopClock();
            this.playWhenReady = playWhenReady;
            startClockIfPlaying();
        }
        notifyStateChanged();
    }

    public void seekTo(long positionMs) {
        int stateBefore;
        int stateAfter;
        synchronized (this) {
            stateBefore = playbackState;
            stopClock();
            this.positionMs = durationMs != TIME_UNSET
                    ? Math.max(0, Math.min(positionMs, durationMs)) : Math.max(0, positionMs);
            // ExoPlayer reports BUFFERING after a seek; this stub goes straight to READY, or to
            // ENDED at the end.
            if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
                playbackState = this.positionMs >= durationMs ? STATE_ENDED : STATE_READY;
            }
            stateAfter = playbackState;
            startClockIfPlaying();
        }
        if (stateAfter != stateBefore) {
            // As ExoPlayer does, the state a seek leads to is reported later, as it is then.
            handler.post(this::notifyStateChanged);
        }
    }

    /** There is only one window, so the index is ignored. */
    public void seekTo(int windowIndex, long positionMs) {
        // ExoPlayer throws IllegalSeekPositionException for an index past the timeline's windows;
        // this stub accepts any index.
        seekTo(positionMs);
    }

    /**
     * Starts reading the media on another thread. BUFFERING is reported at once, READY or an
     * error once the media's header has been read.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        int generation;
        synchronized (this) {
            generation = ++loadGeneration;
            stopClock();
            if (resetPosition) {
                positionMs = 0;
            }
            durationMs = TIME_UNSET;
            playbackState = STATE_BUFFERING;
            loading = true;
        }
        notifyStateChanged();
        Thread loader = new Thread(() -> {
            try {
                long duration = mediaSource.readDurationMs();
                handler.post(() -> onPrepared(generation, duration));
            } catch (IOException | RuntimeException e) {
                handler.post(() -> onSourceError(generation, e));
            }
        }, "ExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    public synchronized long getCurrentPosition() {
        long position = positionMs;
        if (clockStartMs >= 0) {
            position += SystemClock.elapsedRealtime() - clockStartMs;
        }
        return durationMs != TIME_UNSET ? Math.min(position, durationMs) : position;
    }

    /** The media's duration in milliseconds, or a large negative value while it is unknown. */
    public synchronized long getDuration() {
        return durationMs;
    }

    /** Seekable once the media's duration is known. */
    public synchronized boolean isCurrentWindowSeekable() {
        return durationMs != TIME_UNSET;
    }

    public synchronized int getPlaybackState() {
        return playbackState;
    }

    public synchronized boolean isLoading() {
        return loading;
    }

    public void stop() {
        stop(false);
    }

    /**
     * Stops playback and loading (IDLE); with reset the position and the media's duration are
     * forgotten too.
     */
    public void stop(boolean reset) {
        boolean changed;
        synchronized (this) {
            changed = halt();
            if (reset) {
                positionMs = 0;
                durationMs = TIME_UNSET;
            }
        }
        if (changed) {
            notifyStateChanged();
        }
    }

    /** Stops everything; listeners are told nothing more. */
    public void release() {
        listeners.clear();
        synchronized (this) {
            halt();
        }
    }

    /** Goes IDLE, keeping the current position; tells whether the state changed. */
    private boolean halt() {
        loadGeneration++;
        loading = false;
        stopClock();
        boolean changed = playbackState != STATE_IDLE;
        playbackState = STATE_IDLE;
        return changed;
    }

    private void onPrepared(int generation, long duration) {
        synchronized (this) {
            if (generation != loadGeneration) {
                return;
            }
            loading = false;
            durationMs = duration;
            positionMs = Math.min(positionMs, duration);
            playbackState = positionMs >= duration ? STATE_ENDED : STATE_READY;
            startClockIfPlaying();
        }
        notifyStateChanged();
    }

    private void onSourceError(int generation, Exception cause) {
        synchronized (this) {
            if (generation != loadGeneration) {
                return;
            }
            halt();
        }
        ExoPlaybackException error = new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, cause);
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
        notifyStateChanged();
    }

    private void onEndOfMedia() {
        synchronized (this) {
            if (playbackState != STATE_READY) {
                return;
            }
            stopClock();
            if (positionMs < durationMs) {
                startClockIfPlaying();
                return;
            }
            playbackState = STATE_ENDED;
        }
        notifyStateChanged();
    }

    /**
     * Stops the position clock, keeping the position it reached. Called with the lock held,
     * before the position or the state change.
     */
    private void stopClock() {
        positionMs = getCurrentPosition();
        clockStartMs = -1;
        handler.removeCallbacks(endOfMedia);
    }

    /**
     * Runs the position clock while READY and playWhenReady, and schedules the end of the media.
     * Called with the lock held, after the position or the state changed.
     */
    private void startClockIfPlaying() {
        if (playbackState == STATE_READY && playWhenReady) {
            clockStartMs = SystemClock.elapsedRealtime();
            handler.postDelayed(endOfMedia, Math.max(0, durationMs - positionMs));
        }
    }

    private void notifyStateChanged() {
        boolean playWhenReady;
        int playbackState;
        synchronized (this) {
            playWhenReady = this.playWhenReady;
            playbackState = this.playbackState;
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
