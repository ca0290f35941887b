/*
 * Dagger factory for EpisodesByAnimeLoader: it calls the no-argument constructor and lets the
 * members injector set the use case field.
 */
package code.app.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpisodesByAnimeLoader_Factory implements Factory<EpisodesByAnimeLoader> {
  private final MembersInjector<EpisodesByAnimeLoader> episodesByAnimeLoaderMembersInjector;

  public EpisodesByAnimeLoader_Factory(
      MembersInjector<EpisodesByAnimeLoader> episodesByAnimeLoaderMembersInjector) {
    this.episodesByAnimeLoaderMembersInjector = episodesByAnimeLoaderMembersInjector;
  }

  @Override
  public EpisodesByAnimeLoader get() {
    // Every call yields a separate loader, and injection happens before the caller gets it.
    return MembersInjectors.injectMembers(
        episodesByAnimeLoaderMembersInjector, new EpisodesByAnimeLoader());
  }

  public static Factory<EpisodesByAnimeLoader> create(
      MembersInjector<EpisodesByAnimeLoader> episodesByAnimeLoaderMembersInjector) {
    return new EpisodesByAnimeLoader_Factory(episodesByAnimeLoaderMembersInjector);
  }
}
