/*
 * Supplies AnimesTabFragment with its one injected dependency, the interstitial controller. It
 * calls get() on a stored Provider each time a fragment is injected. The constructor and create
 * only keep the provider. injectMembers rejects a null instance with a NullPointerException, while
 * the static injectAdInterstitialController does the same assignment without that check.
 */
package code.presentation.animes;

import com.quatera.lib.controller.AdInterstitialController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimesTabFragment_MembersInjector implements MembersInjector<AnimesTabFragment> {
  private final Provider<AdInterstitialController> adInterstitialControllerProvider;

  public AnimesTabFragment_MembersInjector(
      Provider<AdInterstitialController> adInterstitialControllerProvider) {
    this.adInterstitialControllerProvider = adInterstitialControllerProvider;
  }

  public static MembersInjector<AnimesTabFragment> create(
      Provider<AdInterstitialController> adInterstitialControllerProvider) {
    return new AnimesTabFragment_MembersInjector(adInterstitialControllerProvider);
  }

  @Override
  public void injectMembers(AnimesTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether fragments end up sharing one controller depends on the provider's scope, since get()
    // is called once per injection.
    instance.adInterstitialController = adInterstitialControllerProvider.get();
  }

  public static void injectAdInterstitialController(
      AnimesTabFragment instance, Provider<AdInterstitialController> adInterstitialControllerProvider) {
    instance.adInterstitialController = adInterstitialControllerProvider.get();
  }
}
