/*
 * Generated Dagger factory that yields CommentRepository. It hands the CommentDataRepository
 * obtained from repositoryProvider to ApplicationModule.commentRepository and returns that result.
 * It holds no cached value, so the same instance across calls depends on the component's scoping,
 * not on this class.
 */
package code.di.module;

import code.app.repository.CommentRepository;
import code.repository.CommentDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_CommentRepositoryFactory implements Factory<CommentRepository> {
  private final ApplicationModule module;

  private final Provider<CommentDataRepository> repositoryProvider;

  public ApplicationModule_CommentRepositoryFactory(ApplicationModule module,
      Provider<CommentDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is queried on every call, and a null from the module method raises a
   * NullPointerException with the message below.
   */
  @Override public CommentRepository get() {
    return Preconditions.checkNotNull(
        module.commentRepository(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommentRepository> create(ApplicationModule module,
      Provider<CommentDataRepository> repositoryProvider) {
    return new ApplicationModule_CommentRepositoryFactory(module, repositoryProvider);
  }

  /** Proxies {@link ApplicationModule#commentRepository(CommentDataRepository)}. */
  public static CommentRepository proxyCommentRepository(ApplicationModule instance,
      CommentDataRepository commentDataRepository) {
    // Unlike get(), this static helper passes a null result straight through.
    return instance.commentRepository(commentDataRepository);
  }
}
