/*
 * Dagger factory for GetAnimesList. Every get call constructs a new use case from the three
 * providers, passed in constructor parameter order, and then applies the members injector. create
 * is an alternative entry point equivalent to the constructor. No instance is reused, so repeated
 * get calls return distinct objects.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAnimesList_Factory implements Factory<GetAnimesList> {
  private final MembersInjector<GetAnimesList> getAnimesListMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnimeRepository> animeRepositoryProvider;

  public GetAnimesList_Factory(
      MembersInjector<GetAnimesList> getAnimesListMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    this.getAnimesListMembersInjector = getAnimesListMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.animeRepositoryProvider = animeRepositoryProvider;
  }

  @Override
  public GetAnimesList get() {
    // The result of injectMembers is returned, which is the same object that was just constructed.
    return MembersInjectors.injectMembers(
        getAnimesListMembersInjector,
        new GetAnimesList(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            animeRepositoryProvider.get()));
  }

  public static Factory<GetAnimesList> create(
      MembersInjector<GetAnimesList> getAnimesListMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> animeRepositoryProvider) {
    return new GetAnimesList_Factory(
        getAnimesListMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        animeRepositoryProvider);
  }
}
