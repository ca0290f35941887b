/*
 * Dagger factory for RemoveAllFavoriteAnimes. It keeps a members injector and three providers;
 * every get() requests a thread executor, a post-execution thread and an anime repository, feeds
 * them to the use case's constructor, and runs member injection on the result before returning it.
 * create() builds the factory the same way the constructor does.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveAllFavoriteAnimes_Factory implements Factory<RemoveAllFavoriteAnimes> {
  /**
   * Called within get() after construction, which guarantees that injected members target a fully
   * constructed use case.
   */
  private final MembersInjector<RemoveAllFavoriteAnimes> removeAllFavoriteAnimesMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimeRepository> repositoryProvider;

  public RemoveAllFavoriteAnimes_Factory(
      MembersInjector<RemoveAllFavoriteAnimes> removeAllFavoriteAnimesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> repositoryProvider) {
    this.removeAllFavoriteAnimesMembersInjector = removeAllFavoriteAnimesMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAllFavoriteAnimes get() {
    // Provider calls happen once each, left to right in argument order, on every get(). Whether
    // the same repository is reused across calls depends on that provider.
    return MembersInjectors.injectMembers(
        removeAllFavoriteAnimesMembersInjector,
        new RemoveAllFavoriteAnimes(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Equivalent to the public constructor; it stores nulls unchanged, and they fail only when get()
   * is called.
   */
  public static Factory<RemoveAllFavoriteAnimes> create(
      MembersInjector<RemoveAllFavoriteAnimes> removeAllFavoriteAnimesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> repositoryProvider) {
    return new RemoveAllFavoriteAnimes_Factory(
        removeAllFavoriteAnimesMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
