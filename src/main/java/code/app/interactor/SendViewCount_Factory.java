/*
 * Builds SendViewCount objects for Dagger. get() takes a thread executor, a post-execution thread
 * and an episode repository from its three providers and passes them to the constructor. It then
 * runs the members injector on the new object and returns it. The static create() wires the four
 * dependencies in; the factory keeps no other state.
 */
package code.app.interactor;

import code.app.repository.EpisodeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendViewCount_Factory implements Factory<SendViewCount> {
  private final MembersInjector<SendViewCount> sendViewCountMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  public SendViewCount_Factory(
      MembersInjector<SendViewCount> sendViewCountMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    this.sendViewCountMembersInjector = sendViewCountMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
  }

  @Override
  public SendViewCount get() {
    // Constructor arguments are resolved first and member injection runs after construction, so
    // injected members are set only once the object exists. Each get() asks every provider again,
    // so whether repositories or executors are shared depends on those providers.
    return MembersInjectors.injectMembers(
        sendViewCountMembersInjector,
        new SendViewCount(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            episodeRepositoryProvider.get()));
  }

  public static Factory<SendViewCount> create(
      MembersInjector<SendViewCount> sendViewCountMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider) {
    return new SendViewCount_Factory(
        sendViewCountMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        episodeRepositoryProvider);
  }
}
