/*
 * Converts a NativeBannerAdSettings from the stored provider into the AdSettings returned by
 * ApplicationModule.nativeBannerAdSettings. The banner settings can then be supplied wherever this
 * factory backs an AdSettings request. get() performs the conversion and rejects null, while the
 * static proxy calls the module method directly.
 */
package code.di.module;

import code.ads.NativeBannerAdSettings;

import com.quatera.lib.AdSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NativeBannerAdSettingsFactory implements Factory<AdSettings> {
  private final ApplicationModule module;

  private final Provider<NativeBannerAdSettings> adSettingsProvider;

  public ApplicationModule_NativeBannerAdSettingsFactory(ApplicationModule module,
      Provider<NativeBannerAdSettings> adSettingsProvider) {
    this.module = module;
    this.adSettingsProvider = adSettingsProvider;
  }

  @Override
  public AdSettings get() {
    // Nothing is cached, so every call fetches the settings again and reruns the module method; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.nativeBannerAdSettings(adSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdSettings> create(ApplicationModule module,
      Provider<NativeBannerAdSettings> adSettingsProvider) {
    return new ApplicationModule_NativeBannerAdSettingsFactory(module, adSettingsProvider);
  }

  /** Proxies {@link ApplicationModule#nativeBannerAdSettings(NativeBannerAdSettings)}. */
  public static AdSettings proxyNativeBannerAdSettings(ApplicationModule instance,
      NativeBannerAdSettings settings) {
    return instance.nativeBannerAdSettings(settings);
  }
}
