/*
 * Writes the data store and mapper fields of a HistoryDataRepository from two Providers held since
 * construction. injectMembers sets both after the object is created, data store first and mapper
 * second, while the static single-field methods each set one field from a Provider the caller
 * passes in.
 */
package code.repository;

import code.datastore.HistoryRealmDataStore;
import code.mapper.HistoryMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDataRepository_MembersInjector implements MembersInjector<HistoryDataRepository> {
  private final Provider<HistoryRealmDataStore> dataStoreProvider;

  private final Provider<HistoryMapper> mapperProvider;

  /**
   * Only keeps the Providers; nothing is fetched from them until injection.
   */
  public HistoryDataRepository_MembersInjector(Provider<HistoryRealmDataStore> dataStoreProvider,
      Provider<HistoryMapper> mapperProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<HistoryDataRepository> create(
      Provider<HistoryRealmDataStore> dataStoreProvider, Provider<HistoryMapper> mapperProvider) {
    return new HistoryDataRepository_MembersInjector(dataStoreProvider, mapperProvider);
  }

  @Override
  public void injectMembers(HistoryDataRepository instance) {
    // Rejects a null target before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the data store Provider throws, the mapper field is never set.
    instance.dataStore = dataStoreProvider.get();
    instance.mapper = mapperProvider.get();
  }

  public static void injectDataStore(HistoryDataRepository instance,
      Provider<HistoryRealmDataStore> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }

  /**
   * Leaves the data store field as it is; no null check on instance.
   */
  public static void injectMapper(HistoryDataRepository instance,
      Provider<HistoryMapper> mapperProvider) {
    instance.mapper = mapperProvider.get();
  }
}
