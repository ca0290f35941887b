/*
 * Generated Dagger factory for the AdBannerController binding. Each get() takes a
 * BannerAdSourcesProvider and an AdSettings from its two providers and passes them to
 * ApplicationModule.bannerAdController, which constructs a new controller with new. No instance is
 * stored here, so one-per-component behavior depends on how the component wraps this factory.
 */
package code.di.module;

import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdBannerController;
import com.quatera.lib.provider.BannerAdSourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_BannerAdControllerFactory implements Factory<AdBannerController> {
  private final ApplicationModule module;

  private final Provider<BannerAdSourcesProvider> providerProvider;

  /**
   * The provider type alone cannot tell the five AdSettings bindings apart, so the component must
   * wire this to the "banner" settings; the factory does not check which one it receives.
   */
  private final Provider<AdSettings> adSettingsProvider;

  public ApplicationModule_BannerAdControllerFactory(ApplicationModule module,
      Provider<BannerAdSourcesProvider> providerProvider,
      Provider<AdSettings> adSettingsProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.adSettingsProvider = adSettingsProvider;
  }

  /**
   * Both providers are queried on every call, and a null from the module raises a
   * NullPointerException with the message below.
   */
  @Override public AdBannerController get() {
    return Preconditions.checkNotNull(
        module.bannerAdController(providerProvider.get(), adSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdBannerController> create(ApplicationModule module,
      Provider<BannerAdSourcesProvider> providerProvider,
      Provider<AdSettings> adSettingsProvider) {
    return new ApplicationModule_BannerAdControllerFactory(module, providerProvider, adSettingsProvider);
  }

  /** Proxies {@link ApplicationModule#bannerAdController(BannerAdSourcesProvider, AdSettings)}. */
  public static AdBannerController proxyBannerAdController(ApplicationModule instance,
      BannerAdSourcesProvider provider, AdSettings adSettings) {
    // Skips the null check that get() applies.
    return instance.bannerAdController(provider, adSettings);
  }
}
