/*
 * Stand-in for Facebook Audience Network's AdChoicesView: a small text marking the view as an ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
        setText("Ad");
    }
}
