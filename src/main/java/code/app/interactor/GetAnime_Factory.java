/*
 * Dagger factory for GetAnime. Each get call builds a new instance from the three providers in
 * constructor order and then applies the members injector to it. create only wraps the
 * constructor, and all four references are final and set once.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAnime_Factory implements Factory<GetAnime> {
  private final MembersInjector<GetAnime> getAnimeMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the AnimeRepository that the built GetAnime queries.
   */
  private final Provider<AnimeRepository> repositoryProvider;

  public GetAnime_Factory(
      MembersInjector<GetAnime> getAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> repositoryProvider) {
    this.getAnimeMembersInjector = getAnimeMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnime get() {
    // Providers are read on every call, so each GetAnime gets whatever its providers return at
    // that moment.
    return MembersInjectors.injectMembers(
        getAnimeMembersInjector,
        new GetAnime(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  public static Factory<GetAnime> create(
      MembersInjector<GetAnime> getAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnimeRepository> repositoryProvider) {
    return new GetAnime_Factory(
        getAnimeMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
