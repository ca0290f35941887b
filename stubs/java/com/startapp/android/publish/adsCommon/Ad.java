/*
 * Stand-in for StartApp's Ad: what the load and display listeners are told about.
 */
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
