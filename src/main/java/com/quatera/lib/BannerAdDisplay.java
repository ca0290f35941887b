/*
 * A host view that a banner ad source fills: it supplies the context and container, receives the
 * loaded ad view and its visibility, and can report its own destruction.
 */
package com.quatera.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface BannerAdDisplay {
    Context getContext();

    void setAdView(View adView);

    ViewGroup getAdContainer();

    void setAdVisible(boolean isVisible);

    void setOnDestroyListener(BannerAdDestroyListener listener);

    interface BannerAdDestroyListener {
        void onDestroy();
    }
}
