/*
 * Fills the six injected fields of an AnimeDataRepository from providers captured at construction.
 * injectMembers rejects a null instance and then sets all six fields, each from one get call on
 * its provider. The static inject methods set one field each from a provider passed per call. They
 * do not check the instance for null, so a null instance fails there with a plain
 * NullPointerException on the field write.
 */
package code.repository;

import android.content.Context;

import code.app.subscription.FavoriteAnimeStateSubscription;
import code.datastore.AnimeParseDataStore;
import code.datastore.AnimeRealmDataStore;
import code.mapper.AnimeEntityMapper;
import code.mapper.AnimeMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeDataRepository_MembersInjector
    implements MembersInjector<AnimeDataRepository> {
  /**
   * Holds one provider per injected field of AnimeDataRepository, in the same order as the
   * parameters of the constructor and of create.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnimeParseDataStore> dataStoreProvider;

  private final Provider<AnimeRealmDataStore> realmDataStoreProvider;

  private final Provider<AnimeMapper> mapperProvider;

  private final Provider<AnimeEntityMapper> entityMapperProvider;

  private final Provider<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionProvider;

  public AnimeDataRepository_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AnimeParseDataStore> dataStoreProvider,
      Provider<AnimeRealmDataStore> realmDataStoreProvider,
      Provider<AnimeMapper> mapperProvider,
      Provider<AnimeEntityMapper> entityMapperProvider,
      Provider<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.realmDataStoreProvider = realmDataStoreProvider;
    this.mapperProvider = mapperProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.favoriteAnimeStateSubscriptionProvider = favoriteAnimeStateSubscriptionProvider;
  }

  /**
   * Builds the injector with the providers in constructor order and adds no logic of its own.
   */
  public static MembersInjector<AnimeDataRepository> create(
      Provider<Context> contextProvider,
      Provider<AnimeParseDataStore> dataStoreProvider,
      Provider<AnimeRealmDataStore> realmDataStoreProvider,
      Provider<AnimeMapper> mapperProvider,
      Provider<AnimeEntityMapper> entityMapperProvider,
      Provider<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionProvider) {
    return new AnimeDataRepository_MembersInjector(
        contextProvider,
        dataStoreProvider,
        realmDataStoreProvider,
        mapperProvider,
        entityMapperProvider,
        favoriteAnimeStateSubscriptionProvider);
  }

  @Override
  public void injectMembers(AnimeDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, and each get call happens here, so the instance holds
    // whatever each provider returns at injection time. If a provider throws, the fields set
    // before it stay set and the later ones keep their previous values.
    instance.context = contextProvider.get();
    instance.dataStore = dataStoreProvider.get();
    instance.realmDataStore = realmDataStoreProvider.get();
    instance.mapper = mapperProvider.get();
    instance.entityMapper = entityMapperProvider.get();
    instance.favoriteAnimeStateSubscription = favoriteAnimeStateSubscriptionProvider.get();
  }

  /**
   * Single-field setters like this one let a caller fill or replace one dependency without
   * touching the others. Here that dependency is the Context used for connectivity checks.
   */
  public static void injectContext(
      AnimeDataRepository instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectDataStore(
      AnimeDataRepository instance, Provider<AnimeParseDataStore> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }

  public static void injectRealmDataStore(
      AnimeDataRepository instance, Provider<AnimeRealmDataStore> realmDataStoreProvider) {
    instance.realmDataStore = realmDataStoreProvider.get();
  }

  public static void injectMapper(
      AnimeDataRepository instance, Provider<AnimeMapper> mapperProvider) {
    instance.mapper = mapperProvider.get();
  }

  public static void injectEntityMapper(
      AnimeDataRepository instance, Provider<AnimeEntityMapper> entityMapperProvider) {
    instance.entityMapper = entityMapperProvider.get();
  }

  public static void injectFavoriteAnimeStateSubscription(
      AnimeDataRepository instance,
      Provider<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionProvider) {
    instance.favoriteAnimeStateSubscription = favoriteAnimeStateSubscriptionProvider.get();
  }
}
