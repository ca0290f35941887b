/*
 * Builds the ordered list of ad sources for the native-details placement from the cached app
 * config. It walks the configured fill order, keeps only sources that also appear in the enabled
 * list, and turns each recognised source string into a DefaultAdID. The result follows the fill
 * order and repeats an entry if the fill order repeats it.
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
public class NativeAdSettings extends AdBaseSettings {

	@Inject
	NativeAdSettings() {
		super();
	}

	@Override
	public List<AdID> getAdIDList(Context context) {
		List<AdID> adIDList = new ArrayList<>();
		AppConfig config = AppConfigManager.cachedConfig(context);
		List<String> fillOrders = config.nativeDetailsAdSources;
		// A null enabled list counts as empty, so no source passes the contains check and an empty
		// list comes back.
		List<String> enabledSources = config.enabledAdSources == null ? new ArrayList<>() : config.enabledAdSources;

		if (!ComparatorUtil.isListEmpty(fillOrders)) {
			DefaultAdID id;
			for (String source : fillOrders) {
				id = null;
				if (enabledSources.contains(source)) {
					switch (source) {
						case "facebook":
							id = new DefaultAdID(context, AdSourceType.Facebook, PlacementType.NativeDetails);
							id.setTestDeviceId("762c2af1-dfcf-453b-828d-7636e0a60272");
							break;
						case "google":
							id = new DefaultAdID(context, AdSourceType.Admob, PlacementType.NativeDetails);
							if (!CollectionUtils.isEmpty(config.admobNativeIds)) {
								// The configured ids are joined with commas, so ["a", "b"] gives
								// "a,b". With an empty or null id list, the placement id stays as
								// DefaultAdID set it.
								id.setPlacementId(Stream.of(config.admobNativeIds).collect(Collectors.joining(",")));
							}
							id.setTestDeviceId("CC55C57E93646CC4E68876D8CA7168F3");
							break;
						case "startapp":
							id = new DefaultAdID(context, AdSourceType.StartApp, PlacementType.NativeDetails);
							break;
					}
				}
				// A string matched by no case leaves id null, so it is dropped here.
				if (id != null) {
					adIDList.add(id);
				}
			}
		}
		return adIDList;
	}
}
