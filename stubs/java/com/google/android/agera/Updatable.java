/*
 * Stand-in for Google Agera's Updatable (no registry serves Agera): something told that an
 * observed value changed.
 */
package com.google.android.agera;

/**
 * Called, on the Looper thread that registered it, after the observed repository changed.
 */
public interface Updatable {
    void update();
}
