/*
 * Dagger factory for the dependency-free NewsParseDataStore: create returns one shared factory
 * instance, while each get call constructs a new store.
 */
package code.datastore;

import dagger.internal.Factory;

public final class NewsParseDataStore_Factory implements Factory<NewsParseDataStore> {
  @Override
  public NewsParseDataStore get() {
    return new NewsParseDataStore();
  }

  public static Factory<NewsParseDataStore> create() {
    return INSTANCE;
  }

  private static final NewsParseDataStore_Factory INSTANCE = new NewsParseDataStore_Factory();
}
