/*
 * Builds BannerAdSettings for the graph: get() calls the package-private constructor, then runs
 * the members injector on the new object before returning it. The application component wraps this
 * factory in DoubleCheck and hands it to ApplicationModule, whose AdSettings binding feeds the
 * banner ad controller.
 */
package code.ads;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a BannerAdSettings, then injects preferences and pelteTo; a new instance on every
 * get() call.
 */
public final class BannerAdSettings_Factory implements Factory<BannerAdSettings> {
  private final MembersInjector<BannerAdSettings> bannerAdSettingsMembersInjector;

  public BannerAdSettings_Factory(MembersInjector<BannerAdSettings> bannerAdSettingsMembersInjector) {
    this.bannerAdSettingsMembersInjector = bannerAdSettingsMembersInjector;
  }

  @Override
  public BannerAdSettings get() {
    return MembersInjectors.injectMembers(
        bannerAdSettingsMembersInjector, new BannerAdSettings());
  }

  public static Factory<BannerAdSettings> create(
      MembersInjector<BannerAdSettings> bannerAdSettingsMembersInjector) {
    return new BannerAdSettings_Factory(bannerAdSettingsMembersInjector);
  }
}
