/*
 * Dagger factory that builds the loader factory by calling its package-private constructor and
 * then running the members injector on the new object.
 */
package code.presentation.episodes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpisodeListLoaderFactory_Factory implements Factory<EpisodeListLoaderFactory> {
  private final MembersInjector<EpisodeListLoaderFactory> episodeListLoaderFactoryMembersInjector;

  public EpisodeListLoaderFactory_Factory(
      MembersInjector<EpisodeListLoaderFactory> episodeListLoaderFactoryMembersInjector) {
    this.episodeListLoaderFactoryMembersInjector = episodeListLoaderFactoryMembersInjector;
  }

  @Override
  public EpisodeListLoaderFactory get() {
    // Each get() yields a new instance with its activity field filled, since the constructor alone
    // leaves that field unset.
    return MembersInjectors.injectMembers(
        episodeListLoaderFactoryMembersInjector, new EpisodeListLoaderFactory());
  }

  public static Factory<EpisodeListLoaderFactory> create(
      MembersInjector<EpisodeListLoaderFactory> episodeListLoaderFactoryMembersInjector) {
    return new EpisodeListLoaderFactory_Factory(episodeListLoaderFactoryMembersInjector);
  }
}
