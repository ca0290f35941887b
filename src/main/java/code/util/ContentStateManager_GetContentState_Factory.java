/*
 * Supplies GetContentState use cases. Each get asks the three providers for a thread executor, a
 * post-execution thread and a context, and passes them to the constructor. It then runs the
 * members injector on the new object before returning it. The static create method only wraps the
 * four arguments in a new factory, and nothing is built until get is called.
 */
package code.util;

import android.content.Context;

import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds GetContentState through its three-argument constructor, then runs its members injector
 * on the new object.
 */
public final class ContentStateManager_GetContentState_Factory
    implements Factory<ContentStateManager.GetContentState> {
  /**
   * The injector runs after construction, so any injected fields of the use case are set on top of
   * what the constructor already received.
   */
  private final MembersInjector<ContentStateManager.GetContentState>
      getContentStateMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Context> contextProvider;

  public ContentStateManager_GetContentState_Factory(
      MembersInjector<ContentStateManager.GetContentState> getContentStateMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    this.getContentStateMembersInjector = getContentStateMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentStateManager.GetContentState get() {
    // The providers are asked in constructor order on every get, so an unscoped provider yields a
    // fresh executor and thread for each use case.
    return MembersInjectors.injectMembers(
        getContentStateMembersInjector,
        new ContentStateManager.GetContentState(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), contextProvider.get()));
  }

  public static Factory<ContentStateManager.GetContentState> create(
      MembersInjector<ContentStateManager.GetContentState> getContentStateMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    return new ContentStateManager_GetContentState_Factory(
        getContentStateMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        contextProvider);
  }
}
