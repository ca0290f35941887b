/*
 * Supplies CommentPresenter instances: each get() constructs a new presenter and hands it to the
 * stored members injector, which sets its injected fields before it is returned, so no instance is
 * shared through this factory.
 */
package code.presentation.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a CommentPresenter with its no-argument constructor, then fills its fields through
 * the members injector before returning it.
 */
public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> commentPresenterMembersInjector;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector) {
    this.commentPresenterMembersInjector = commentPresenterMembersInjector;
  }

  @Override
  public CommentPresenter get() {
    return MembersInjectors.injectMembers(
        commentPresenterMembersInjector, new CommentPresenter());
  }

  /**
   * Static counterpart of the constructor, returned typed as the Factory interface.
   */
  public static Factory<CommentPresenter> create(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector) {
    return new CommentPresenter_Factory(commentPresenterMembersInjector);
  }
}
