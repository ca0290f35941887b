/*
 * Sets the getLatestEpisodes field of a LatestEpisodesLoader from a Provider. The factory calls
 * injectMembers on each new loader, and the static method performs the same assignment for a given
 * loader and provider. Every injection calls get on the provider afresh.
 */
package code.app.loader;

import code.app.interactor.GetLatestEpisodes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestEpisodesLoader_MembersInjector implements MembersInjector<LatestEpisodesLoader> {
  private final Provider<GetLatestEpisodes> getLatestEpisodesProvider;

  public LatestEpisodesLoader_MembersInjector(Provider<GetLatestEpisodes> getLatestEpisodesProvider) {
    this.getLatestEpisodesProvider = getLatestEpisodesProvider;
  }

  public static MembersInjector<LatestEpisodesLoader> create(Provider<GetLatestEpisodes> getLatestEpisodesProvider) {
    return new LatestEpisodesLoader_MembersInjector(getLatestEpisodesProvider);
  }

  @Override
  public void injectMembers(LatestEpisodesLoader instance) {
    // Rejects a null target with an explicit message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getLatestEpisodes = getLatestEpisodesProvider.get();
  }

  /**
   * Without the null check, a null instance throws NullPointerException at the field write.
   */
  public static void injectGetLatestEpisodes(LatestEpisodesLoader instance, Provider<GetLatestEpisodes> getLatestEpisodesProvider) {
    instance.getLatestEpisodes = getLatestEpisodesProvider.get();
  }
}
