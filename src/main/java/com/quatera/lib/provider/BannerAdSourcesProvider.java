/*
 * Builds the banner ad sources for BaseAdSourcesProvider. Each configured AdID becomes an Admob,
 * Facebook or StartApp banner source. Sources are added in the order adSettings lists the AdIDs,
 * and ordered lookups use that order as their priority.
 */
package com.quatera.lib.provider;

import android.content.Context;

import com.quatera.lib.AdID;
import com.quatera.lib.AdSettings;
import com.quatera.lib.AdSource;
import com.quatera.lib.admob.AdmobBannerAd;
import com.quatera.lib.facebook.FacebookBannerAd;
import com.quatera.lib.startapp.StartAppBannerAd;

import java.util.List;

import javax.inject.Inject;

public class BannerAdSourcesProvider extends BaseAdSourcesProvider {

    @Inject public BannerAdSourcesProvider(Context context) {
        super(context);
    }

    @Override void initSources(Context context, AdSettings adSettings, List<AdSource> adSources) {
        // Any null input leaves adSources empty, so the next preload calls this method again.
        if (context == null || adSettings == null || adSources == null) return;

        List<AdID> adIDList = adSettings.getAdIDList(context);
        if (adIDList == null) return;
        // Duplicate AdIDs are not filtered out, and each one yields its own source.
        for (AdID adID : adIDList) {
            switch (adID.getAdSourceType()) {
                case Admob:
                    adSources.add(new AdmobBannerAd(context, adID));
                    break;
                case Facebook:
                    adSources.add(new FacebookBannerAd(context, adID));
                    break;
                case StartApp:
                    adSources.add(new StartAppBannerAd(context, adID));
                    break;
                default:
                    // other ad source types have no banner
                    break;
            }
        }
    }
}
