/*
 * Supplies SaveFavoriteAnime instances to Dagger. A member injector and providers for the thread
 * executor, the post-execution thread and the anime repository are fixed at construction. Each get
 * reads those providers in that order, constructs a new SaveFavoriteAnime with the results, and
 * applies member injection to it before handing it back.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveFavoriteAnime_Factory implements Factory<SaveFavoriteAnime> {
  /**
   * Runs on each new instance after its constructor, so injected members are set only once the
   * three constructor arguments are in place.
   */
  private final MembersInjector<SaveFavoriteAnime> saveFavoriteAnimeMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimeRepository> animeRepositoryProvider;

  public SaveFavoriteAnime_Factory(
      MembersInjector<SaveFavoriteAnime> saveFavoriteAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    this.saveFavoriteAnimeMembersInjector = saveFavoriteAnimeMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
  }

  @Override
  public SaveFavoriteAnime get() {
    // Builds a new SaveFavoriteAnime per call. Whether the executor, thread or repository are
    // shared between calls depends on the providers' scoping.
    return MembersInjectors.injectMembers(
        saveFavoriteAnimeMembersInjector,
        new SaveFavoriteAnime(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            animeRepositoryProvider.get()));
  }

  /**
   * Static creation path equivalent to the constructor, typed as Factory.
   */
  public static Factory<SaveFavoriteAnime> create(
      MembersInjector<SaveFavoriteAnime> saveFavoriteAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    return new SaveFavoriteAnime_Factory(saveFavoriteAnimeMembersInjector, threadExecutorProvider, postExecutionThreadProvider, animeRepositoryProvider);
  }
}
