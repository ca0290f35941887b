/*
 * Supplies GetHistoryList objects for Dagger. A get() call obtains the executor, post-execution
 * thread and history repository from their providers, constructs a new GetHistoryList with them in
 * that order, and then has the members injector work on it before returning it. Nothing built is
 * stored, so each call yields a new use case.
 */
package code.app.interactor;

import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHistoryList_Factory implements Factory<GetHistoryList> {
  /**
   * Used on every object after its constructor returns, for any injection the constructor does not
   * perform.
   */
  private final MembersInjector<GetHistoryList> getHistoryListMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public GetHistoryList_Factory(
      MembersInjector<GetHistoryList> getHistoryListMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.getHistoryListMembersInjector = getHistoryListMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public GetHistoryList get() {
    // injectMembers gives back the same object after the injector has processed it.
    return MembersInjectors.injectMembers(
        getHistoryListMembersInjector,
        new GetHistoryList(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            historyRepositoryProvider.get()));
  }

  /**
   * Static shortcut that calls the constructor with the same four arguments.
   */
  public static Factory<GetHistoryList> create(
      MembersInjector<GetHistoryList> getHistoryListMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new GetHistoryList_Factory(
        getHistoryListMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        historyRepositoryProvider);
  }
}
