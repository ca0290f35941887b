/*
 * Fills the two injected fields of an AlertDataRepository from providers held since construction.
 * injectMembers rejects a null instance and then sets both fields in one call. The static
 * injectContext and injectDataStore each set one field from a provider passed per call, and they
 * do not check the instance for null.
 */
package code.repository;

import android.content.Context;

import code.datastore.AlertParseDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertDataRepository_MembersInjector
    implements MembersInjector<AlertDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AlertParseDataStore> dataStoreProvider;

  public AlertDataRepository_MembersInjector(
      Provider<Context> contextProvider, Provider<AlertParseDataStore> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<AlertDataRepository> create(
      Provider<Context> contextProvider, Provider<AlertParseDataStore> dataStoreProvider) {
    return new AlertDataRepository_MembersInjector(contextProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(AlertDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so the instance holds whatever the
    // providers return at that moment. Injecting the same instance again replaces both fields.
    instance.context = contextProvider.get();
    instance.dataStore = dataStoreProvider.get();
  }

  public static void injectContext(AlertDataRepository instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectDataStore(
      AlertDataRepository instance, Provider<AlertParseDataStore> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }
}
