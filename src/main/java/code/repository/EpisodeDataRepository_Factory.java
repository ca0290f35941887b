/*
 * Dagger factory for EpisodeDataRepository. Each get call builds a new instance with the
 * no-argument constructor, then runs the stored members injector on it to fill its injected fields
 * before returning it.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpisodeDataRepository_Factory
    implements Factory<EpisodeDataRepository> {
  private final MembersInjector<EpisodeDataRepository> episodeDataRepositoryMembersInjector;

  public EpisodeDataRepository_Factory(
      MembersInjector<EpisodeDataRepository> episodeDataRepositoryMembersInjector) {
    this.episodeDataRepositoryMembersInjector = episodeDataRepositoryMembersInjector;
  }

  @Override
  public EpisodeDataRepository get() {
    return MembersInjectors.injectMembers(
        episodeDataRepositoryMembersInjector, new EpisodeDataRepository());
  }

  /**
   * Static entry point in place of the constructor. It only wraps the injector and builds nothing
   * until get is called.
   */
  public static Factory<EpisodeDataRepository> create(
      MembersInjector<EpisodeDataRepository> episodeDataRepositoryMembersInjector) {
    return new EpisodeDataRepository_Factory(episodeDataRepositoryMembersInjector);
  }
}
