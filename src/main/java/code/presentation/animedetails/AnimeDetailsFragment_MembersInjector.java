/*
 * Fills the four @Inject fields of AnimeDetailsFragment (ad controller, favorite state list,
 * presenter and favorite subscription) from Dagger providers. injectMembers sets all four in a
 * fixed order, while each static method sets one field from a provider the caller passes in.
 * Injection has to finish before the fragment's initView, which reads the favorite list and calls
 * subscribeAll on the subscription, and before initPresenter uses the presenter.
 */
package code.presentation.animedetails;

import code.app.subscription.FavoriteAnimeStateSubscription;
import code.util.FavoriteAnimeStateList;

import com.quatera.lib.controller.AdInterstitialController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeDetailsFragment_MembersInjector implements MembersInjector<AnimeDetailsFragment> {
  private final Provider<AdInterstitialController> adInterstitialControllerProvider;

  private final Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider;

  private final Provider<AnimeDetailsPresenter> presenterProvider;

  private final Provider<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionProvider;

  /**
   * Stores providers, not values, so each injectMembers call fetches values as the providers'
   * scopes allow.
   */
  public AnimeDetailsFragment_MembersInjector(
      Provider<AdInterstitialController> adInterstitialControllerProvider,
      Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider,
      Provider<AnimeDetailsPresenter> presenterProvider,
      Provider<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionProvider) {
    this.adInterstitialControllerProvider = adInterstitialControllerProvider;
    this.favoriteAnimeStateListProvider = favoriteAnimeStateListProvider;
    this.presenterProvider = presenterProvider;
    this.favoriteAnimeStateSubscriptionProvider = favoriteAnimeStateSubscriptionProvider;
  }

  public static MembersInjector<AnimeDetailsFragment> create(
      Provider<AdInterstitialController> adInterstitialControllerProvider,
      Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider,
      Provider<AnimeDetailsPresenter> presenterProvider,
      Provider<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionProvider) {
    return new AnimeDetailsFragment_MembersInjector(adInterstitialControllerProvider, favoriteAnimeStateListProvider, presenterProvider, favoriteAnimeStateSubscriptionProvider);
  }

  @Override
  public void injectMembers(AnimeDetailsFragment instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each value is taken from its provider at this moment; the fragment's onDestroy later sets
    // all four fields back to null.
    instance.adInterstitialController = adInterstitialControllerProvider.get();
    instance.favoriteAnimeStateList = favoriteAnimeStateListProvider.get();
    instance.presenter = presenterProvider.get();
    instance.favoriteAnimeStateSubscription = favoriteAnimeStateSubscriptionProvider.get();
  }

  /**
   * The static single-field setters skip the null-target check, so a null instance fails on the
   * assignment.
   */
  public static void injectAdInterstitialController(AnimeDetailsFragment instance,
      Provider<AdInterstitialController> adInterstitialControllerProvider) {
    instance.adInterstitialController = adInterstitialControllerProvider.get();
  }

  public static void injectFavoriteAnimeStateList(AnimeDetailsFragment instance,
      Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider) {
    instance.favoriteAnimeStateList = favoriteAnimeStateListProvider.get();
  }

  public static void injectPresenter(AnimeDetailsFragment instance,
      Provider<AnimeDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFavoriteAnimeStateSubscription(AnimeDetailsFragment instance,
      Provider<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionProvider) {
    instance.favoriteAnimeStateSubscription = favoriteAnimeStateSubscriptionProvider.get();
  }
}
