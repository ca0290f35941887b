/*
 * Builds a ReportRepository by taking a ReportDataRepository from the stored provider and handing
 * it to ApplicationModule.reportRepository. get() does this on each call and rejects a null
 * result, whereas proxyReportRepository calls the module method with a repository the caller
 * passes in and performs no null check.
 */
package code.di.module;

import code.app.repository.ReportRepository;
import code.repository.ReportDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ReportRepositoryFactory implements Factory<ReportRepository> {
  private final ApplicationModule module;

  private final Provider<ReportDataRepository> repositoryProvider;

  public ApplicationModule_ReportRepositoryFactory(ApplicationModule module,
      Provider<ReportDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportRepository get() {
    // This class caches nothing, so the provider and the module method run again per call; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.reportRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportRepository> create(ApplicationModule module,
      Provider<ReportDataRepository> repositoryProvider) {
    return new ApplicationModule_ReportRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#reportRepository(ReportDataRepository)}. */
  public static ReportRepository proxyReportRepository(ApplicationModule instance,
      ReportDataRepository repository) {
    return instance.reportRepository(repository);
  }
}
