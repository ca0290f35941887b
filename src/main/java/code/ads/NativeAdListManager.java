/*
 * Decides, for each list position, whether a native ad is shown in the given ad view. The
 * constructor reads the cached app config once for the media-view setting. The ad controller
 * arrives later by field injection, and tryShowAd does nothing until it is set.
 */
package code.ads;

import code.app.model.AppConfig;
import code.util.AppConfigManager;

import com.quatera.lib.NativeAdDisplay;
import com.quatera.lib.controller.AdNativeController;

import javax.inject.Inject;
import javax.inject.Named;

public class NativeAdListManager {
	/**
	 * Copied at construction, so later config changes do not reach it.
	 */
	private boolean showMediaView;

	@Inject
	@Named("nativeBanner")
	AdNativeController adController;

	@Inject
	NativeAdListManager(AppConfigManager configManager) {
		AppConfig config = configManager.getCachedConfig();
		showMediaView = config.showAdMediaView;
	}

	public void tryShowAd(int position, NativeAdDisplay adView) {
		if (adController == null || adView == null) return;
		// The view is hidden on every call. Only position 0 and multiples of 5 then ask the
		// controller to show it. For example, position 7 stays hidden, while position 10 is shown
		// and follows showMediaView.
		adView.onDisplayAd(false);
		if (position == 0) {
			adController.show(adView);
			adView.setMediaViewVisible(false);
		} else if (position % 5 == 0) {
			adController.show(adView, false);
			adView.setMediaViewVisible(showMediaView);
		}
	}
}
