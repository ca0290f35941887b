/*
 * Stand-in for ExoPlayer 2's CacheDataSourceFactory (the served ExoPlayer releases lack the 2.8
 * API the app calls). It reads straight from the upstream source; see SimpleCache.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CacheDataSourceFactory implements DataSource.Factory {

    private final DataSource.Factory upstreamFactory;

    /**
     * The cache is ignored; ExoPlayer's factory reads and writes through it.
     */
    public CacheDataSourceFactory(SimpleCache cache, DataSource.Factory upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    @Override
    public DataSource createDataSource() {
        return upstreamFactory.createDataSource();
    }
}
