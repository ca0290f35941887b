/*
 * Supplies ReportAnime instances to Dagger. The constructor or create stores a member injector
 * plus providers for the thread executor, the post-execution thread and the report repository. On
 * every get the providers are read in that order, a new ReportAnime is constructed from their
 * values, and member injection is applied to it before it is returned.
 */
package code.app.interactor;

import code.app.repository.ReportRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportAnime_Factory implements Factory<ReportAnime> {
  /**
   * Runs after construction, so member injection sees an object whose executor, thread and
   * repository were already passed to its constructor.
   */
  private final MembersInjector<ReportAnime> reportAnimeMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  public ReportAnime_Factory(
      MembersInjector<ReportAnime> reportAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.reportAnimeMembersInjector = reportAnimeMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public ReportAnime get() {
    // A fresh ReportAnime is returned per call. Any sharing of the executor, thread or repository
    // comes only from how their providers are scoped.
    return MembersInjectors.injectMembers(
        reportAnimeMembersInjector,
        new ReportAnime(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            reportRepositoryProvider.get()));
  }

  /**
   * Static construction path equivalent to calling the constructor, with the result typed as
   * Factory.
   */
  public static Factory<ReportAnime> create(
      MembersInjector<ReportAnime> reportAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new ReportAnime_Factory(reportAnimeMembersInjector, threadExecutorProvider, postExecutionThreadProvider, reportRepositoryProvider);
  }
}
