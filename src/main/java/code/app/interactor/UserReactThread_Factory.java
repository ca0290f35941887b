/*
 * Builds UserReactThread objects for Dagger. get() pulls a thread executor, a post-execution
 * thread and a comment repository from its providers, passes them to the protected constructor,
 * which this same-package class can call, and then lets the members injector finish the object.
 * create() is the static entry point that supplies the four dependencies.
 */
package code.app.interactor;

import code.app.repository.CommentRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserReactThread_Factory implements Factory<UserReactThread> {
  private final MembersInjector<UserReactThread> userReactThreadMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public UserReactThread_Factory(
      MembersInjector<UserReactThread> userReactThreadMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    this.userReactThreadMembersInjector = userReactThreadMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public UserReactThread get() {
    // Construction comes before member injection, so the injector always sees a fully built use
    // case. Every get() re-queries all three providers, so each call yields a new use case whose
    // dependencies are whatever the providers return at that moment.
    return MembersInjectors.injectMembers(
        userReactThreadMembersInjector,
        new UserReactThread(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            commentRepositoryProvider.get()));
  }

  public static Factory<UserReactThread> create(
      MembersInjector<UserReactThread> userReactThreadMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new UserReactThread_Factory(
        userReactThreadMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        commentRepositoryProvider);
  }
}
