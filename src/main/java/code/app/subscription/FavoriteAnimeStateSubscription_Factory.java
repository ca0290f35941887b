/*
 * Dagger Factory for FavoriteAnimeStateSubscription. The static create method wraps a
 * MembersInjector in a new factory. get() then builds an instance with the no-argument
 * constructor, runs that injector on it and returns it. Nothing here caches instances.
 */
package code.app.subscription;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FavoriteAnimeStateSubscription_Factory implements Factory<FavoriteAnimeStateSubscription> {
  /**
   * Applied to every instance that get() builds.
   */
  private final MembersInjector<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionMembersInjector;

  public FavoriteAnimeStateSubscription_Factory(MembersInjector<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionMembersInjector) {
    this.favoriteAnimeStateSubscriptionMembersInjector = favoriteAnimeStateSubscriptionMembersInjector;
  }

  @Override
  public FavoriteAnimeStateSubscription get() {
    // Constructs first, then injects members. Each call returns a new object.
    return MembersInjectors.injectMembers(
        favoriteAnimeStateSubscriptionMembersInjector, new FavoriteAnimeStateSubscription());
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<FavoriteAnimeStateSubscription> create(
      MembersInjector<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionMembersInjector) {
    return new FavoriteAnimeStateSubscription_Factory(favoriteAnimeStateSubscriptionMembersInjector);
  }
}
