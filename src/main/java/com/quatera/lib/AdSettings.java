/*
 * Supplies the app's list of ad slots and whether ads may show.
 */
package com.quatera.lib;

import android.content.Context;

import java.util.List;

public interface AdSettings {
    List<AdID> getAdIDList(Context context);

    boolean canShowAds();
}
