/*
 * Builds an AdNativeController from a NativeAdSourcesProvider and an AdSettings, both obtained
 * lazily from stored providers and passed to ApplicationModule.nativeAdController. Callers wire it
 * through create() or the constructor and then call get() to obtain a controller.
 * proxyNativeAdController takes ready arguments and skips the null check.
 */
package code.di.module;

import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdNativeController;
import com.quatera.lib.provider.NativeAdSourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NativeAdControllerFactory implements Factory<AdNativeController> {
  private final ApplicationModule module;

  private final Provider<NativeAdSourcesProvider> providerProvider;

  private final Provider<AdSettings> adSettingsProvider;

  public ApplicationModule_NativeAdControllerFactory(ApplicationModule module,
      Provider<NativeAdSourcesProvider> providerProvider, Provider<AdSettings> adSettingsProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.adSettingsProvider = adSettingsProvider;
  }

  @Override
  public AdNativeController get() {
    // The sources provider is resolved before the settings because Java evaluates arguments left
    // to right. Each call repeats both lookups and the module call, and a null controller throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.nativeAdController(providerProvider.get(), adSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdNativeController> create(ApplicationModule module,
      Provider<NativeAdSourcesProvider> providerProvider, Provider<AdSettings> adSettingsProvider) {
    return new ApplicationModule_NativeAdControllerFactory(module, providerProvider, adSettingsProvider);
  }

  /** Proxies {@link ApplicationModule#nativeAdController(NativeAdSourcesProvider, AdSettings)}. */
  public static AdNativeController proxyNativeAdController(ApplicationModule instance,
      NativeAdSourcesProvider provider, AdSettings settings) {
    return instance.nativeAdController(provider, settings);
  }
}
