package code.ads;

import android.content.Context;

import com.quatera.lib.AdID;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Settings for the ad SDKs as a whole (AdInitializer): only the remove-ads check, no placement.
 */
@Singleton
public class DefaultAdSettings extends AdBaseSettings {

	@Inject
	DefaultAdSettings() {
		super();
	}

	@Override
	public List<AdID> getAdIDList(Context context) {
		// Always a new empty list: this settings object names no placement, and only canShowAds
		// matters for it.
		return new ArrayList<>();
	}
}
