/*
 * Yields the AppDataService by fetching an OkHttpClient from the stored provider and handing it to
 * NetModule.provideRetrofitService, which builds a Retrofit instance around that client. get()
 * rejects null, while proxyProvideRetrofitService takes a client directly and skips the check.
 */
package code.di.module;

import code.net.AppDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideRetrofitServiceFactory implements Factory<AppDataService> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRetrofitServiceFactory(NetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public AppDataService get() {
    // This class caches nothing, so each call builds a new Retrofit instance and service proxy; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRetrofitService(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppDataService> create(NetModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRetrofitServiceFactory(module, clientProvider);
  }

  /** Proxies {@link NetModule#provideRetrofitService(OkHttpClient)}. */
  public static AppDataService proxyProvideRetrofitService(NetModule instance,
      OkHttpClient okHttpClient) {
    return instance.provideRetrofitService(okHttpClient);
  }
}
