/*
 * Builds a NewsRepository by taking a NewsDataRepository from the stored provider and handing it
 * to ApplicationModule.newsRepository. get() does this on every call and rejects null, while
 * proxyNewsRepository calls the module method with a caller-supplied repository and no null check.
 */
package code.di.module;

import code.app.repository.NewsRepository;
import code.repository.NewsDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_NewsRepositoryFactory implements Factory<NewsRepository> {
  private final ApplicationModule module;

  private final Provider<NewsDataRepository> repositoryProvider;

  public ApplicationModule_NewsRepositoryFactory(ApplicationModule module,
      Provider<NewsDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewsRepository get() {
    // No instance is kept here, so each call asks the provider again; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.newsRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewsRepository> create(ApplicationModule module,
      Provider<NewsDataRepository> repositoryProvider) {
    return new ApplicationModule_NewsRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#newsRepository(NewsDataRepository)}. */
  public static NewsRepository proxyNewsRepository(ApplicationModule instance,
      NewsDataRepository repository) {
    return instance.newsRepository(repository);
  }
}
