/*
 * Stand-in for ExoPlayer 2's DataSource (the served ExoPlayer releases lack the 2.8 API the app
 * calls): reads the bytes of a media URI.
 */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {

    /** A stream of the media's bytes from the start; the caller closes it. */
    InputStream open(Uri uri) throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
