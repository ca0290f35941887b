/*
 * Kinds of ad slot; lowercased, they form part of resource names.
 */
package com.quatera.lib;

public enum PlacementType {
    Banner,
    Fullscreen,
    NativeDetails,
    NativeBanner
}
