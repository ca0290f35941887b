/*
 * Wraps the module's provideHttpClient method as a Factory<OkHttpClient> with no dependencies. Get
 * calls the method anew each time and fails on null, so whether callers share one client depends
 * on the module or the component.
 */
package code.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient that the Retrofit service is built on.
 */
public final class NetModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideHttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetModule module) {
    return new NetModule_ProvideHttpClientFactory(module);
  }

  /** Proxies {@link NetModule#provideHttpClient()}. */
  public static OkHttpClient proxyProvideHttpClient(NetModule instance) {
    return instance.provideHttpClient();
  }
}
