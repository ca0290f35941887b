package code.datastore;

import dagger.internal.Factory;

/**
 * Dagger factory for FeedbackParseDataStore; get() builds a new instance on each call, and
 * create() returns the single shared factory.
 */
public final class FeedbackParseDataStore_Factory implements Factory<FeedbackParseDataStore> {
  private static final FeedbackParseDataStore_Factory INSTANCE =
      new FeedbackParseDataStore_Factory();

  @Override
  public FeedbackParseDataStore get() {
    return new FeedbackParseDataStore();
  }

  public static Factory<FeedbackParseDataStore> create() {
    return INSTANCE;
  }
}
