/*
 * Dagger factory for RemoveAlertForAnime. The constructor stores a members injector and providers
 * for the thread executor, the post-execution thread and the alert repository. Each get() builds a
 * new use case from one value of each provider, applies member injection to it, and returns it.
 * create() wraps the constructor.
 */
package code.app.interactor;

import code.app.repository.AlertRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveAlertForAnime_Factory implements Factory<RemoveAlertForAnime> {
  /**
   * Invoked inside get() only after the constructor has finished, so injection works on a complete
   * object.
   */
  private final MembersInjector<RemoveAlertForAnime> removeAlertForAnimeMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AlertRepository> repositoryProvider;

  public RemoveAlertForAnime_Factory(
      MembersInjector<RemoveAlertForAnime> removeAlertForAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AlertRepository> repositoryProvider) {
    this.removeAlertForAnimeMembersInjector = removeAlertForAnimeMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAlertForAnime get() {
    // Providers are called in argument order, left to right, once each per get(). The repository
    // therefore comes last.
    return MembersInjectors.injectMembers(
        removeAlertForAnimeMembersInjector,
        new RemoveAlertForAnime(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Same effect as the public constructor. A null argument is not rejected here and fails later
   * inside get().
   */
  public static Factory<RemoveAlertForAnime> create(
      MembersInjector<RemoveAlertForAnime> removeAlertForAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AlertRepository> repositoryProvider) {
    return new RemoveAlertForAnime_Factory(
        removeAlertForAnimeMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
