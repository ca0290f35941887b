/*
 * Writes the two injectable fields of a FavoriteAnimeStateList, the favorite-id use case and the
 * favorite-state subscription, from providers given at construction. injectMembers rejects a null
 * instance and then sets both fields, the use case first. The static inject methods each set one
 * field. Fields are assigned directly, so they must stay non-private and in the same package.
 */
package code.util;

import code.app.interactor.GetFavoriteAnimeIds;
import code.app.subscription.FavoriteAnimeStateSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAnimeStateList_MembersInjector implements MembersInjector<FavoriteAnimeStateList> {
  private final Provider<GetFavoriteAnimeIds> getFavoriteAnimeIdsProvider;
  private final Provider<FavoriteAnimeStateSubscription> subscriptionProvider;

  public FavoriteAnimeStateList_MembersInjector(
      Provider<GetFavoriteAnimeIds> getFavoriteAnimeIdsProvider,
      Provider<FavoriteAnimeStateSubscription> subscriptionProvider) {
    this.getFavoriteAnimeIdsProvider = getFavoriteAnimeIdsProvider;
    this.subscriptionProvider = subscriptionProvider;
  }

  /**
   * Static counterpart of the constructor; each call returns a new injector.
   */
  public static MembersInjector<FavoriteAnimeStateList> create(
      Provider<GetFavoriteAnimeIds> getFavoriteAnimeIdsProvider,
      Provider<FavoriteAnimeStateSubscription> subscriptionProvider) {
    return new FavoriteAnimeStateList_MembersInjector(
        getFavoriteAnimeIdsProvider, subscriptionProvider);
  }

  @Override
  public void injectMembers(FavoriteAnimeStateList instance) {
    // Throws NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getFavoriteAnimeIds = getFavoriteAnimeIdsProvider.get();
    instance.subscription = subscriptionProvider.get();
  }

  public static void injectGetFavoriteAnimeIds(
      FavoriteAnimeStateList instance,
      Provider<GetFavoriteAnimeIds> getFavoriteAnimeIdsProvider) {
    instance.getFavoriteAnimeIds = getFavoriteAnimeIdsProvider.get();
  }

  public static void injectSubscription(
      FavoriteAnimeStateList instance, Provider<FavoriteAnimeStateSubscription> subscriptionProvider) {
    instance.subscription = subscriptionProvider.get();
  }
}
