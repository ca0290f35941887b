/*
 * Fills the injected ad interstitial controller field of a HistoryListAllFragment from a Dagger
 * provider. A component gets one injector from create and calls injectMembers on each fragment.
 * The static injectAdInterstitialController does the same assignment but skips the null check.
 */
package code.presentation.history;

import com.quatera.lib.controller.AdInterstitialController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListAllFragment_MembersInjector implements MembersInjector<HistoryListAllFragment> {
  /**
   * The provider is asked for a value on every injection, so whether fragments share one
   * controller depends on how it is scoped.
   */
  private final Provider<AdInterstitialController> adInterstitialControllerProvider;

  public HistoryListAllFragment_MembersInjector(Provider<AdInterstitialController> adInterstitialControllerProvider) {
    this.adInterstitialControllerProvider = adInterstitialControllerProvider;
  }

  public static MembersInjector<HistoryListAllFragment> create(Provider<AdInterstitialController> adInterstitialControllerProvider) {
    return new HistoryListAllFragment_MembersInjector(adInterstitialControllerProvider);
  }

  @Override
  public void injectMembers(HistoryListAllFragment instance) {
    // A null fragment fails here with a clear message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adInterstitialController = adInterstitialControllerProvider.get();
  }

  public static void injectAdInterstitialController(HistoryListAllFragment instance, Provider<AdInterstitialController> adInterstitialControllerProvider) {
    instance.adInterstitialController = adInterstitialControllerProvider.get();
  }
}
