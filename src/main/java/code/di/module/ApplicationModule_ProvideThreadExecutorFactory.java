/*
 * Turns the module's provideThreadExecutor method into a Factory<ThreadExecutor>, feeding it the
 * JobExecutor from the given provider. Each get fetches a JobExecutor anew, hands it to the module
 * method and fails with a NullPointerException if the result is null.
 */
package code.di.module;

import code.executor.JobExecutor;
import code.logic.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts ApplicationModule.provideThreadExecutor into a Factory that hands out the provided
 * JobExecutor as the ThreadExecutor.
 */
public final class ApplicationModule_ProvideThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // If the provider is an unscoped JobExecutor_Factory, each get here wraps a brand-new executor
    // with its own pool of three threads. Only scoping in the component makes callers share one
    // pool.
    return Preconditions.checkNotNull(
        module.provideThreadExecutor(jobExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  /** Proxies {@link ApplicationModule#provideThreadExecutor(JobExecutor)}. */
  public static ThreadExecutor proxyProvideThreadExecutor(ApplicationModule instance,
      JobExecutor jobExecutor) {
    return instance.provideThreadExecutor(jobExecutor);
  }
}
