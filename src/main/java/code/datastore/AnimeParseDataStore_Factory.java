/*
 * Dagger factory for AnimeParseDataStore; get() builds a new instance on each call, and create()
 * returns the single shared factory.
 */
package code.datastore;

import dagger.internal.Factory;

public final class AnimeParseDataStore_Factory implements Factory<AnimeParseDataStore> {
  private static final AnimeParseDataStore_Factory INSTANCE = new AnimeParseDataStore_Factory();

  @Override
  public AnimeParseDataStore get() {
    return new AnimeParseDataStore();
  }

  public static Factory<AnimeParseDataStore> create() {
    return INSTANCE;
  }
}
