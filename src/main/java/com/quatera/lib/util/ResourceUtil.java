package com.quatera.lib.util;

import android.content.Context;

import timber.log.Timber;

public class ResourceUtil {
    public final static String TAG = "ResourceUtil";

    /**
     * Return string resource value by string key name
     * @return string value, or null if not found
     */
    public static String getStringByName(Context context, String keyName) {
        try {
            String packageName = context.getPackageName();
            // getIdentifier returns 0 when no string resource has this name in the app package.
            int resId = context.getResources().getIdentifier(keyName, "string", packageName);
            return resId != 0 ? context.getString(resId) : null;
        } catch (Exception e) {
            // Any exception is logged and treated as not found.
            Timber.e(e);
        }

        return null;
    }
}
