/*
 * Generated Dagger factory for the @Named("default") AdSettings binding. Each get() takes a
 * DefaultAdSettings from adSettingsProvider and returns it through
 * ApplicationModule.defaultAdSettings. It keeps no instance, so every call repeats the provider
 * lookup.
 */
package code.di.module;

import code.ads.DefaultAdSettings;

import com.quatera.lib.AdSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_DefaultAdSettingsFactory implements Factory<AdSettings> {
  private final ApplicationModule module;

  private final Provider<DefaultAdSettings> adSettingsProvider;

  public ApplicationModule_DefaultAdSettingsFactory(ApplicationModule module,
      Provider<DefaultAdSettings> adSettingsProvider) {
    this.module = module;
    this.adSettingsProvider = adSettingsProvider;
  }

  /**
   * Rejects a null module result with a NullPointerException carrying the message below instead of
   * returning it.
   */
  @Override public AdSettings get() {
    return Preconditions.checkNotNull(
        module.defaultAdSettings(adSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdSettings> create(ApplicationModule module,
      Provider<DefaultAdSettings> adSettingsProvider) {
    return new ApplicationModule_DefaultAdSettingsFactory(module, adSettingsProvider);
  }

  /** Proxies {@link ApplicationModule#defaultAdSettings(DefaultAdSettings)}. */
  public static AdSettings proxyDefaultAdSettings(ApplicationModule instance,
      DefaultAdSettings defaultAdSettings) {
    // Direct module call with no null check.
    return instance.defaultAdSettings(defaultAdSettings);
  }
}
