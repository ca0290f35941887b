/*
 * Builds a device identifier by hashing the Settings.Secure ANDROID_ID with MD5 into upper-case
 * hex; if hashing throws, the ANDROID_ID is returned as read.
 */
package com.quatera.lib.util;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Provide utility function for advertising
 */
public class AdUtil {
    public final static String TAG = "AdUtil";

    /**
     * Get unique device md5 id
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // Any exception, such as a null ANDROID_ID failing in getBytes, is logged and leaves
            // androidId as read.
            androidId = md5(androidId).toUpperCase();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        return androidId;
    }

    private static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns the signed byte into 0 to 255, so -1 becomes 255 and
                // "ff"; one-digit values are left-padded, so 10 gives "0a", which keeps the
                // 16-byte digest at 32 hex characters.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2) h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, e.getMessage());
        }
        // Reached only when MD5 is unavailable; the caller then upper-cases and returns this empty
        // string.
        return "";
    }
}
