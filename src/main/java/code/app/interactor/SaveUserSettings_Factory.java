/*
 * Supplies SaveUserSettings instances to Dagger. The constructor or create stores a member
 * injector and providers for the thread executor, the post-execution thread and the user
 * repository. Each get asks them in that order, builds a new SaveUserSettings through its
 * package-private constructor, which is reachable from this package, and applies member injection
 * before returning it.
 */
package code.app.interactor;

import code.app.repository.UserRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveUserSettings_Factory implements Factory<SaveUserSettings> {
  /**
   * Runs after each construction, so injected members are filled only once the constructor has
   * received its three arguments.
   */
  private final MembersInjector<SaveUserSettings> saveUserSettingsMembersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SaveUserSettings_Factory(
      MembersInjector<SaveUserSettings> saveUserSettingsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.saveUserSettingsMembersInjector = saveUserSettingsMembersInjector;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveUserSettings get() {
    // Makes a new SaveUserSettings per call. Any sharing of the three collaborators comes from the
    // providers' scoping, not from this factory.
    return MembersInjectors.injectMembers(
        saveUserSettingsMembersInjector,
        new SaveUserSettings(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userRepositoryProvider.get()));
  }

  /**
   * Static construction path equivalent to the constructor, returning the factory as Factory.
   */
  public static Factory<SaveUserSettings> create(
      MembersInjector<SaveUserSettings> saveUserSettingsMembersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SaveUserSettings_Factory(saveUserSettingsMembersInjector, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider);
  }
}
