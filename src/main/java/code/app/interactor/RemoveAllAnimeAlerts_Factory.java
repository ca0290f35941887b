/*
 * Dagger factory that makes RemoveAllAnimeAlerts objects. On each get() it takes the executor, the
 * post-execution thread and the alert repository from its providers, constructs the use case with
 * them, lets the members injector process the new instance, and returns it. create() is a static
 * alias for the constructor.
 */
package code.app.interactor;

import code.app.repository.AlertRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RemoveAllAnimeAlerts_Factory implements Factory<RemoveAllAnimeAlerts> {
  /**
   * Applied after construction on every get(), never before, so members are injected into a fully
   * created object.
   */
  private final MembersInjector<RemoveAllAnimeAlerts> removeAllAnimeAlertsMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AlertRepository> repositoryProvider;

  public RemoveAllAnimeAlerts_Factory(
      MembersInjector<RemoveAllAnimeAlerts> removeAllAnimeAlertsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AlertRepository> repositoryProvider) {
    this.removeAllAnimeAlertsMembersInjector = removeAllAnimeAlertsMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAllAnimeAlerts get() {
    // Three provider calls, evaluated left to right; the instance handed back is the one just
    // injected.
    return MembersInjectors.injectMembers(
        removeAllAnimeAlertsMembersInjector,
        new RemoveAllAnimeAlerts(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Passes its arguments straight to the constructor; none are checked for null at this point.
   */
  public static Factory<RemoveAllAnimeAlerts> create(
      MembersInjector<RemoveAllAnimeAlerts> removeAllAnimeAlertsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AlertRepository> repositoryProvider) {
    return new RemoveAllAnimeAlerts_Factory(
        removeAllAnimeAlertsMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
