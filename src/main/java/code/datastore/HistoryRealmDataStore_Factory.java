/*
 * Supplies HistoryRealmDataStore instances for Dagger: get builds a new store through its empty
 * constructor and then runs the held members injector, so entityMapper is filled before the store
 * is handed out. create only wraps the injector, and each get call yields a fresh store.
 */
package code.datastore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryRealmDataStore_Factory implements Factory<HistoryRealmDataStore> {
  private final MembersInjector<HistoryRealmDataStore> historyRealmDataStoreMembersInjector;

  public HistoryRealmDataStore_Factory(
      MembersInjector<HistoryRealmDataStore> historyRealmDataStoreMembersInjector) {
    this.historyRealmDataStoreMembersInjector = historyRealmDataStoreMembersInjector;
  }

  @Override
  public HistoryRealmDataStore get() {
    return MembersInjectors.injectMembers(
        historyRealmDataStoreMembersInjector, new HistoryRealmDataStore());
  }

  public static Factory<HistoryRealmDataStore> create(
      MembersInjector<HistoryRealmDataStore> historyRealmDataStoreMembersInjector) {
    return new HistoryRealmDataStore_Factory(historyRealmDataStoreMembersInjector);
  }
}
