/*
 * Builds ContentStateManager.SaveContentState objects on demand for dependency injection. get()
 * first constructs the object with a thread executor, a post-execution thread and a context taken
 * from their providers. It then passes the object to the members injector, which fills any
 * injectable fields before the object is returned. Constructor arguments are therefore in place
 * before field injection runs, and every get() call yields a newly constructed object.
 */
package code.util;

import android.content.Context;

import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContentStateManager_SaveContentState_Factory
    implements Factory<ContentStateManager.SaveContentState> {
  private final MembersInjector<ContentStateManager.SaveContentState>
      saveContentStateMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Context> contextProvider;

  public ContentStateManager_SaveContentState_Factory(
      MembersInjector<ContentStateManager.SaveContentState> saveContentStateMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    this.saveContentStateMembersInjector = saveContentStateMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentStateManager.SaveContentState get() {
    // injectMembers returns the instance it was given, which is why its result can be returned
    // directly.
    return MembersInjectors.injectMembers(
        saveContentStateMembersInjector,
        new ContentStateManager.SaveContentState(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), contextProvider.get()));
  }

  /**
   * Static counterpart of the constructor; each call returns a new factory.
   */
  public static Factory<ContentStateManager.SaveContentState> create(
      MembersInjector<ContentStateManager.SaveContentState> saveContentStateMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    return new ContentStateManager_SaveContentState_Factory(
        saveContentStateMembersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        contextProvider);
  }
}
