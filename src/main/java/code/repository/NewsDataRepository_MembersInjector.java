/*
 * Writes the context, mapper and data store fields of a NewsDataRepository from three Providers
 * held since construction. injectMembers sets all three after the object exists, while the static
 * single-field methods set one field from a Provider passed in by the caller. The fields are
 * package-visible, which is what lets this class assign them directly.
 */
package code.repository;

import android.content.Context;

import code.datastore.NewsParseDataStore;
import code.mapper.ArticleMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDataRepository_MembersInjector implements MembersInjector<NewsDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ArticleMapper> mapperProvider;

  private final Provider<NewsParseDataStore> dataStoreProvider;

  /**
   * The Providers are only stored; no value is fetched until injection.
   */
  public NewsDataRepository_MembersInjector(Provider<Context> contextProvider,
      Provider<ArticleMapper> mapperProvider, Provider<NewsParseDataStore> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<NewsDataRepository> create(Provider<Context> contextProvider,
      Provider<ArticleMapper> mapperProvider, Provider<NewsParseDataStore> dataStoreProvider) {
    return new NewsDataRepository_MembersInjector(contextProvider, mapperProvider, dataStoreProvider);
  }

  @Override
  public void injectMembers(NewsDataRepository instance) {
    // A null target throws before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned in the order context, mapper, data store; if a Provider throws, the fields after it
    // keep their old values.
    instance.context = contextProvider.get();
    instance.mapper = mapperProvider.get();
    instance.dataStore = dataStoreProvider.get();
  }

  public static void injectContext(NewsDataRepository instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectMapper(NewsDataRepository instance,
      Provider<ArticleMapper> mapperProvider) {
    instance.mapper = mapperProvider.get();
  }

  /**
   * No null check on instance here; the other two fields are left unchanged.
   */
  public static void injectDataStore(NewsDataRepository instance,
      Provider<NewsParseDataStore> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }
}
