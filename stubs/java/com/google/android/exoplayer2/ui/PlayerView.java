/*
 * Stand-in for ExoPlayer 2's PlayerView (the served ExoPlayer releases lack the 2.8 API the app
 * calls). A plain stand-in: a black frame that shows no video. It holds the children its layout
 * gives it, and a tap shows or hides the playback controller, which it reports to its listener.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {

    /** Told the controller's new visibility (View.VISIBLE or View.GONE). */
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private SimpleExoPlayer player;
    private VisibilityListener controllerVisibilityListener;
    private boolean controllerVisible = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    /** The player whose video would be shown; null detaches it. */
    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public void setControllerVisibilityListener(VisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Only a flag flips: no controller is drawn, and unlike ExoPlayer's it never hides by
        // itself after a timeout.
        controllerVisible = !controllerVisible;
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChange(controllerVisible ? VISIBLE : GONE);
        }
        return true;
    }
}
