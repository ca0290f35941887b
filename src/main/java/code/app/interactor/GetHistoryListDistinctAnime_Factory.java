/*
 * Builds GetHistoryListDistinctAnime objects for Dagger. Each get() call reads the executor,
 * post-execution thread and history repository from their providers, passes them in that order to
 * a new GetHistoryListDistinctAnime, and runs the members injector over the result before
 * returning it. The factory keeps only the providers, so every call produces a separate use case
 * object, and any sharing of the underlying dependencies is decided by those providers.
 */
package code.app.interactor;

import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetHistoryListDistinctAnime_Factory implements Factory<GetHistoryListDistinctAnime> {
  /**
   * Applied to each object right after construction, so injection outside the constructor also
   * happens.
   */
  private final MembersInjector<GetHistoryListDistinctAnime> getHistoryListDistinctAnimeMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<HistoryRepository> historyRepositoryProvider;

  public GetHistoryListDistinctAnime_Factory(
      MembersInjector<GetHistoryListDistinctAnime> getHistoryListDistinctAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    this.getHistoryListDistinctAnimeMembersInjector = getHistoryListDistinctAnimeMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public GetHistoryListDistinctAnime get() {
    // The three providers are asked once per call, in constructor argument order.
    return MembersInjectors.injectMembers(
        getHistoryListDistinctAnimeMembersInjector,
        new GetHistoryListDistinctAnime(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            historyRepositoryProvider.get()));
  }

  /**
   * Static helper that passes its four arguments straight to the constructor and returns the new
   * factory.
   */
  public static Factory<GetHistoryListDistinctAnime> create(
      MembersInjector<GetHistoryListDistinctAnime> getHistoryListDistinctAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HistoryRepository> historyRepositoryProvider) {
    return new GetHistoryListDistinctAnime_Factory(
        getHistoryListDistinctAnimeMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        historyRepositoryProvider);
  }
}
