/*
 * Supplies ReportEpisodeVideos instances to Dagger. A member injector and providers for the thread
 * executor, the post-execution thread and the report repository are kept from construction. Each
 * get draws one value from each provider, in that order, into a new ReportEpisodeVideos, then
 * applies member injection and returns that same instance.
 */
package code.app.interactor;

import code.app.repository.ReportRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportEpisodeVideos_Factory implements Factory<ReportEpisodeVideos> {
  /**
   * Applied to each newly constructed use case, so injected fields or methods are set only after
   * the constructor has run.
   */
  private final MembersInjector<ReportEpisodeVideos> reportEpisodeVideosMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  public ReportEpisodeVideos_Factory(
      MembersInjector<ReportEpisodeVideos> reportEpisodeVideosMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    this.reportEpisodeVideosMembersInjector = reportEpisodeVideosMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public ReportEpisodeVideos get() {
    // Constructs a new instance on every call. Reuse of the three collaborators depends entirely
    // on the scoping of the providers passed in.
    return MembersInjectors.injectMembers(
        reportEpisodeVideosMembersInjector,
        new ReportEpisodeVideos(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            reportRepositoryProvider.get()));
  }

  /**
   * Static creation path that builds the factory with the same four arguments in the same order
   * and returns it as Factory.
   */
  public static Factory<ReportEpisodeVideos> create(
      MembersInjector<ReportEpisodeVideos> reportEpisodeVideosMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ReportRepository> reportRepositoryProvider) {
    return new ReportEpisodeVideos_Factory(
        reportEpisodeVideosMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        reportRepositoryProvider);
  }
}
