/*
 * Sets the adController field of a NativeAdListManager from a provider. injectMembers rejects a
 * null target and then delegates to the static helper, which asks the provider once per call.
 */
package code.ads;

import com.quatera.lib.controller.AdNativeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeAdListManager_MembersInjector implements MembersInjector<NativeAdListManager> {
  private final Provider<AdNativeController> adControllerProvider;

  public NativeAdListManager_MembersInjector(Provider<AdNativeController> adControllerProvider) {
    this.adControllerProvider = adControllerProvider;
  }

  public static MembersInjector<NativeAdListManager> create(Provider<AdNativeController> adControllerProvider) {
    return new NativeAdListManager_MembersInjector(adControllerProvider);
  }

  @Override
  public void injectMembers(NativeAdListManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectAdController(instance, adControllerProvider);
  }

  /**
   * Public and static so a caller holding its own provider can inject just this field. It has no
   * null check, so a null instance throws on the field write.
   */
  public static void injectAdController(NativeAdListManager instance, Provider<AdNativeController> adControllerProvider) {
    instance.adController = adControllerProvider.get();
  }
}
