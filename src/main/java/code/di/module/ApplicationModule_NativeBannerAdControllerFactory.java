/*
 * Builds the native banner AdNativeController: get() fetches a NativeAdSourcesProvider and an
 * AdSettings from the stored providers and passes them to
 * ApplicationModule.nativeBannerAdController. It uses the same types as the native ad controller
 * factory but calls nativeBannerAdController instead of nativeAdController.
 * proxyNativeBannerAdController calls that module method directly, without the null check.
 */
package code.di.module;

import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdNativeController;
import com.quatera.lib.provider.NativeAdSourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NativeBannerAdControllerFactory implements Factory<AdNativeController> {
  private final ApplicationModule module;

  private final Provider<NativeAdSourcesProvider> providerProvider;

  private final Provider<AdSettings> adSettingsProvider;

  public ApplicationModule_NativeBannerAdControllerFactory(ApplicationModule module,
      Provider<NativeAdSourcesProvider> providerProvider, Provider<AdSettings> adSettingsProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.adSettingsProvider = adSettingsProvider;
  }

  @Override
  public AdNativeController get() {
    // Arguments resolve left to right, so the sources are fetched before the settings. Each call
    // repeats both lookups and the module call, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.nativeBannerAdController(providerProvider.get(), adSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdNativeController> create(ApplicationModule module,
      Provider<NativeAdSourcesProvider> providerProvider, Provider<AdSettings> adSettingsProvider) {
    return new ApplicationModule_NativeBannerAdControllerFactory(module, providerProvider, adSettingsProvider);
  }

  /** Proxies {@link ApplicationModule#nativeBannerAdController(NativeAdSourcesProvider, AdSettings)}. */
  public static AdNativeController proxyNativeBannerAdController(ApplicationModule instance,
      NativeAdSourcesProvider provider, AdSettings settings) {
    return instance.nativeBannerAdController(provider, settings);
  }
}
