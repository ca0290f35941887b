/*
 * Fills the five dependency fields of an EpisodeDataRepository (context, parse data store, Realm
 * data store, network request manager and mapper) from Providers captured when the injector is
 * built. The injector is made once through create or the constructor, and injectMembers is then
 * called on each repository object after it exists, taking one value from each Provider and
 * writing it straight into the matching package-visible field. The static single-field methods set
 * just one of those fields from a Provider the caller passes in.
 */
package code.repository;

import android.content.Context;

import code.datastore.AnimeRealmDataStore;
import code.datastore.EpisodeParseDataStore;
import code.mapper.EpisodeMapper;
import code.net.NetworkRequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeDataRepository_MembersInjector implements MembersInjector<EpisodeDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<EpisodeParseDataStore> dataStoreProvider;

  private final Provider<AnimeRealmDataStore> realmDataStoreProvider;

  private final Provider<NetworkRequestManager> networkRequestManagerProvider;

  private final Provider<EpisodeMapper> mapperProvider;

  /**
   * Only stores the five Providers; no Provider is asked for a value until injection runs.
   */
  public EpisodeDataRepository_MembersInjector(Provider<Context> contextProvider,
      Provider<EpisodeParseDataStore> dataStoreProvider,
      Provider<AnimeRealmDataStore> realmDataStoreProvider,
      Provider<NetworkRequestManager> networkRequestManagerProvider,
      Provider<EpisodeMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.realmDataStoreProvider = realmDataStoreProvider;
    this.networkRequestManagerProvider = networkRequestManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<EpisodeDataRepository> create(Provider<Context> contextProvider,
      Provider<EpisodeParseDataStore> dataStoreProvider,
      Provider<AnimeRealmDataStore> realmDataStoreProvider,
      Provider<NetworkRequestManager> networkRequestManagerProvider,
      Provider<EpisodeMapper> mapperProvider) {
    return new EpisodeDataRepository_MembersInjector(contextProvider, dataStoreProvider, realmDataStoreProvider, networkRequestManagerProvider, mapperProvider);
  }

  @Override
  public void injectMembers(EpisodeDataRepository instance) {
    // A null target is rejected before any Provider is asked, so no dependency is fetched for an
    // object that cannot hold it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injection, in this order; if one Provider throws, the fields
    // already set keep their new values and the later ones are left as they were.
    instance.context = contextProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.realmDataStore = realmDataStoreProvider.get();
    instance.networkRequestManager = networkRequestManagerProvider.get();
    instance.mapper = mapperProvider.get();
  }

  /**
   * Sets only context and leaves the other four fields untouched; there is no null check here, so
   * a null instance fails on the assignment itself.
   */
  public static void injectContext(EpisodeDataRepository instance,
      Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectDataStore(EpisodeDataRepository instance,
      Provider<EpisodeParseDataStore> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }

  public static void injectRealmDataStore(EpisodeDataRepository instance,
      Provider<AnimeRealmDataStore> realmDataStoreProvider) {
    instance.realmDataStore = realmDataStoreProvider.get();
  }

  public static void injectNetworkRequestManager(EpisodeDataRepository instance,
      Provider<NetworkRequestManager> networkRequestManagerProvider) {
    instance.networkRequestManager = networkRequestManagerProvider.get();
  }

  public static void injectMapper(EpisodeDataRepository instance, Provider<EpisodeMapper> mapperProvider) {
    instance.mapper = mapperProvider.get();
  }
}
