/*
 * Stand-in for ExoPlayer 2's ExtractorMediaSource (the served ExoPlayer releases lack the 2.8 API
 * the app calls): a progressive media file. It decodes nothing; it reads only the MP4 movie header
 * (mvhd) for the duration.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Opens the URI through the factory's data source and walks MP4 boxes from the start, entering the
 * movie box instead of skipping it, to return the movie header's duration in milliseconds; any
 * other container fails with an IOException, where the library's class tries several extractors.
 */
public final class ExtractorMediaSource implements MediaSource {

    private static final int BOX_MOOV = 0x6D6F6F76;
    private static final int BOX_MVHD = 0x6D766864;

    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    private ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory);
        }
    }

    /**
     * Walks the MP4 boxes from the start of the file, into the movie box, up to its header.
     */
    @Override
    public long readDurationMs() throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(
                dataSourceFactory.createDataSource().open(uri)))) {
            while (true) {
                long size = in.readInt() & 0xFFFFFFFFL;
                int type = in.readInt();
                long headerSize = 8;
                if (size == 1) {
                    size = in.readLong();
                    headerSize = 16;
                }
                if (type == BOX_MOOV) {
                    continue;
                }
                if (type == BOX_MVHD) {
                    int version = in.readInt() >>> 24;
                    skipFully(in, version == 1 ? 16 : 8);
                    long timescale = in.readInt() & 0xFFFFFFFFL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                    if (timescale == 0) {
                        throw new IOException("Movie header without a timescale");
                    }
                    return duration * 1000 / timescale;
                }
                if (size < headerSize) {
                    throw new IOException("No MP4 movie header in " + uri);
                }
                skipFully(in, size - headerSize);
            }
        } catch (EOFException e) {
            throw new IOException("No MP4 movie header in " + uri, e);
        }
    }

    private static void skipFully(DataInputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                in.readByte();
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
