/*
 * Stand-in for Google Mobile Ads' AdRequest and its Builder. No request leaves the device, so the
 * test devices it is given change nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** Error code given to a load whose ad unit id is missing. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
