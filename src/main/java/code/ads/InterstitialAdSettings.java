/*
 * Supplies the fullscreen placement's fill order: the configured fullscreen sources that are also
 * enabled, with a non-empty Admob fullscreen id from the config overriding the one from resources.
 */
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
 * Lists fullscreen ad sources in configured fill order, keeping only the enabled ones.
 */
@Singleton
public class InterstitialAdSettings extends AdBaseSettings {

	@Inject
	InterstitialAdSettings() {
		super();
	}

	@Override
	public List<AdID> getAdIDList(Context context) {
		AppConfig config = AppConfigManager.cachedConfig(context);
		// A null fullscreen source list gives an empty list.
		return createAdIDList(context, config.fullscreenAdSources, PlacementType.Fullscreen, config.admobFullscreenId);
	}
}
