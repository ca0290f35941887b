/*
 * Sets LatestEpisodeTabFragment's two injected fields from Dagger providers. create and the
 * constructor only store the providers. injectMembers pulls one value from each provider and
 * assigns both fields, while the static helpers assign one field each.
 */
package code.presentation.latestepisodes;

import android.content.SharedPreferences;

import com.quatera.lib.controller.AdInterstitialController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestEpisodeTabFragment_MembersInjector implements MembersInjector<LatestEpisodeTabFragment> {
  private final Provider<AdInterstitialController> adInterstitialControllerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LatestEpisodeTabFragment_MembersInjector(
      Provider<AdInterstitialController> adInterstitialControllerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.adInterstitialControllerProvider = adInterstitialControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LatestEpisodeTabFragment> create(
      Provider<AdInterstitialController> adInterstitialControllerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LatestEpisodeTabFragment_MembersInjector(adInterstitialControllerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(LatestEpisodeTabFragment instance) {
    if (instance == null) {
      // A null target is rejected before any field is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks the provider again; whether it hands back a shared instance depends on how
    // the binding is scoped.
    instance.adInterstitialController = adInterstitialControllerProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * These field-level entry points set a single member without going through injectMembers.
   */
  public static void injectAdInterstitialController(LatestEpisodeTabFragment instance,
      Provider<AdInterstitialController> adInterstitialControllerProvider) {
    instance.adInterstitialController = adInterstitialControllerProvider.get();
  }

  public static void injectPreferences(LatestEpisodeTabFragment instance,
      Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
