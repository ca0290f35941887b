/*
 * Puts an ad controller into EmptyMessageView's injected field, taking it from a provider either
 * through the MembersInjector instance or through the static helper.
 */
package code.presentation.viewcustom;

import com.quatera.lib.controller.AdNativeController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyMessageView_MembersInjector implements MembersInjector<EmptyMessageView> {
  private final Provider<AdNativeController> nativeAdControllerProvider;

  public EmptyMessageView_MembersInjector(Provider<AdNativeController> nativeAdControllerProvider) {
    this.nativeAdControllerProvider = nativeAdControllerProvider;
  }

  public static MembersInjector<EmptyMessageView> create(
      Provider<AdNativeController> nativeAdControllerProvider) {
    return new EmptyMessageView_MembersInjector(nativeAdControllerProvider);
  }

  @Override
  public void injectMembers(EmptyMessageView instance) {
    // A null instance is rejected with a message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each injection, so whether views share one controller is up to the
    // provider.
    instance.nativeAdController = nativeAdControllerProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with no null check on the instance.
   */
  public static void injectNativeAdController(EmptyMessageView instance,
      Provider<AdNativeController> nativeAdControllerProvider) {
    instance.nativeAdController = nativeAdControllerProvider.get();
  }
}
