/*
 * Builds an AdInterstitialController by fetching an InterstitialAdsProvider and an AdSettings from
 * two stored providers and passing both to ApplicationModule.interstitialAdController. The
 * constructor and the static create() only store references, and the work happens in get().
 * proxyInterstitialAdController bypasses both the providers and the null check.
 */
package code.di.module;

import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdInterstitialController;
import com.quatera.lib.provider.InterstitialAdsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_InterstitialAdControllerFactory implements Factory<AdInterstitialController> {
  private final ApplicationModule module;

  private final Provider<InterstitialAdsProvider> providerProvider;

  private final Provider<AdSettings> adSettingsProvider;

  public ApplicationModule_InterstitialAdControllerFactory(ApplicationModule module,
      Provider<InterstitialAdsProvider> providerProvider, Provider<AdSettings> adSettingsProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.adSettingsProvider = adSettingsProvider;
  }

  @Override
  public AdInterstitialController get() {
    // Java evaluates arguments left to right, so the ads provider is requested before the
    // settings. Every call repeats both lookups and the module call, because nothing is cached
    // here, and a null controller throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.interstitialAdController(providerProvider.get(), adSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdInterstitialController> create(ApplicationModule module,
      Provider<InterstitialAdsProvider> providerProvider, Provider<AdSettings> adSettingsProvider) {
    return new ApplicationModule_InterstitialAdControllerFactory(module, providerProvider, adSettingsProvider);
  }

  /** Proxies {@link ApplicationModule#interstitialAdController(InterstitialAdsProvider, AdSettings)}. */
  public static AdInterstitialController proxyInterstitialAdController(ApplicationModule instance,
      InterstitialAdsProvider provider, AdSettings settings) {
    return instance.interstitialAdController(provider, settings);
  }
}
