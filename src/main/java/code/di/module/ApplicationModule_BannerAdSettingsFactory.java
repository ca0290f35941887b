/*
 * Generated Dagger factory for the @Named("banner") AdSettings binding. It fetches a
 * BannerAdSettings from its provider and returns it through ApplicationModule.bannerAdSettings.
 * The qualifier is not visible in this class, because the component decides which key this factory
 * serves.
 */
package code.di.module;

import code.ads.BannerAdSettings;

import com.quatera.lib.AdSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_BannerAdSettingsFactory implements Factory<AdSettings> {
  private final ApplicationModule module;

  private final Provider<BannerAdSettings> adSettingsProvider;

  public ApplicationModule_BannerAdSettingsFactory(ApplicationModule module,
      Provider<BannerAdSettings> adSettingsProvider) {
    this.module = module;
    this.adSettingsProvider = adSettingsProvider;
  }

  /**
   * Each call asks the provider again, and a null module result becomes a NullPointerException
   * carrying the message below.
   */
  @Override public AdSettings get() {
    return Preconditions.checkNotNull(
        module.bannerAdSettings(adSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdSettings> create(ApplicationModule module,
      Provider<BannerAdSettings> adSettingsProvider) {
    return new ApplicationModule_BannerAdSettingsFactory(module, adSettingsProvider);
  }

  /** Proxies {@link ApplicationModule#bannerAdSettings(BannerAdSettings)}. */
  public static AdSettings proxyBannerAdSettings(ApplicationModule instance,
      BannerAdSettings adSettings) {
    // Returns the module's result with no null check.
    return instance.bannerAdSettings(adSettings);
  }
}
