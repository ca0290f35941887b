/*
 * Dagger factory for NativeBannerAdSettings: get() builds a fresh instance with the no-argument
 * constructor, runs the members injector on it, and returns it. The factory holds only the
 * injector, so every get() depends on that injector's providers.
 */
package code.ads;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NativeBannerAdSettings_Factory implements Factory<NativeBannerAdSettings> {
  private final MembersInjector<NativeBannerAdSettings> nativeBannerAdSettingsMembersInjector;

  public NativeBannerAdSettings_Factory(
      MembersInjector<NativeBannerAdSettings> nativeBannerAdSettingsMembersInjector) {
    this.nativeBannerAdSettingsMembersInjector = nativeBannerAdSettingsMembersInjector;
  }

  @Override
  public NativeBannerAdSettings get() {
    return MembersInjectors.injectMembers(
        nativeBannerAdSettingsMembersInjector, new NativeBannerAdSettings());
  }

  public static Factory<NativeBannerAdSettings> create(
      MembersInjector<NativeBannerAdSettings> nativeBannerAdSettingsMembersInjector) {
    return new NativeBannerAdSettings_Factory(nativeBannerAdSettingsMembersInjector);
  }
}
