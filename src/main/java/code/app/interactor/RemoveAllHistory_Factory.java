/*
 * Dagger factory that creates RemoveAllHistory objects. Each get() draws a thread executor, a
 * post-execution thread and a history repository from the stored providers, builds the use case
 * with them, applies the members injector, and returns the same instance. create() is a static
 * shortcut to the constructor.
 */
package code.app.interactor;

import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveAllHistory_Factory implements Factory<RemoveAllHistory> {
  /**
   * Runs on each new instance only once its constructor has returned, so member injection sees a
   * finished object.
   */
  private final MembersInjector<RemoveAllHistory> removeAllHistoryMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public RemoveAllHistory_Factory(
      MembersInjector<RemoveAllHistory> removeAllHistoryMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.removeAllHistoryMembersInjector = removeAllHistoryMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public RemoveAllHistory get() {
    // Each provider is asked exactly once per call, left to right, executor first and history
    // repository last.
    return MembersInjectors.injectMembers(
        removeAllHistoryMembersInjector,
        new RemoveAllHistory(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            historyRepositoryProvider.get()));
  }

  /**
   * Offers the same construction as the public constructor, with no checks on the four arguments.
   */
  public static Factory<RemoveAllHistory> create(
      MembersInjector<RemoveAllHistory> removeAllHistoryMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new RemoveAllHistory_Factory(
        removeAllHistoryMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        historyRepositoryProvider);
  }
}
