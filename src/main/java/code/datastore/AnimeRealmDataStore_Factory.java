package code.datastore;

import dagger.internal.Factory;

/**
 * Dagger factory for AnimeRealmDataStore; get() builds a new instance on each call, and create()
 * returns the single shared factory.
 */
public final class AnimeRealmDataStore_Factory implements Factory<AnimeRealmDataStore> {
  private static final AnimeRealmDataStore_Factory INSTANCE = new AnimeRealmDataStore_Factory();

  @Override
  public AnimeRealmDataStore get() {
    return new AnimeRealmDataStore();
  }

  public static Factory<AnimeRealmDataStore> create() {
    return INSTANCE;
  }
}
