/*
 * Stand-in for Facebook Audience Network's AdError: the code and message of a failed load.
 */
package com.facebook.ads;

import android.text.TextUtils;

public class AdError {
    /** Code of a load with no placement id. */
    static final int NO_PLACEMENT_ERROR_CODE = 1002;

    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The error a load with this placement id answers, or null when it can fill. */
    static AdError forPlacement(String placementId) {
        return TextUtils.isEmpty(placementId) ? new AdError(NO_PLACEMENT_ERROR_CODE, "No placement id") : null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
