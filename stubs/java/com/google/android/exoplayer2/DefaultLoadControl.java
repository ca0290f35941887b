/*
 * Stand-in for ExoPlayer 2's DefaultLoadControl (the served ExoPlayer releases lack the 2.8 API
 * the app calls). The stand-in player buffers nothing, so there is nothing to control.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
