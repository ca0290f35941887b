/*
 * Fills the getLatestEpisodesByFavoriteAnimes field of a LatestEpisodesByFavoriteAnimesLoader from
 * a Provider. The factory calls injectMembers on each freshly built loader, and the static helper
 * does the same single assignment for callers holding a loader and a provider directly. Each
 * injection asks the provider again, so whether loaders share one interactor depends on that
 * provider.
 */
package code.app.loader;

import code.app.interactor.GetLatestEpisodesByFavoriteAnimes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestEpisodesByFavoriteAnimesLoader_MembersInjector implements MembersInjector<LatestEpisodesByFavoriteAnimesLoader> {
  private final Provider<GetLatestEpisodesByFavoriteAnimes> getLatestEpisodesByFavoriteAnimesProvider;

  public LatestEpisodesByFavoriteAnimesLoader_MembersInjector(Provider<GetLatestEpisodesByFavoriteAnimes> getLatestEpisodesByFavoriteAnimesProvider) {
    this.getLatestEpisodesByFavoriteAnimesProvider = getLatestEpisodesByFavoriteAnimesProvider;
  }

  public static MembersInjector<LatestEpisodesByFavoriteAnimesLoader> create(Provider<GetLatestEpisodesByFavoriteAnimes> getLatestEpisodesByFavoriteAnimesProvider) {
    return new LatestEpisodesByFavoriteAnimesLoader_MembersInjector(getLatestEpisodesByFavoriteAnimesProvider);
  }

  @Override
  public void injectMembers(LatestEpisodesByFavoriteAnimesLoader instance) {
    // A null target is rejected up front with a named NullPointerException instead of failing
    // later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getLatestEpisodesByFavoriteAnimes = getLatestEpisodesByFavoriteAnimesProvider.get();
  }

  /**
   * This path has no null check, so a null instance throws NullPointerException at the assignment
   * itself.
   */
  public static void injectGetLatestEpisodesByFavoriteAnimes(LatestEpisodesByFavoriteAnimesLoader instance, Provider<GetLatestEpisodesByFavoriteAnimes> getLatestEpisodesByFavoriteAnimesProvider) {
    instance.getLatestEpisodesByFavoriteAnimes = getLatestEpisodesByFavoriteAnimesProvider.get();
  }
}
