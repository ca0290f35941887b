/*
 * Supplies Dagger with LatestEpisodesLoader objects. get builds a fresh loader through its
 * no-argument constructor, then the stored members injector sets its GetLatestEpisodes field
 * before the loader is returned, so each call yields a distinct instance.
 */
package code.app.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LatestEpisodesLoader_Factory implements Factory<LatestEpisodesLoader> {
  private final MembersInjector<LatestEpisodesLoader> latestEpisodesLoaderMembersInjector;

  public LatestEpisodesLoader_Factory(MembersInjector<LatestEpisodesLoader> latestEpisodesLoaderMembersInjector) {
    this.latestEpisodesLoaderMembersInjector = latestEpisodesLoaderMembersInjector;
  }

  @Override
  public LatestEpisodesLoader get() {
    // The constructor runs before injection because the injector writes onto an existing object.
    return MembersInjectors.injectMembers(latestEpisodesLoaderMembersInjector, new LatestEpisodesLoader());
  }

  public static Factory<LatestEpisodesLoader> create(MembersInjector<LatestEpisodesLoader> latestEpisodesLoaderMembersInjector) {
    return new LatestEpisodesLoader_Factory(latestEpisodesLoaderMembersInjector);
  }
}
