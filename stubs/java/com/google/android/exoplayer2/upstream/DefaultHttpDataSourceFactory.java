/*
 * Stand-in for ExoPlayer 2's DefaultHttpDataSourceFactory (the served ExoPlayer releases lack the
 * 2.8 API the app calls): opens media URLs with the given user agent and timeouts.
 */
package com.google.android.exoplayer2.upstream;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Each source opens the URL with the given user agent and timeouts and returns the whole response
 * body from its start; a status outside 2xx gives a plain IOException, where the library throws
 * its InvalidResponseCodeException.
 */
public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

    private static final int MAX_REDIRECTS = 5;

    private final String userAgent;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;

    /**
     * @param listener transfer listener of the library; the stand-in reports no transfers
     */
    public DefaultHttpDataSourceFactory(String userAgent, Object listener, int connectTimeoutMillis,
                                        int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public DataSource createDataSource() {
        return uri -> {
            URL url = new URL(uri.toString());
            for (int redirects = 0; ; redirects++) {
                URLConnection connection = url.openConnection();
                connection.setConnectTimeout(connectTimeoutMillis);
                connection.setReadTimeout(readTimeoutMillis);
                connection.setRequestProperty("User-Agent", userAgent);
                if (!(connection instanceof HttpURLConnection)) {
                    return connection.getInputStream();
                }
                HttpURLConnection http = (HttpURLConnection) connection;
                int code = http.getResponseCode();
                String location = http.getHeaderField("Location");
                if (code >= 300 && code < 400 && location != null && allowCrossProtocolRedirects
                        && redirects < MAX_REDIRECTS) {
                    // Same-protocol redirects are followed by the connection itself.
                    http.disconnect();
                    url = new URL(url, location);
                    continue;
                }
                if (code < 200 || code >= 300) {
                    http.disconnect();
                    throw new IOException("Response code " + code + " for " + url);
                }
                return http.getInputStream();
            }
        };
    }
}
