/*
 * Builds a UserRepository by taking a UserDataRepository from the stored provider and handing it
 * to ApplicationModule.userRepository. get() does this per call and rejects null, while
 * proxyUserRepository calls the module method with a caller-supplied repository and no null check.
 */
package code.di.module;

import code.app.repository.UserRepository;
import code.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_UserRepositoryFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<UserDataRepository> repositoryProvider;

  public ApplicationModule_UserRepositoryFactory(ApplicationModule module,
      Provider<UserDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserRepository get() {
    // No instance is kept between calls, so the provider is asked again each time; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.userRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(ApplicationModule module,
      Provider<UserDataRepository> repositoryProvider) {
    return new ApplicationModule_UserRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#userRepository(UserDataRepository)}. */
  public static UserRepository proxyUserRepository(ApplicationModule instance,
      UserDataRepository repository) {
    return instance.userRepository(repository);
  }
}
