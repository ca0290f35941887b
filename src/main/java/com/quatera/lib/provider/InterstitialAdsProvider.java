/*
 * Builds the interstitial ad sources for BaseAdSourcesProvider. Each AdID from adSettings becomes
 * an Admob, Facebook, LeadBolt, Chartboost or StartApp interstitial source. Sources are added in
 * list order, which sets the priority for ordered lookups. The base class calls this only while
 * its list is empty.
 */
package com.quatera.lib.provider;

import android.content.Context;

import com.quatera.lib.AdID;
import com.quatera.lib.AdSettings;
import com.quatera.lib.AdSource;
import com.quatera.lib.admob.AdmobInterstitialAd;
import com.quatera.lib.chartboost.ChartboostInterstitialAd;
import com.quatera.lib.facebook.FacebookInterstitialAd;
import com.quatera.lib.leadbolt.LeadBoltInterstitialAd;
import com.quatera.lib.startapp.StartAppInterstitialAd;

import java.util.List;

import javax.inject.Inject;

public class InterstitialAdsProvider extends BaseAdSourcesProvider {

    @Inject public InterstitialAdsProvider(Context context) {
        super(context);
    }

    @Override protected void initSources(Context context, AdSettings adSettings, List<AdSource> adSources) {
        // A null argument returns with nothing added, so the next preload calls this method again.
        if (context == null || adSettings == null || adSources == null) return;

        List<AdID> adIDList = adSettings.getAdIDList(context);
        if (adIDList == null) return;
        for (AdID adID : adIDList) {
            switch (adID.getAdSourceType()) {
                case Admob:
                    adSources.add(new AdmobInterstitialAd(context, adID));
                    break;
                case Facebook:
                    adSources.add(new FacebookInterstitialAd(context, adID));
                    break;
                // Every LeadBolt source uses AppTracker's same two fixed modules and ignores its
                // adID, so two LeadBolt AdIDs give two sources that show the same cached ads.
                case LeadBolt:
                    adSources.add(new LeadBoltInterstitialAd(context, adID));
                    break;
                case Chartboost:
                    adSources.add(new ChartboostInterstitialAd(context, adID));
                    break;
                case StartApp:
                    adSources.add(new StartAppInterstitialAd(context, adID));
                    break;
                // Source types with no interstitial support are skipped without an error.
                default:
                    break;
            }
        }
    }
}
