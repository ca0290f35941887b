/*
 * Dagger factory that builds FavoriteAnimesLoader through its public constructor and then runs the
 * members injector to fill the use case field.
 */
package code.app.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FavoriteAnimesLoader_Factory implements Factory<FavoriteAnimesLoader> {
  private final MembersInjector<FavoriteAnimesLoader> favoriteAnimesLoaderMembersInjector;

  public FavoriteAnimesLoader_Factory(
      MembersInjector<FavoriteAnimesLoader> favoriteAnimesLoaderMembersInjector) {
    this.favoriteAnimesLoaderMembersInjector = favoriteAnimesLoaderMembersInjector;
  }

  @Override
  public FavoriteAnimesLoader get() {
    // Each get() creates a new loader; injection completes before it is returned.
    return MembersInjectors.injectMembers(
        favoriteAnimesLoaderMembersInjector, new FavoriteAnimesLoader());
  }

  public static Factory<FavoriteAnimesLoader> create(
      MembersInjector<FavoriteAnimesLoader> favoriteAnimesLoaderMembersInjector) {
    return new FavoriteAnimesLoader_Factory(favoriteAnimesLoaderMembersInjector);
  }
}
