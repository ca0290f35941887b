/*
 * Turns an InterstitialAdSettings from the stored provider into the AdSettings that
 * ApplicationModule.interstitialAdSettings returns, so a consumer that requests AdSettings through
 * this factory receives the interstitial settings. get() performs the lookup and rejects null,
 * while the static proxy calls the module method directly.
 */
package code.di.module;

import code.ads.InterstitialAdSettings;

import com.quatera.lib.AdSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_InterstitialAdSettingsFactory implements Factory<AdSettings> {
  private final ApplicationModule module;

  private final Provider<InterstitialAdSettings> adSettingsProvider;

  public ApplicationModule_InterstitialAdSettingsFactory(ApplicationModule module,
      Provider<InterstitialAdSettings> adSettingsProvider) {
    this.module = module;
    this.adSettingsProvider = adSettingsProvider;
  }

  @Override
  public AdSettings get() {
    // The settings object is requested again on every call and no result is kept; a null return
    // from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.interstitialAdSettings(adSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdSettings> create(ApplicationModule module,
      Provider<InterstitialAdSettings> adSettingsProvider) {
    return new ApplicationModule_InterstitialAdSettingsFactory(module, adSettingsProvider);
  }

  /** Proxies {@link ApplicationModule#interstitialAdSettings(InterstitialAdSettings)}. */
  public static AdSettings proxyInterstitialAdSettings(ApplicationModule instance,
      InterstitialAdSettings settings) {
    return instance.interstitialAdSettings(settings);
  }
}
