/*
 * Generated Dagger factory that yields the AlertRepository binding. It asks its provider for an
 * AlertDataRepository and passes it to ApplicationModule.alertRepository. It keeps no instance, so
 * each get() calls through again.
 */
package code.di.module;

import code.app.repository.AlertRepository;
import code.repository.AlertDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AlertRepositoryFactory implements Factory<AlertRepository> {
  private final ApplicationModule module;

  private final Provider<AlertDataRepository> repositoryProvider;

  public ApplicationModule_AlertRepositoryFactory(ApplicationModule module,
      Provider<AlertDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Pulls a dependency from the provider, then throws a NullPointerException with the message
   * below if the module method returned null.
   */
  @Override public AlertRepository get() {
    return Preconditions.checkNotNull(
        module.alertRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlertRepository> create(ApplicationModule module,
      Provider<AlertDataRepository> repositoryProvider) {
    return new ApplicationModule_AlertRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#alertRepository(AlertDataRepository)}. */
  public static AlertRepository proxyAlertRepository(ApplicationModule instance,
      AlertDataRepository alertDataRepository) {
    // Calls the module directly, skipping the null check that get() applies.
    return instance.alertRepository(alertDataRepository);
  }
}
