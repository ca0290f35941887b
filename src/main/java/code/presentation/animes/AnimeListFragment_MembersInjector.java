/*
 * Sets AnimeListFragment's presenter and favorite-state subscription from the providers it holds.
 * injectMembers sets both at once and rejects a null target, while each static helper sets a
 * single field from a given provider without that check. Whether get() returns a shared or new
 * instance depends on the provider's scope.
 */
package code.presentation.animes;

import code.app.subscription.FavoriteAnimeStateSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeListFragment_MembersInjector implements MembersInjector<AnimeListFragment> {
  private final Provider<AnimeListPresenter> presenterProvider;

  private final Provider<FavoriteAnimeStateSubscription> favoriteSubscriptionProvider;

  public AnimeListFragment_MembersInjector(
      Provider<AnimeListPresenter> presenterProvider,
      Provider<FavoriteAnimeStateSubscription> favoriteSubscriptionProvider) {
    this.presenterProvider = presenterProvider;
    this.favoriteSubscriptionProvider = favoriteSubscriptionProvider;
  }

  public static MembersInjector<AnimeListFragment> create(
      Provider<AnimeListPresenter> presenterProvider,
      Provider<FavoriteAnimeStateSubscription> favoriteSubscriptionProvider) {
    // Same as the constructor; the providers are stored for every later injection.
    return new AnimeListFragment_MembersInjector(presenterProvider, favoriteSubscriptionProvider);
  }

  @Override
  public void injectMembers(AnimeListFragment instance) {
    if (instance == null) {
      // Fails with an explicit message before any field is assigned.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.favoriteSubscription = favoriteSubscriptionProvider.get();
  }

  public static void injectPresenter(
      AnimeListFragment instance, Provider<AnimeListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectFavoriteSubscription(
      AnimeListFragment instance, Provider<FavoriteAnimeStateSubscription> favoriteSubscriptionProvider) {
    instance.favoriteSubscription = favoriteSubscriptionProvider.get();
  }
}
