/*
 * Fills the two package-private fields that BannerAdSettings inherits from AdBaseSettings. pelteTo
 * is what canShowAds() asks whether the remove-ads product is bought; preferences is the other.
 * BannerAdSettings_Factory runs this on every instance it builds. In the application component
 * both providers are memoized, so all ad settings classes share one PelteTo and one
 * SharedPreferences.
 */
package code.ads;

import android.content.SharedPreferences;

import com.pelteto.lib.PelteTo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection for BannerAdSettings, filling the preferences and pelteTo fields.
 */
public final class BannerAdSettings_MembersInjector implements MembersInjector<BannerAdSettings> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PelteTo> pelteToProvider;

  public BannerAdSettings_MembersInjector(
      Provider<SharedPreferences> preferencesProvider, Provider<PelteTo> pelteToProvider) {
    this.preferencesProvider = preferencesProvider;
    this.pelteToProvider = pelteToProvider;
  }

  public static MembersInjector<BannerAdSettings> create(
      Provider<SharedPreferences> preferencesProvider, Provider<PelteTo> pelteToProvider) {
    return new BannerAdSettings_MembersInjector(preferencesProvider, pelteToProvider);
  }

  @Override
  public void injectMembers(BannerAdSettings instance) {
    // Checked before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, preferences first, then pelteTo.
    instance.preferences = preferencesProvider.get();
    instance.pelteTo = pelteToProvider.get();
  }
}
