/*
 * Dagger factory for GetAnimesByAlsoLike. On each get it reads the executor, post-execution thread
 * and repository providers in that order, constructs the use case, and hands it to the members
 * injector before returning it. The static create method builds the factory from the same four
 * arguments, and nothing here is cached between calls.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAnimesByAlsoLike_Factory implements Factory<GetAnimesByAlsoLike> {
  private final MembersInjector<GetAnimesByAlsoLike> getAnimesByAlsoLikeMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Provides the AnimeRepository whose getAnimesByAlsoLike query the built use case runs.
   */
  private final Provider<AnimeRepository> animeRepositoryProvider;

  public GetAnimesByAlsoLike_Factory(
      MembersInjector<GetAnimesByAlsoLike> getAnimesByAlsoLikeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    this.getAnimesByAlsoLikeMembersInjector = getAnimesByAlsoLikeMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
  }

  @Override
  public GetAnimesByAlsoLike get() {
    // The members injector runs on the already-constructed object, so constructor injection always
    // comes before any member injection.
    return MembersInjectors.injectMembers(
        getAnimesByAlsoLikeMembersInjector,
        new GetAnimesByAlsoLike(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            animeRepositoryProvider.get()));
  }

  public static Factory<GetAnimesByAlsoLike> create(
      MembersInjector<GetAnimesByAlsoLike> getAnimesByAlsoLikeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    return new GetAnimesByAlsoLike_Factory(
        getAnimesByAlsoLikeMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        animeRepositoryProvider);
  }
}
