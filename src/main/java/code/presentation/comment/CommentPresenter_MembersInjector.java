/*
 * Dagger members injector for CommentPresenter that fills its userReactThread field. injectMembers
 * rejects a null presenter before setting the field from the stored provider, and the static
 * helper does the same assignment without the null check.
 */
package code.presentation.comment;

import code.app.interactor.UserReactThread;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresenter_MembersInjector
    implements MembersInjector<CommentPresenter> {
  private final Provider<UserReactThread> userReactThreadProvider;

  public CommentPresenter_MembersInjector(
      Provider<UserReactThread> userReactThreadProvider) {
    this.userReactThreadProvider = userReactThreadProvider;
  }

  public static MembersInjector<CommentPresenter> create(
      Provider<UserReactThread> userReactThreadProvider) {
    return new CommentPresenter_MembersInjector(userReactThreadProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh value from the provider on each injection, replacing any value already in the
    // field.
    instance.userReactThread = userReactThreadProvider.get();
  }

  public static void injectUserReactThread(
      CommentPresenter instance, Provider<UserReactThread> userReactThreadProvider) {
    instance.userReactThread = userReactThreadProvider.get();
  }
}
