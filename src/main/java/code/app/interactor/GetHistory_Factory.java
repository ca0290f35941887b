/*
 * Creates GetHistory objects for Dagger. On each get() the executor, post-execution thread and
 * history repository providers are read, a new GetHistory is built from those values in that
 * order, and the members injector processes it before it is returned. The factory caches nothing,
 * so every call returns a new use case.
 */
package code.app.interactor;

import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHistory_Factory implements Factory<GetHistory> {
  /**
   * Applied after construction to each new GetHistory, for injection beyond the constructor
   * arguments.
   */
  private final MembersInjector<GetHistory> getHistoryMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public GetHistory_Factory(
      MembersInjector<GetHistory> getHistoryMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.getHistoryMembersInjector = getHistoryMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public GetHistory get() {
    // Providers are asked on every call, not once when the factory is made.
    return MembersInjectors.injectMembers(
        getHistoryMembersInjector,
        new GetHistory(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            historyRepositoryProvider.get()));
  }

  /**
   * Static helper that only calls the constructor with its four arguments.
   */
  public static Factory<GetHistory> create(
      MembersInjector<GetHistory> getHistoryMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new GetHistory_Factory(
        getHistoryMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        historyRepositoryProvider);
  }
}
