/*
 * Dagger factory that builds a fresh AddAlertForAnime on every get call. It takes one value from
 * each provider, passes them to the protected constructor in its parameter order (executor,
 * post-execution thread, repository), and then runs the members injector on the new instance.
 * create is a static shorthand for the constructor that takes the same four arguments in the same
 * order. The factory holds no state beyond those references.
 */
package code.app.interactor;

import code.app.repository.AlertRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddAlertForAnime_Factory implements Factory<AddAlertForAnime> {
  /**
   * Applied after construction, so any field or method injection sees a fully constructed use
   * case.
   */
  private final MembersInjector<AddAlertForAnime> addAlertForAnimeMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AlertRepository> alertRepositoryProvider;

  public AddAlertForAnime_Factory(
      MembersInjector<AddAlertForAnime> addAlertForAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AlertRepository> alertRepositoryProvider) {
    this.addAlertForAnimeMembersInjector = addAlertForAnimeMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.alertRepositoryProvider = alertRepositoryProvider;
  }

  @Override
  public AddAlertForAnime get() {
    // Providers are queried again on each call; whether they hand back shared instances depends on
    // their own scoping, not on this factory.
    return MembersInjectors.injectMembers(
        addAlertForAnimeMembersInjector,
        new AddAlertForAnime(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            alertRepositoryProvider.get()));
  }

  public static Factory<AddAlertForAnime> create(
      MembersInjector<AddAlertForAnime> addAlertForAnimeMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AlertRepository> alertRepositoryProvider) {
    return new AddAlertForAnime_Factory(
        addAlertForAnimeMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        alertRepositoryProvider);
  }
}
