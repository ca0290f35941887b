/*
 * Turns the module's providePostExecutionThread method into a Factory<PostExecutionThread>. On
 * each get it first asks the UIThread provider for a value, then passes it to the module method
 * and rejects a null result. The factory keeps no instance of its own, so any sharing comes from
 * the provider it is given or from the component's scoping.
 */
package code.di.module;

import code.logic.executor.PostExecutionThread;
import code.util.UIThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts ApplicationModule.providePostExecutionThread into a Factory that hands out the provided
 * UIThread as the PostExecutionThread.
 */
public final class ApplicationModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // uiThreadProvider.get() runs before the module method, so the UIThread provider is asked once
    // for every get of this factory.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(uiThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(ApplicationModule module,
      Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
  }

  /** Proxies {@link ApplicationModule#providePostExecutionThread(UIThread)}. */
  public static PostExecutionThread proxyProvidePostExecutionThread(ApplicationModule instance,
      UIThread uiThread) {
    return instance.providePostExecutionThread(uiThread);
  }
}
