/*
 * Stand-in for ExoPlayer 2's SimpleCache (the served ExoPlayer releases lack the 2.8 API the app
 * calls). It only makes the cache folder: the stand-in player reads no more than a media header,
 * so there is nothing worth storing.
 */
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache {

    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
        cacheDir.mkdirs();
    }
}
