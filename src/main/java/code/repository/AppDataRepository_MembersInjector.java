/*
 * Fills the service and networkRequestManager fields of an AppDataRepository from stored
 * providers. injectMembers checks the instance for null and then sets both fields. The static
 * injectService and injectNetworkRequestManager each set one field from a provider supplied per
 * call, without the null check.
 */
package code.repository;

import code.net.AppDataService;
import code.net.NetworkRequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDataRepository_MembersInjector
    implements MembersInjector<AppDataRepository> {
  private final Provider<AppDataService> serviceProvider;

  private final Provider<NetworkRequestManager> networkRequestManagerProvider;

  public AppDataRepository_MembersInjector(
      Provider<AppDataService> serviceProvider,
      Provider<NetworkRequestManager> networkRequestManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.networkRequestManagerProvider = networkRequestManagerProvider;
  }

  public static MembersInjector<AppDataRepository> create(
      Provider<AppDataService> serviceProvider,
      Provider<NetworkRequestManager> networkRequestManagerProvider) {
    return new AppDataRepository_MembersInjector(serviceProvider, networkRequestManagerProvider);
  }

  @Override
  public void injectMembers(AppDataRepository instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set each time injectMembers runs, so calling it again on the same instance
    // replaces them with fresh get results from the providers.
    instance.service = serviceProvider.get();
    instance.networkRequestManager = networkRequestManagerProvider.get();
  }

  public static void injectService(
      AppDataRepository instance, Provider<AppDataService> serviceProvider) {
    instance.service = serviceProvider.get();
  }

  public static void injectNetworkRequestManager(
      AppDataRepository instance, Provider<NetworkRequestManager> networkRequestManagerProvider) {
    instance.networkRequestManager = networkRequestManagerProvider.get();
  }
}
