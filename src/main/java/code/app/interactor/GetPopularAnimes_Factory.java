/*
 * Dagger factory for GetPopularAnimes. Every get() pulls the executor, the post-execution thread
 * and the anime repository from the stored providers, passes them to a new use case, and runs the
 * members injector on that instance before returning it. create() offers the same construction as
 * a static call.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetPopularAnimes_Factory implements Factory<GetPopularAnimes> {
  /**
   * Acts only after construction inside get(), so it always sees an object whose constructor
   * arguments are already set.
   */
  private final MembersInjector<GetPopularAnimes> getPopularAnimesMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimeRepository> animeRepositoryProvider;

  public GetPopularAnimes_Factory(
      MembersInjector<GetPopularAnimes> getPopularAnimesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    this.getPopularAnimesMembersInjector = getPopularAnimesMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
  }

  @Override
  public GetPopularAnimes get() {
    // Each call asks each provider exactly once, left to right. The injected object itself is what
    // comes back.
    return MembersInjectors.injectMembers(
        getPopularAnimesMembersInjector,
        new GetPopularAnimes(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            animeRepositoryProvider.get()));
  }

  /**
   * Stores the four arguments without checks; a null one surfaces only when get() uses it.
   */
  public static Factory<GetPopularAnimes> create(
      MembersInjector<GetPopularAnimes> getPopularAnimesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    return new GetPopularAnimes_Factory(
        getPopularAnimesMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        animeRepositoryProvider);
  }
}
