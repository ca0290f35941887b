/*
 * Supplies GetFavoriteAnimeIds objects for Dagger. Every get() call reads the executor,
 * post-execution thread and anime repository providers, constructs a new GetFavoriteAnimeIds with
 * those three values in that order, and passes it through the members injector before handing it
 * back. The factory keeps no built instance, so each call returns a new use case.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetFavoriteAnimeIds_Factory implements Factory<GetFavoriteAnimeIds> {
  /**
   * Used on each new object after its constructor has run, to add any members injection.
   */
  private final MembersInjector<GetFavoriteAnimeIds> getFavoriteAnimeIdsMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimeRepository> animeRepositoryProvider;

  public GetFavoriteAnimeIds_Factory(
      MembersInjector<GetFavoriteAnimeIds> getFavoriteAnimeIdsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    this.getFavoriteAnimeIdsMembersInjector = getFavoriteAnimeIdsMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
  }

  @Override
  public GetFavoriteAnimeIds get() {
    // Each provider is asked again on every call, so whether the dependencies are shared depends
    // on the providers, not on this factory.
    return MembersInjectors.injectMembers(
        getFavoriteAnimeIdsMembersInjector,
        new GetFavoriteAnimeIds(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            animeRepositoryProvider.get()));
  }

  /**
   * Static entry point that just calls the constructor with the same four arguments.
   */
  public static Factory<GetFavoriteAnimeIds> create(
      MembersInjector<GetFavoriteAnimeIds> getFavoriteAnimeIdsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    return new GetFavoriteAnimeIds_Factory(
        getFavoriteAnimeIdsMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        animeRepositoryProvider);
  }
}
