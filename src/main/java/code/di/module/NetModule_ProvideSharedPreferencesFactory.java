/*
 * Wraps the module's provideSharedPreferences method as a Factory<SharedPreferences>, passing in
 * the Context that the context provider gives at get time. Each get resolves the Context first,
 * then calls the module and rejects a null result.
 */
package code.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default SharedPreferences of the context returned by the Context provider.
 */
public final class NetModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideSharedPreferencesFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched on every call, so the preferences follow whatever Context the
    // provider hands back at that moment.
    return Preconditions.checkNotNull(module.provideSharedPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link NetModule#provideSharedPreferences(Context)}. */
  public static SharedPreferences proxyProvideSharedPreferences(NetModule instance, Context app) {
    // Skips the null check, so a null from the module is returned as is.
    return instance.provideSharedPreferences(app);
  }
}
