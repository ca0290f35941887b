/*
 * Stand-in for AppTracker's (LeadBolt's) ATNativeAd: one native ad whose texts say it is an ad. It
 * has no icon; a click on the registered view is reported to the native listener and goes nowhere
 * else.
 */
package com.apptracker.android.nativead;

import android.view.View;

public class ATNativeAd {
    private final ATNativeListener listener;

    ATNativeAd(ATNativeListener listener) {
        this.listener = listener;
    }

    public String getTitle() {
        return "Advertisement";
    }

    public String getDescription() {
        return "Placeholder ad";
    }

    public String getCallToAction() {
        return "Learn more";
    }

    /** No icon: null. */
    public String getIconUrl() {
        return null;
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onAdClicked(ATNativeAd.this);
            }
        });
    }
}
