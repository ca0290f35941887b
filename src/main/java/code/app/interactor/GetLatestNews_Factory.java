/*
 * Dagger factory that creates GetLatestNews objects. It holds a members injector plus providers
 * for the thread executor, the post-execution thread and the news repository. Each get() asks
 * those providers once, constructs the use case with them, lets the members injector act on it,
 * and returns it. create() is a static wrapper over the constructor.
 */
package code.app.interactor;

import code.app.repository.NewsRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetLatestNews_Factory implements Factory<GetLatestNews> {
  /**
   * Used after the constructor call inside get(); this order means member injection always works
   * on a constructed object.
   */
  private final MembersInjector<GetLatestNews> getLatestNewsMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public GetLatestNews_Factory(
      MembersInjector<GetLatestNews> getLatestNewsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.getLatestNewsMembersInjector = getLatestNewsMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public GetLatestNews get() {
    // Arguments are evaluated left to right, so the providers are called in executor,
    // post-execution thread, repository order.
    return MembersInjectors.injectMembers(
        getLatestNewsMembersInjector,
        new GetLatestNews(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            newsRepositoryProvider.get()));
  }

  /**
   * Builds the factory exactly as the public constructor does; no argument is checked here.
   */
  public static Factory<GetLatestNews> create(
      MembersInjector<GetLatestNews> getLatestNewsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new GetLatestNews_Factory(
        getLatestNewsMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        newsRepositoryProvider);
  }
}
