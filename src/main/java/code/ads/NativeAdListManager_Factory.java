/*
 * Dagger factory that combines constructor and field injection for NativeAdListManager. get() asks
 * the config-manager provider for a manager, constructs the list manager with it, then runs the
 * members injector to set adController. Every get() builds a new list manager and asks the
 * provider again.
 */
package code.ads;

import code.util.AppConfigManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NativeAdListManager_Factory implements Factory<NativeAdListManager> {
  private final MembersInjector<NativeAdListManager> nativeAdListManagerMembersInjector;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public NativeAdListManager_Factory(
      MembersInjector<NativeAdListManager> nativeAdListManagerMembersInjector,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.nativeAdListManagerMembersInjector = nativeAdListManagerMembersInjector;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public NativeAdListManager get() {
    // Construction comes before injection, so the constructor reads config while adController is
    // still null.
    return MembersInjectors.injectMembers(
        nativeAdListManagerMembersInjector,
        new NativeAdListManager(appConfigManagerProvider.get()));
  }

  public static Factory<NativeAdListManager> create(
      MembersInjector<NativeAdListManager> nativeAdListManagerMembersInjector,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new NativeAdListManager_Factory(nativeAdListManagerMembersInjector, appConfigManagerProvider);
  }
}
