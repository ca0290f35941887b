/*
 * Generated Dagger factory for the FeedbackRepository binding. It passes the
 * FeedbackDataRepository from repositoryProvider into ApplicationModule.feedbackRepository and
 * returns the result. No value is cached here, so repeated get() calls repeat both the provider
 * lookup and the module call.
 */
package code.di.module;

import code.app.repository.FeedbackRepository;
import code.repository.FeedbackDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_FeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final ApplicationModule module;

  private final Provider<FeedbackDataRepository> repositoryProvider;

  public ApplicationModule_FeedbackRepositoryFactory(ApplicationModule module,
      Provider<FeedbackDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Queries the provider each time and raises a NullPointerException with the message below if the
   * module method returns null.
   */
  @Override public FeedbackRepository get() {
    return Preconditions.checkNotNull(
        module.feedbackRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackRepository> create(ApplicationModule module,
      Provider<FeedbackDataRepository> repositoryProvider) {
    return new ApplicationModule_FeedbackRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#feedbackRepository(FeedbackDataRepository)}. */
  public static FeedbackRepository proxyFeedbackRepository(ApplicationModule instance,
      FeedbackDataRepository feedbackDataRepository) {
    // Calls the module directly and, unlike get(), does not reject a null result.
    return instance.feedbackRepository(feedbackDataRepository);
  }
}
