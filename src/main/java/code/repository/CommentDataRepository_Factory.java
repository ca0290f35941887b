/*
 * Dagger factory for CommentDataRepository. Each get call builds a new instance with the
 * no-argument constructor, then runs the stored members injector on it to fill the data store
 * field before returning it.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentDataRepository_Factory implements Factory<CommentDataRepository> {
  private final MembersInjector<CommentDataRepository> commentDataRepositoryMembersInjector;

  public CommentDataRepository_Factory(
      MembersInjector<CommentDataRepository> commentDataRepositoryMembersInjector) {
    this.commentDataRepositoryMembersInjector = commentDataRepositoryMembersInjector;
  }

  @Override
  public CommentDataRepository get() {
    return MembersInjectors.injectMembers(
        commentDataRepositoryMembersInjector, new CommentDataRepository());
  }

  /**
   * Static entry point in place of the constructor. It only wraps the injector and builds nothing
   * until get is called.
   */
  public static Factory<CommentDataRepository> create(
      MembersInjector<CommentDataRepository> commentDataRepositoryMembersInjector) {
    return new CommentDataRepository_Factory(commentDataRepositoryMembersInjector);
  }
}
