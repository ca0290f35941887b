/*
 * Obtains FirebaseAnalytics by taking a Context from the stored provider and calling
 * NetModule.provideFirebaseAnalytics, which delegates to FirebaseAnalytics.getInstance. get()
 * rejects a null result, while the static proxy calls the module method directly with a Context
 * the caller supplies and performs no check.
 */
package code.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideFirebaseAnalyticsFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context is fetched on every call and this class keeps no instance; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFirebaseAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /** Proxies {@link NetModule#provideFirebaseAnalytics(Context)}. */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(NetModule instance, Context app) {
    return instance.provideFirebaseAnalytics(app);
  }
}
