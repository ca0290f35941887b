/*
 * Supplies RemoveHistory instances to Dagger's object graph. The member injector and three
 * providers are stored once, through the constructor or create. Each get call draws a thread
 * executor, a post-execution thread and a history repository from those providers, builds a new
 * RemoveHistory from them, and runs member injection on it before returning it.
 */
package code.app.interactor;

import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveHistory_Factory implements Factory<RemoveHistory> {
  /**
   * Applied to the instance after its constructor returns, so any field or method injection on
   * RemoveHistory runs only once the constructor's three arguments are set.
   */
  private final MembersInjector<RemoveHistory> removeHistoryMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public RemoveHistory_Factory(
      MembersInjector<RemoveHistory> removeHistoryMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.removeHistoryMembersInjector = removeHistoryMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public RemoveHistory get() {
    // Java evaluates the arguments left to right, so the executor provider is asked first and the
    // repository provider last. A new RemoveHistory is made on every call, and whether the three
    // collaborators are shared depends on the providers' own scoping.
    return MembersInjectors.injectMembers(
        removeHistoryMembersInjector,
        new RemoveHistory(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            historyRepositoryProvider.get()));
  }

  /**
   * Static twin of the constructor that returns the factory typed as Factory, keeping the same
   * argument order.
   */
  public static Factory<RemoveHistory> create(
      MembersInjector<RemoveHistory> removeHistoryMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new RemoveHistory_Factory(
        removeHistoryMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        historyRepositoryProvider);
  }
}
