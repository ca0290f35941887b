package code.ads;

import android.content.Context;
import android.content.SharedPreferences;

import code.app.model.AppConfig;
import code.util.AppConfigManager;
import code.iab.IABProductsProvider;

import com.pelteto.lib.PelteTo;
import com.quatera.lib.AdID;
import com.quatera.lib.AdSettings;
import com.quatera.lib.AdSourceType;
import com.quatera.lib.DefaultAdID;
import com.quatera.lib.PlacementType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Common base of the ad settings: ads are shown until the remove-ads product is owned.
 */
public abstract class AdBaseSettings implements AdSettings {

	@Inject
	SharedPreferences preferences;
	@Inject
	PelteTo pelteTo;

	/**
	 * The constructor is package-private, so only subclasses in code.ads can extend this class.
	 */
	AdBaseSettings() {
	}

	@Override
	public boolean canShowAds() {
		// pelteTo is injected after construction, so calling this before injection throws
		// NullPointerException.
		return !pelteTo.hasPurchased(IABProductsProvider.ID_REMOVE_ADS);
	}

	/**
	 * Lists the sources of the fill order that are enabled in the config, in fill order; a
	 * non-empty admobPlacementId replaces the Admob placement read from the resources.
	 */
	List<AdID> createAdIDList(Context context, List<String> fillOrders, PlacementType placementType,
							  String admobPlacementId) {
		List<AdID> adIDList = new ArrayList<>();
		AppConfig config = AppConfigManager.cachedConfig(context);
		// With a null fill order or a null enabled list, no sources are returned, so no ad is
		// requested.
		if (fillOrders == null || config.enabledAdSources == null) {
			return adIDList;
		}
		for (String source : fillOrders) {
			// A source must be both in the fill order and enabled. The result follows fillOrders:
			// fill order ["google","facebook"] with enabled ["facebook","google"] gives [Admob,
			// Facebook]. A name repeated in fillOrders is added twice.
			if (!config.enabledAdSources.contains(source)) {
				continue;
			}
			DefaultAdID id = null;
			// A name with no case here leaves id null and is skipped.
			switch (source) {
				case "facebook":
					id = new DefaultAdID(context, AdSourceType.Facebook, placementType);
					break;
				case "google":
					id = new DefaultAdID(context, AdSourceType.Admob, placementType);
					// A null or empty id keeps the Admob placement from the resources.
					if (admobPlacementId != null && !admobPlacementId.isEmpty()) {
						id.setPlacementId(admobPlacementId);
					}
					break;
				case "startapp":
					id = new DefaultAdID(context, AdSourceType.StartApp, placementType);
					break;
				case "leadbolt":
					id = new DefaultAdID(context, AdSourceType.LeadBolt, placementType);
					break;
				case "chartboost":
					id = new DefaultAdID(context, AdSourceType.Chartboost, placementType);
					break;
			}
			if (id != null) {
				adIDList.add(id);
			}
		}
		return adIDList;
	}
}
