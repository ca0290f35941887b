/*
 * Fills the field-injected entityMapper of a HistoryRealmDataStore from a Provider. injectMembers
 * rejects a null instance with NullPointerException and otherwise asks the provider once per call,
 * so whether stores share one mapper depends on that provider's scope. The static
 * injectEntityMapper sets the same field without the null check.
 */
package code.datastore;

import code.mapper.HistoryEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryRealmDataStore_MembersInjector
    implements MembersInjector<HistoryRealmDataStore> {
  private final Provider<HistoryEntityMapper> entityMapperProvider;

  public HistoryRealmDataStore_MembersInjector(Provider<HistoryEntityMapper> entityMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
  }

  public static MembersInjector<HistoryRealmDataStore> create(
      Provider<HistoryEntityMapper> entityMapperProvider) {
    return new HistoryRealmDataStore_MembersInjector(entityMapperProvider);
  }

  @Override
  public void injectMembers(HistoryRealmDataStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.entityMapper = entityMapperProvider.get();
  }

  public static void injectEntityMapper(
      HistoryRealmDataStore instance, Provider<HistoryEntityMapper> entityMapperProvider) {
    instance.entityMapper = entityMapperProvider.get();
  }
}
