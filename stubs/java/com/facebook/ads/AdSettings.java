/*
 * Stand-in for Facebook Audience Network's AdSettings. No request leaves the device, so test
 * devices change nothing.
 */
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
