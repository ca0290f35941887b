/*
 * Dagger factory for AnimeDataRepository. Each get call builds a new instance with the no-argument
 * constructor, then runs the stored members injector on it to fill all injected fields before
 * returning it.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimeDataRepository_Factory implements Factory<AnimeDataRepository> {
  private final MembersInjector<AnimeDataRepository> animeDataRepositoryMembersInjector;

  public AnimeDataRepository_Factory(
      MembersInjector<AnimeDataRepository> animeDataRepositoryMembersInjector) {
    this.animeDataRepositoryMembersInjector = animeDataRepositoryMembersInjector;
  }

  @Override
  public AnimeDataRepository get() {
    return MembersInjectors.injectMembers(
        animeDataRepositoryMembersInjector, new AnimeDataRepository());
  }

  /**
   * Static entry point in place of the constructor. It only wraps the injector and builds no
   * repository until get is called.
   */
  public static Factory<AnimeDataRepository> create(
      MembersInjector<AnimeDataRepository> animeDataRepositoryMembersInjector) {
    return new AnimeDataRepository_Factory(animeDataRepositoryMembersInjector);
  }
}
