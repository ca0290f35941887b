/*
 * Builds GetEpisode objects for Dagger. Each get() call pulls a value from every provider, passes
 * the three values to the GetEpisode constructor as executor, post-execution thread, repository,
 * and then runs the members injector over the new object before returning it. Nothing is cached
 * here, so each get() yields a new GetEpisode.
 */
package code.app.interactor;

import code.app.repository.EpisodeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetEpisode_Factory implements Factory<GetEpisode> {
  /**
   * Run over each new GetEpisode after its constructor returns, so any injection beyond the
   * constructor arguments still happens.
   */
  private final MembersInjector<GetEpisode> getEpisodeMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetEpisode_Factory(
      MembersInjector<GetEpisode> getEpisodeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.getEpisodeMembersInjector = getEpisodeMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetEpisode get() {
    // injectMembers hands back the same object it was given, after the injector has worked on it.
    return MembersInjectors.injectMembers(
        getEpisodeMembersInjector,
        new GetEpisode(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            episodeRepositoryProvider.get()));
  }

  /**
   * Static shortcut that only calls the constructor, with the same four arguments in the same
   * order.
   */
  public static Factory<GetEpisode> create(
      MembersInjector<GetEpisode> getEpisodeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetEpisode_Factory(
        getEpisodeMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        episodeRepositoryProvider);
  }
}
