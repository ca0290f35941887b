/*
 * Supplies AppConfigManager instances to the dependency graph and asks both providers again on
 * every get. newAppConfigManager builds one directly from the objects it is given, without using
 * the providers.
 */
package code.util;

import android.content.Context;

import code.app.interactor.GetAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the manager from the context and a GetAppConfig use case; one shared manager comes from
 * the component's scoping.
 */
public final class AppConfigManager_Factory implements Factory<AppConfigManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GetAppConfig> getAppConfigProvider;

  public AppConfigManager_Factory(
      Provider<Context> contextProvider, Provider<GetAppConfig> getAppConfigProvider) {
    this.contextProvider = contextProvider;
    this.getAppConfigProvider = getAppConfigProvider;
  }

  @Override
  public AppConfigManager get() {
    // Each get builds a new manager. The manager keeps its cache in static fields, so separate
    // instances still see the same cached config.
    return new AppConfigManager(contextProvider.get(), getAppConfigProvider.get());
  }

  public static Factory<AppConfigManager> create(
      Provider<Context> contextProvider, Provider<GetAppConfig> getAppConfigProvider) {
    return new AppConfigManager_Factory(contextProvider, getAppConfigProvider);
  }

  public static AppConfigManager newAppConfigManager(Context context, GetAppConfig getAppConfig) {
    return new AppConfigManager(context, getAppConfig);
  }
}
