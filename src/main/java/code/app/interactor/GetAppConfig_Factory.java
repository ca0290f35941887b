/*
 * Dagger factory for GetAppConfig. get pulls the executor, post-execution thread and app
 * repository from their providers and passes them to the package-private constructor, which is
 * reachable because both classes share a package. It then lets the members injector finish the
 * object. create simply wraps the constructor.
 */
package code.app.interactor;

import code.app.repository.AppRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetAppConfig_Factory implements Factory<GetAppConfig> {
  private final MembersInjector<GetAppConfig> getAppConfigMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the AppRepository that the built GetAppConfig reads its config from.
   */
  private final Provider<AppRepository> appRepositoryProvider;

  public GetAppConfig_Factory(
      MembersInjector<GetAppConfig> getAppConfigMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    this.getAppConfigMembersInjector = getAppConfigMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public GetAppConfig get() {
    // A new GetAppConfig is made on each call; any sharing comes from the scoping of the
    // providers.
    return MembersInjectors.injectMembers(
        getAppConfigMembersInjector,
        new GetAppConfig(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get()));
  }

  public static Factory<GetAppConfig> create(
      MembersInjector<GetAppConfig> getAppConfigMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AppRepository> appRepositoryProvider) {
    return new GetAppConfig_Factory(
        getAppConfigMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        appRepositoryProvider);
  }
}
