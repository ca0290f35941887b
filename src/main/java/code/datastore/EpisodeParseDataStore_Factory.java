package code.datastore;

import dagger.internal.Factory;

/**
 * Dagger factory for EpisodeParseDataStore; get() builds a new instance on each call, and create()
 * returns the single shared factory.
 */
public final class EpisodeParseDataStore_Factory implements Factory<EpisodeParseDataStore> {
  private static final EpisodeParseDataStore_Factory INSTANCE = new EpisodeParseDataStore_Factory();

  @Override
  public EpisodeParseDataStore get() {
    return new EpisodeParseDataStore();
  }

  public static Factory<EpisodeParseDataStore> create() {
    return INSTANCE;
  }
}
