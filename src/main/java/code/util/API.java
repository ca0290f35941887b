package code.util;

import android.content.Context;
import android.text.TextUtils;

import com.animetube.vid.R;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Addresses of the app's remote content, read from the settings by {@link #init(Context)}.
 */
public class API {
    private static String imageBaseUrl;
    private static String commentThreadBaseUrl;

    /**
     * This must run before the getters; until then both fields are null.
     */
    public static void init(Context context) {
        imageBaseUrl = context.getString(R.string.image_base_url);
        commentThreadBaseUrl = context.getString(R.string.comment_thread_base_url);
    }

    /**
     * Null or empty stays as it is, an absolute URL stays, and a relative path is resolved
     * against the image base URL.
     */
    public static String getImageUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        try {
            // Standard URL resolution: with a base ending in /img/, "a.jpg" gives .../img/a.jpg,
            // while "/a.jpg" replaces the base's whole path.
            return new URL(new URL(imageBaseUrl), path).toString();
        } catch (MalformedURLException e) {
            return path;
        }
    }

    /**
     * The base of the comment thread pages, without a trailing slash.
     */
    public static String getDisqusThreadUrl() {
        return commentThreadBaseUrl;
    }
}
