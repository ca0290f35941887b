/*
 * Supplies SaveArticleViewCount instances to Dagger. It holds a member injector and providers for
 * the thread executor, the post-execution thread and the news repository. Each get asks the
 * providers in that order, builds a new SaveArticleViewCount through its package-private
 * constructor, which this factory can reach from the same package, and applies member injection
 * before returning it.
 */
package code.app.interactor;

import code.app.repository.NewsRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveArticleViewCount_Factory implements Factory<SaveArticleViewCount> {
  /**
   * Applied after construction, so member injection runs on an object that already holds its
   * executor, thread and repository.
   */
  private final MembersInjector<SaveArticleViewCount> saveArticleViewCountMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public SaveArticleViewCount_Factory(
      MembersInjector<SaveArticleViewCount> saveArticleViewCountMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.saveArticleViewCountMembersInjector = saveArticleViewCountMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public SaveArticleViewCount get() {
    // Every call yields a distinct SaveArticleViewCount. Shared collaborators arise only if the
    // providers themselves return shared values.
    return MembersInjectors.injectMembers(
        saveArticleViewCountMembersInjector,
        new SaveArticleViewCount(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            newsRepositoryProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the factory through its Factory interface.
   */
  public static Factory<SaveArticleViewCount> create(
      MembersInjector<SaveArticleViewCount> saveArticleViewCountMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new SaveArticleViewCount_Factory(saveArticleViewCountMembersInjector, threadExecutorProvider, postExecutionThreadProvider, newsRepositoryProvider);
  }
}
