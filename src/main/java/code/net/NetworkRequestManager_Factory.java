/*
 * Builds NetworkRequestManager instances for Dagger, taking the AppDataService from its provider
 * on each get. The factory never caches, so each get makes a new manager unless the component
 * scopes it.
 */
package code.net;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the request manager around the service that its provider gives at get time.
 */
public final class NetworkRequestManager_Factory implements Factory<NetworkRequestManager> {
  private final Provider<AppDataService> serviceProvider;

  public NetworkRequestManager_Factory(Provider<AppDataService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NetworkRequestManager get() {
    return new NetworkRequestManager(serviceProvider.get());
  }

  public static Factory<NetworkRequestManager> create(Provider<AppDataService> serviceProvider) {
    return new NetworkRequestManager_Factory(serviceProvider);
  }

  /**
   * Builds a manager from a service already in hand, without going through a provider.
   */
  public static NetworkRequestManager newNetworkRequestManager(AppDataService service) {
    return new NetworkRequestManager(service);
  }
}
