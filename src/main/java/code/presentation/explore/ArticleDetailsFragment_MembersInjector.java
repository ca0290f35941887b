/*
 * Fills ArticleDetailsFragment's ad controller field from a provider. injectMembers rejects a null
 * fragment with NullPointerException, while the static injectAdInterstitialController makes no
 * such check. The provider's get() is called on each injection, so whether fragments share one
 * controller depends on how the provider is bound.
 */
package code.presentation.explore;

import com.quatera.lib.controller.AdInterstitialController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailsFragment_MembersInjector implements MembersInjector<ArticleDetailsFragment> {
  private final Provider<AdInterstitialController> adInterstitialControllerProvider;

  public ArticleDetailsFragment_MembersInjector(
      Provider<AdInterstitialController> adInterstitialControllerProvider) {
    this.adInterstitialControllerProvider = adInterstitialControllerProvider;
  }

  public static MembersInjector<ArticleDetailsFragment> create(
      Provider<AdInterstitialController> adInterstitialControllerProvider) {
    return new ArticleDetailsFragment_MembersInjector(adInterstitialControllerProvider);
  }

  @Override
  public void injectMembers(ArticleDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the assignment that inject() in the fragment triggers through the view component.
    instance.adInterstitialController = adInterstitialControllerProvider.get();
  }

  public static void injectAdInterstitialController(
      ArticleDetailsFragment instance,
      Provider<AdInterstitialController> adInterstitialControllerProvider) {
    instance.adInterstitialController = adInterstitialControllerProvider.get();
  }
}
