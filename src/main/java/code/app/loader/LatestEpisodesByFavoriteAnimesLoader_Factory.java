/*
 * Supplies Dagger with new LatestEpisodesByFavoriteAnimesLoader objects. Each get call constructs
 * one through its no-argument constructor and hands it to the stored members injector, which fills
 * its injected fields before the loader is returned. create and the public constructor are two
 * equivalent ways to build the factory around that injector.
 */
package code.app.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LatestEpisodesByFavoriteAnimesLoader_Factory implements Factory<LatestEpisodesByFavoriteAnimesLoader> {
  private final MembersInjector<LatestEpisodesByFavoriteAnimesLoader> latestEpisodesByFavoriteAnimesLoaderMembersInjector;

  public LatestEpisodesByFavoriteAnimesLoader_Factory(MembersInjector<LatestEpisodesByFavoriteAnimesLoader> latestEpisodesByFavoriteAnimesLoaderMembersInjector) {
    this.latestEpisodesByFavoriteAnimesLoaderMembersInjector = latestEpisodesByFavoriteAnimesLoaderMembersInjector;
  }

  @Override
  public LatestEpisodesByFavoriteAnimesLoader get() {
    // The injector writes onto an existing object, so construction comes first, and the value
    // returned is that same instance after injection.
    return MembersInjectors.injectMembers(latestEpisodesByFavoriteAnimesLoaderMembersInjector, new LatestEpisodesByFavoriteAnimesLoader());
  }

  public static Factory<LatestEpisodesByFavoriteAnimesLoader> create(MembersInjector<LatestEpisodesByFavoriteAnimesLoader> latestEpisodesByFavoriteAnimesLoaderMembersInjector) {
    return new LatestEpisodesByFavoriteAnimesLoader_Factory(latestEpisodesByFavoriteAnimesLoaderMembersInjector);
  }
}
