/*
 * Builds AnimeListLoaderFactory instances for the injector. Each get call constructs a new object
 * and runs the members injector over it, so the activity field is filled before the caller
 * receives it.
 */
package code.presentation.animes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimeListLoaderFactory_Factory implements Factory<AnimeListLoaderFactory> {
  private final MembersInjector<AnimeListLoaderFactory> animeListLoaderFactoryMembersInjector;

  public AnimeListLoaderFactory_Factory(
      MembersInjector<AnimeListLoaderFactory> animeListLoaderFactoryMembersInjector) {
    this.animeListLoaderFactoryMembersInjector = animeListLoaderFactoryMembersInjector;
  }

  @Override
  public AnimeListLoaderFactory get() {
    // injectMembers hands back the same instance it was given, after injection.
    return MembersInjectors.injectMembers(
        animeListLoaderFactoryMembersInjector, new AnimeListLoaderFactory());
  }

  public static Factory<AnimeListLoaderFactory> create(
      MembersInjector<AnimeListLoaderFactory> animeListLoaderFactoryMembersInjector) {
    return new AnimeListLoaderFactory_Factory(animeListLoaderFactoryMembersInjector);
  }
}
