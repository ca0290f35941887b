/*
 * Creates GetFavoriteAnimes objects for Dagger. A get() call asks the three providers for the
 * executor, post-execution thread and anime repository, builds a new GetFavoriteAnimes from them
 * in that order, and runs the members injector over it before returning it. No instance is kept
 * between calls, so each call returns a new use case.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFavoriteAnimes_Factory implements Factory<GetFavoriteAnimes> {
  /**
   * Runs over the object once the constructor has returned, for injection the constructor
   * arguments do not cover.
   */
  private final MembersInjector<GetFavoriteAnimes> getFavoriteAnimesMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimeRepository> animeRepositoryProvider;

  public GetFavoriteAnimes_Factory(
      MembersInjector<GetFavoriteAnimes> getFavoriteAnimesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    this.getFavoriteAnimesMembersInjector = getFavoriteAnimesMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
  }

  @Override
  public GetFavoriteAnimes get() {
    // injectMembers returns the same object it receives, after injection.
    return MembersInjectors.injectMembers(
        getFavoriteAnimesMembersInjector,
        new GetFavoriteAnimes(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            animeRepositoryProvider.get()));
  }

  /**
   * Static helper equal to calling the constructor with these four arguments.
   */
  public static Factory<GetFavoriteAnimes> create(
      MembersInjector<GetFavoriteAnimes> getFavoriteAnimesMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    return new GetFavoriteAnimes_Factory(
        getFavoriteAnimesMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        animeRepositoryProvider);
  }
}
