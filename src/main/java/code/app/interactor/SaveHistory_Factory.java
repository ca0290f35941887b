/*
 * Supplies SaveHistory instances to Dagger. It stores a member injector and providers for the
 * thread executor, the post-execution thread and the history repository. Each get takes one value
 * from each provider in that order, constructs a new SaveHistory, applies member injection, and
 * returns that instance.
 */
package code.app.interactor;

import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveHistory_Factory implements Factory<SaveHistory> {
  /**
   * Applied only after construction, so any member injection on SaveHistory sees its constructor
   * arguments already set.
   */
  private final MembersInjector<SaveHistory> saveHistoryMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public SaveHistory_Factory(
      MembersInjector<SaveHistory> saveHistoryMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.saveHistoryMembersInjector = saveHistoryMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public SaveHistory get() {
    // A fresh SaveHistory is returned every call. Sharing of collaborators across instances
    // depends only on how the providers are scoped.
    return MembersInjectors.injectMembers(
        saveHistoryMembersInjector,
        new SaveHistory(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            historyRepositoryProvider.get()));
  }

  /**
   * Static twin of the constructor, returning the factory typed as Factory.
   */
  public static Factory<SaveHistory> create(
      MembersInjector<SaveHistory> saveHistoryMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new SaveHistory_Factory(
        saveHistoryMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        historyRepositoryProvider);
  }
}
