/*
 * Generated Dagger factory that supplies AppRepository by passing the AppDataRepository from
 * repositoryProvider into ApplicationModule.appRepository. The factory stores only the module and
 * the provider, not a result, so every get() calls both of them again.
 */
package code.di.module;

import code.app.repository.AppRepository;
import code.repository.AppDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AppRepositoryFactory implements Factory<AppRepository> {
  private final ApplicationModule module;

  private final Provider<AppDataRepository> repositoryProvider;

  public ApplicationModule_AppRepositoryFactory(ApplicationModule module,
      Provider<AppDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Throws a NullPointerException with the message below when the module returns null; otherwise
   * it returns the module's result as is.
   */
  @Override public AppRepository get() {
    return Preconditions.checkNotNull(
        module.appRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppRepository> create(ApplicationModule module,
      Provider<AppDataRepository> repositoryProvider) {
    return new ApplicationModule_AppRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#appRepository(AppDataRepository)}. */
  public static AppRepository proxyAppRepository(ApplicationModule instance,
      AppDataRepository appDataRepository) {
    // Direct call into the module that skips the null check.
    return instance.appRepository(appDataRepository);
  }
}
