package code.ads;

import android.content.Context;

import code.app.model.AppConfig;
import code.util.AppConfigManager;

import com.quatera.lib.AdID;
import com.quatera.lib.PlacementType;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Lists banner ad sources in configured fill order, keeping only the enabled ones.
 */
@Singleton
public class BannerAdSettings extends AdBaseSettings {

	@Inject
	BannerAdSettings() {
		super();
	}

	@Override
	public List<AdID> getAdIDList(Context context) {
		// The config is read here for the banner fields and read again inside createAdIDList.
		AppConfig config = AppConfigManager.cachedConfig(context);
		// A non-empty admobBannerId replaces the Admob placement; a null or empty one keeps the
		// resource value.
		return createAdIDList(context, config.bannerAdSources, PlacementType.Banner, config.admobBannerId);
	}
}
