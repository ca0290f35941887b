/*
 * Maps a NativeAdSettings taken from the stored provider to the AdSettings returned by
 * ApplicationModule.nativeAdSettings. get() does this on each call and rejects null, whereas
 * proxyNativeAdSettings calls the module method directly with a caller-supplied settings object.
 */
package code.di.module;

import code.ads.NativeAdSettings;

import com.quatera.lib.AdSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NativeAdSettingsFactory implements Factory<AdSettings> {
  private final ApplicationModule module;

  private final Provider<NativeAdSettings> adSettingsProvider;

  public ApplicationModule_NativeAdSettingsFactory(ApplicationModule module,
      Provider<NativeAdSettings> adSettingsProvider) {
    this.module = module;
    this.adSettingsProvider = adSettingsProvider;
  }

  @Override
  public AdSettings get() {
    // No instance is kept between calls, so the provider and the module method run every time; a
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.nativeAdSettings(adSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdSettings> create(ApplicationModule module,
      Provider<NativeAdSettings> adSettingsProvider) {
    return new ApplicationModule_NativeAdSettingsFactory(module, adSettingsProvider);
  }

  /** Proxies {@link ApplicationModule#nativeAdSettings(NativeAdSettings)}. */
  public static AdSettings proxyNativeAdSettings(ApplicationModule instance,
      NativeAdSettings settings) {
    return instance.nativeAdSettings(settings);
  }
}
