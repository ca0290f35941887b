/*
 * Assigns the package-private getEpisodesByAnime field of an EpisodesByAnimeLoader from a
 * provider. injectMembers runs on loaders built by the factory, and the static
 * injectGetEpisodesByAnime performs the same write for callers with their own provider.
 */
package code.app.loader;

import code.app.interactor.GetEpisodesByAnime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodesByAnimeLoader_MembersInjector
    implements MembersInjector<EpisodesByAnimeLoader> {
  private final Provider<GetEpisodesByAnime> getEpisodesByAnimeProvider;

  public EpisodesByAnimeLoader_MembersInjector(
      Provider<GetEpisodesByAnime> getEpisodesByAnimeProvider) {
    this.getEpisodesByAnimeProvider = getEpisodesByAnimeProvider;
  }

  public static MembersInjector<EpisodesByAnimeLoader> create(
      Provider<GetEpisodesByAnime> getEpisodesByAnimeProvider) {
    return new EpisodesByAnimeLoader_MembersInjector(getEpisodesByAnimeProvider);
  }

  @Override
  public void injectMembers(EpisodesByAnimeLoader instance) {
    // A null loader throws a NullPointerException with a clear message before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getEpisodesByAnime = getEpisodesByAnimeProvider.get();
  }

  public static void injectGetEpisodesByAnime(
      EpisodesByAnimeLoader instance, Provider<GetEpisodesByAnime> getEpisodesByAnimeProvider) {
    instance.getEpisodesByAnime = getEpisodesByAnimeProvider.get();
  }
}
