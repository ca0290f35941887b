/*
 * Makes DefaultAdSettings objects: get() uses the package-private constructor, then lets the
 * members injector set preferences and pelteTo on the new object. The application component
 * memoizes this factory and exposes it only through the @Named default AdSettings binding from
 * ApplicationModule, which none of its ad controllers receives.
 */
package code.ads;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a DefaultAdSettings, then injects preferences and pelteTo; a new instance on every
 * get() call.
 */
public final class DefaultAdSettings_Factory implements Factory<DefaultAdSettings> {
  private final MembersInjector<DefaultAdSettings> defaultAdSettingsMembersInjector;

  public DefaultAdSettings_Factory(MembersInjector<DefaultAdSettings> defaultAdSettingsMembersInjector) {
    this.defaultAdSettingsMembersInjector = defaultAdSettingsMembersInjector;
  }

  @Override
  public DefaultAdSettings get() {
    return MembersInjectors.injectMembers(
        defaultAdSettingsMembersInjector, new DefaultAdSettings());
  }

  public static Factory<DefaultAdSettings> create(
      MembersInjector<DefaultAdSettings> defaultAdSettingsMembersInjector) {
    return new DefaultAdSettings_Factory(defaultAdSettingsMembersInjector);
  }
}
