/*
 * Supplies GetLatestEpisodesByFavoriteAnimes objects to Dagger. The constructor only stores the
 * members injector and three providers; nothing is built until get() is called. Each get() first
 * takes a thread executor, a post-execution thread and an episode repository from the providers
 * and passes them to the use case's constructor. It then gives the new object to the members
 * injector and returns that object. create() is a static route to the same constructor.
 */
package code.app.interactor;

import code.app.repository.EpisodeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetLatestEpisodesByFavoriteAnimes_Factory implements Factory<GetLatestEpisodesByFavoriteAnimes> {
  /**
   * Applied to each new instance after its constructor has run, so any member injection it
   * performs sees a fully built use case.
   */
  private final MembersInjector<GetLatestEpisodesByFavoriteAnimes> getLatestEpisodesByFavoriteAnimesMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetLatestEpisodesByFavoriteAnimes_Factory(
      MembersInjector<GetLatestEpisodesByFavoriteAnimes>
          getLatestEpisodesByFavoriteAnimesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.getLatestEpisodesByFavoriteAnimesMembersInjector =
        getLatestEpisodesByFavoriteAnimesMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetLatestEpisodesByFavoriteAnimes get() {
    // Java evaluates the three provider calls left to right, so each provider is asked once per
    // get(), in executor, post-execution thread, repository order. Whether the values are shared
    // or fresh depends on the providers. MembersInjectors.injectMembers returns the same instance
    // it injected.
    return MembersInjectors.injectMembers(
        getLatestEpisodesByFavoriteAnimesMembersInjector,
        new GetLatestEpisodesByFavoriteAnimes(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            episodeRepositoryProvider.get()));
  }

  /**
   * Equivalent to calling the public constructor. No argument is checked for null, so a null
   * provider only fails later, when get() uses it.
   */
  public static Factory<GetLatestEpisodesByFavoriteAnimes> create(
      MembersInjector<GetLatestEpisodesByFavoriteAnimes>
          getLatestEpisodesByFavoriteAnimesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetLatestEpisodesByFavoriteAnimes_Factory(
        getLatestEpisodesByFavoriteAnimesMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        episodeRepositoryProvider);
  }
}
