/*
 * Produces GetEpisodesByAnime objects for Dagger. On every get() it asks the three dependency
 * providers for values, builds a new GetEpisodesByAnime from them in executor, post-execution
 * thread, repository order, and then lets the members injector work on that object before
 * returning it. The factory holds only providers, never a built use case, so repeated get() calls
 * give separate objects.
 */
package code.app.interactor;

import code.app.repository.EpisodeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetEpisodesByAnime_Factory implements Factory<GetEpisodesByAnime> {
  /**
   * Applied to each object after construction, to cover injection that the constructor does not
   * take.
   */
  private final MembersInjector<GetEpisodesByAnime> getEpisodesByAnimeMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisodesByAnime_Factory(
      MembersInjector<GetEpisodesByAnime> getEpisodesByAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.getEpisodesByAnimeMembersInjector = getEpisodesByAnimeMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetEpisodesByAnime get() {
    // The providers are read in argument order, once per get() call.
    return MembersInjectors.injectMembers(
        getEpisodesByAnimeMembersInjector,
        new GetEpisodesByAnime(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            episodeRepositoryProvider.get()));
  }

  /**
   * Static helper that forwards its four arguments to the constructor unchanged.
   */
  public static Factory<GetEpisodesByAnime> create(
      MembersInjector<GetEpisodesByAnime> getEpisodesByAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisodesByAnime_Factory(
        getEpisodesByAnimeMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        episodeRepositoryProvider);
  }
}
