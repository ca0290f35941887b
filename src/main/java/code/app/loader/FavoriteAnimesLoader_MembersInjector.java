/*
 * Writes the package-private getFavoriteAnimes field of a FavoriteAnimesLoader from a provider.
 * injectMembers is the path the factory takes, and the static injectGetFavoriteAnimes makes the
 * same assignment for code that already holds a loader and provider.
 */
package code.app.loader;

import code.app.interactor.GetFavoriteAnimes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAnimesLoader_MembersInjector
    implements MembersInjector<FavoriteAnimesLoader> {
  private final Provider<GetFavoriteAnimes> getFavoriteAnimesProvider;

  public FavoriteAnimesLoader_MembersInjector(
      Provider<GetFavoriteAnimes> getFavoriteAnimesProvider) {
    this.getFavoriteAnimesProvider = getFavoriteAnimesProvider;
  }

  public static MembersInjector<FavoriteAnimesLoader> create(
      Provider<GetFavoriteAnimes> getFavoriteAnimesProvider) {
    return new FavoriteAnimesLoader_MembersInjector(getFavoriteAnimesProvider);
  }

  @Override
  public void injectMembers(FavoriteAnimesLoader instance) {
    // A null loader is rejected with a NullPointerException carrying a message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getFavoriteAnimes = getFavoriteAnimesProvider.get();
  }

  public static void injectGetFavoriteAnimes(
      FavoriteAnimesLoader instance, Provider<GetFavoriteAnimes> getFavoriteAnimesProvider) {
    instance.getFavoriteAnimes = getFavoriteAnimesProvider.get();
  }
}
