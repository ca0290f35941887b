/*
 * Fills the fragment's two @Inject fields, the interstitial controller and the presenter, from
 * their providers. injectMembers sets both at once; each static method sets one. onCreateView
 * calls it again through inject(), so the presenter field is replaced each time the view is
 * created.
 */
package code.presentation.explore;

import com.quatera.lib.controller.AdInterstitialController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreTabFragment_MembersInjector
    implements MembersInjector<ExploreTabFragment> {
  private final Provider<AdInterstitialController> adInterstitialControllerProvider;

  private final Provider<ExploreNewsPresenter> presenterProvider;

  public ExploreTabFragment_MembersInjector(
      Provider<AdInterstitialController> adInterstitialControllerProvider,
      Provider<ExploreNewsPresenter> presenterProvider) {
    this.adInterstitialControllerProvider = adInterstitialControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExploreTabFragment> create(
      Provider<AdInterstitialController> adInterstitialControllerProvider,
      Provider<ExploreNewsPresenter> presenterProvider) {
    return new ExploreTabFragment_MembersInjector(adInterstitialControllerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExploreTabFragment instance) {
    // A null instance fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adInterstitialController = adInterstitialControllerProvider.get();
    // Whether this is a new presenter on each injection depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectAdInterstitialController(
      ExploreTabFragment instance, Provider<AdInterstitialController> adInterstitialControllerProvider) {
    instance.adInterstitialController = adInterstitialControllerProvider.get();
  }

  public static void injectPresenter(
      ExploreTabFragment instance, Provider<ExploreNewsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
