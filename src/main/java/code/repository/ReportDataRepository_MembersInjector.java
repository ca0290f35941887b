/*
 * Sets the single data store field of a ReportDataRepository from a Provider held since
 * construction. injectMembers does this once the object exists, and the static injectDataStore
 * does the same with a Provider the caller supplies.
 */
package code.repository;

import code.datastore.ReportParseDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDataRepository_MembersInjector implements MembersInjector<ReportDataRepository> {
  private final Provider<ReportParseDataStore> dataStoreProvider;

  public ReportDataRepository_MembersInjector(
      Provider<ReportParseDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<ReportDataRepository> create(
      Provider<ReportParseDataStore> dataStoreProvider) {
    return new ReportDataRepository_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(ReportDataRepository instance) {
    // Rejects a null target before the Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataStore = dataStoreProvider.get();
  }

  public static void injectDataStore(ReportDataRepository instance,
      Provider<ReportParseDataStore> dataStoreProvider) {
    // No null check here, so a null instance fails on the assignment.
    instance.dataStore = dataStoreProvider.get();
  }
}
