/*
 * Builds a HistoryRepository by taking a HistoryDataRepository from the stored provider and
 * passing it to ApplicationModule.historyRepository. get() does this on each call and rejects a
 * null result, while proxyHistoryRepository calls the same module method with an argument the
 * caller supplies and performs no null check.
 */
package code.di.module;

import code.app.repository.HistoryRepository;
import code.repository.HistoryDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_HistoryRepositoryFactory implements Factory<HistoryRepository> {
  private final ApplicationModule module;

  private final Provider<HistoryDataRepository> repositoryProvider;

  public ApplicationModule_HistoryRepositoryFactory(ApplicationModule module,
      Provider<HistoryDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryRepository get() {
    // This class keeps no instance, so each get() asks the provider again and reruns the module
    // method; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.historyRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryRepository> create(ApplicationModule module,
      Provider<HistoryDataRepository> repositoryProvider) {
    return new ApplicationModule_HistoryRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#historyRepository(HistoryDataRepository)}. */
  public static HistoryRepository proxyHistoryRepository(ApplicationModule instance,
      HistoryDataRepository repository) {
    return instance.historyRepository(repository);
  }
}
