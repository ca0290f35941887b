/*
 * Builds the ordered ad-source list for the native-banner placement from the cached app config. It
 * keeps only the entries of the banner fill order that the enabled-source list also contains. Each
 * recognised string becomes a DefaultAdID, in fill order.
 */
package code.ads;

import android.content.Context;

import code.app.model.AppConfig;
import code.util.AppConfigManager;
import code.util.ComparatorUtil;

import com.quatera.lib.AdID;
import com.quatera.lib.AdSourceType;
import com.quatera.lib.DefaultAdID;
import com.quatera.lib.PlacementType;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NativeBannerAdSettings extends AdBaseSettings {
	@Inject
	NativeBannerAdSettings() {
		super();
	}

	@Override
	public List<AdID> getAdIDList(Context context) {
		List<AdID> adIDList = new ArrayList<>();
		AppConfig config = AppConfigManager.cachedConfig(context);
		List<String> fillOrders = config.nativeBannerAdSources;
		// A null enabled list means no source passes the contains check, which gives an empty
		// result.
		List<String> enabledSources = config.enabledAdSources == null ? new ArrayList<>() : config.enabledAdSources;

		if (!ComparatorUtil.isListEmpty(fillOrders)) {
			DefaultAdID id;
			for (String source : fillOrders) {
				id = null;
				if (enabledSources.contains(source)) {
					switch (source) {
						case "facebook":
							id = new DefaultAdID(context, AdSourceType.Facebook, PlacementType.NativeBanner);
							id.setTestDeviceId("762c2af1-dfcf-453b-828d-7636e0a60272");
							break;
						case "google":
							id = new DefaultAdID(context, AdSourceType.Admob, PlacementType.NativeBanner);
							if (!CollectionUtils.isEmpty(config.admobNativeIds)) {
								// Configured ids are comma-joined into one placement id, so ["a",
								// "b"] becomes "a,b". With none configured, the placement id set
								// by DefaultAdID stays.
								id.setPlacementId(Stream.of(config.admobNativeIds).collect(Collectors.joining(",")));
							}
							id.setTestDeviceId("CC55C57E93646CC4E68876D8CA7168F3");
							break;
						// This source is accepted by the switch but leaves id null, so, like an
						// unknown string, it never reaches the list.
						case "leadbolt":
							break;
						case "startapp":
							id = new DefaultAdID(context, AdSourceType.StartApp, PlacementType.NativeBanner);
							break;
					}
				}
				if (id != null) {
					adIDList.add(id);
				}
			}
		}
		return adIDList;
	}
}
