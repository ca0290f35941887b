/*
 * Dagger factory for GetLatestEpisodes. It keeps one members injector and three providers, and on
 * every get() it builds a fresh use case from the executor, the post-execution thread and the
 * episode repository. Member injection runs on that new object before it is returned. create()
 * just forwards its four arguments to the constructor.
 */
package code.app.interactor;

import code.app.repository.EpisodeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetLatestEpisodes_Factory implements Factory<GetLatestEpisodes> {
  /**
   * Runs on each instance only after construction, so injected members never see a half-built
   * object.
   */
  private final MembersInjector<GetLatestEpisodes> getLatestEpisodesMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public GetLatestEpisodes_Factory(
      MembersInjector<GetLatestEpisodes> getLatestEpisodesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.getLatestEpisodesMembersInjector = getLatestEpisodesMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public GetLatestEpisodes get() {
    // One provider call per dependency per get(), evaluated left to right in argument order. The
    // object returned is the one that was just injected.
    return MembersInjectors.injectMembers(
        getLatestEpisodesMembersInjector,
        new GetLatestEpisodes(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            episodeRepositoryProvider.get()));
  }

  /**
   * Static shortcut with no validation: null arguments are stored as they are and fail only when
   * get() reaches them.
   */
  public static Factory<GetLatestEpisodes> create(
      MembersInjector<GetLatestEpisodes> getLatestEpisodesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new GetLatestEpisodes_Factory(
        getLatestEpisodesMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        episodeRepositoryProvider);
  }
}
