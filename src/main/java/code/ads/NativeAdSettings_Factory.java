/*
 * Pairs NativeAdSettings' no-argument constructor with its members injector. The injector does all
 * the field work, and the factory keeps no other state.
 */
package code.ads;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a NativeAdSettings, then injects preferences and pelteTo; a new instance on every
 * get() call.
 */
public final class NativeAdSettings_Factory implements Factory<NativeAdSettings> {
  private final MembersInjector<NativeAdSettings> nativeAdSettingsMembersInjector;

  public NativeAdSettings_Factory(MembersInjector<NativeAdSettings> nativeAdSettingsMembersInjector) {
    this.nativeAdSettingsMembersInjector = nativeAdSettingsMembersInjector;
  }

  @Override
  public NativeAdSettings get() {
    return MembersInjectors.injectMembers(
        nativeAdSettingsMembersInjector, new NativeAdSettings());
  }

  /**
   * Only wraps the injector, so each call gives an independent factory.
   */
  public static Factory<NativeAdSettings> create(
      MembersInjector<NativeAdSettings> nativeAdSettingsMembersInjector) {
    return new NativeAdSettings_Factory(nativeAdSettingsMembersInjector);
  }
}
