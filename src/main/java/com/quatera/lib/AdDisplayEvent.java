/*
 * Callback telling the caller whether an ad display succeeded, with an error code otherwise.
 */
package com.quatera.lib;

public interface AdDisplayEvent {
    void onDisplay(boolean success, int errorCode);
}
