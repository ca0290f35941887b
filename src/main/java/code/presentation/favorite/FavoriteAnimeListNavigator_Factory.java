/*
 * Builds FavoriteAnimeListNavigator instances for Dagger. Each get creates a new navigator and
 * passes it through the members injector, so its activity field is set before it is returned.
 */
package code.presentation.favorite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FavoriteAnimeListNavigator_Factory implements Factory<FavoriteAnimeListNavigator> {
  private final MembersInjector<FavoriteAnimeListNavigator> favoriteAnimeListNavigatorMembersInjector;

  public FavoriteAnimeListNavigator_Factory(
      MembersInjector<FavoriteAnimeListNavigator> favoriteAnimeListNavigatorMembersInjector) {
    this.favoriteAnimeListNavigatorMembersInjector = favoriteAnimeListNavigatorMembersInjector;
  }

  @Override
  public FavoriteAnimeListNavigator get() {
    // injectMembers applies the injector and returns the same instance it was given.
    return MembersInjectors.injectMembers(
        favoriteAnimeListNavigatorMembersInjector, new FavoriteAnimeListNavigator());
  }

  public static Factory<FavoriteAnimeListNavigator> create(
      MembersInjector<FavoriteAnimeListNavigator> favoriteAnimeListNavigatorMembersInjector) {
    return new FavoriteAnimeListNavigator_Factory(favoriteAnimeListNavigatorMembersInjector);
  }
}
