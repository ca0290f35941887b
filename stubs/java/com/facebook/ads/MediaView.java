/*
 * Stand-in for Facebook Audience Network's MediaView: a plain View, declared in layouts, that a
 * registered native ad paints.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
