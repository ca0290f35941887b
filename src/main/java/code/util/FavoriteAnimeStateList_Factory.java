/*
 * Supplies FavoriteAnimeStateList instances for dependency injection. It calls the no-argument
 * constructor and then lets the members injector set the use case and subscription fields. Each
 * get() call builds and returns a new object.
 */
package code.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FavoriteAnimeStateList_Factory implements Factory<FavoriteAnimeStateList> {
  private final MembersInjector<FavoriteAnimeStateList> favoriteAnimeStateListMembersInjector;

  public FavoriteAnimeStateList_Factory(
      MembersInjector<FavoriteAnimeStateList> favoriteAnimeStateListMembersInjector) {
    this.favoriteAnimeStateListMembersInjector = favoriteAnimeStateListMembersInjector;
  }

  @Override
  public FavoriteAnimeStateList get() {
    return MembersInjectors.injectMembers(
        favoriteAnimeStateListMembersInjector, new FavoriteAnimeStateList());
  }

  public static Factory<FavoriteAnimeStateList> create(
      MembersInjector<FavoriteAnimeStateList> favoriteAnimeStateListMembersInjector) {
    return new FavoriteAnimeStateList_Factory(favoriteAnimeStateListMembersInjector);
  }
}
