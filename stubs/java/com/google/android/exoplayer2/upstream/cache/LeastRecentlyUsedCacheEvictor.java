/*
 * Stand-in for ExoPlayer 2's LeastRecentlyUsedCacheEvictor (the served ExoPlayer releases lack the
 * 2.8 API the app calls). The stand-in cache stores nothing, so nothing is evicted.
 */
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor {

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    }
}
