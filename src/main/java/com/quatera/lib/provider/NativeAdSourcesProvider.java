/*
 * Builds the native ad sources for BaseAdSourcesProvider. Each AdID from adSettings becomes a
 * Facebook, Admob, LeadBolt or StartApp native source, and other source types are skipped. Sources
 * are added in list order, so the order of the AdIDs decides which ready source an ordered lookup
 * returns first.
 */
package com.quatera.lib.provider;

import android.content.Context;

import com.quatera.lib.AdID;
import com.quatera.lib.AdSettings;
import com.quatera.lib.AdSource;
import com.quatera.lib.admob.AdmobNativeAd;
import com.quatera.lib.facebook.FacebookNativeAd;
import com.quatera.lib.leadbolt.LeadBoltNativeAd;
import com.quatera.lib.startapp.StartAppNativeAdSource;

import java.util.List;

import javax.inject.Inject;

public class NativeAdSourcesProvider extends BaseAdSourcesProvider {

    @Inject public NativeAdSourcesProvider(Context context) {
        super(context);
    }

    @Override void initSources(Context context, AdSettings adSettings, List<AdSource> adSources) {
        // A null input adds nothing and leaves the list empty, so the next preload tries again.
        if (context == null || adSettings == null || adSources == null) return;

        List<AdID> adIDList = adSettings.getAdIDList(context);
        if (adIDList == null) return;
        for (AdID adID : adIDList) {
            switch (adID.getAdSourceType()) {
                case Facebook:
                    adSources.add(new FacebookNativeAd(context, adID));
                    break;
                case Admob:
                    adSources.add(new AdmobNativeAd(context, adID));
                    break;
                case LeadBolt:
                    // Each LeadBoltNativeAd registers its own listener with AppTracker as soon as
                    // it is constructed.
                    adSources.add(new LeadBoltNativeAd(context, adID));
                    break;
                case StartApp:
                    adSources.add(new StartAppNativeAdSource(context, adID));
                    break;
                default:
                    break;
            }
        }
    }
}
