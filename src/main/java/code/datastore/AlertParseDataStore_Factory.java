/*
 * Dagger factory for AlertParseDataStore: get() and newAlertParseDataStore() each build a new
 * instance through the package-private constructor, while create() returns one shared factory.
 */
package code.datastore;

import dagger.internal.Factory;

public final class AlertParseDataStore_Factory implements Factory<AlertParseDataStore> {
  private static final AlertParseDataStore_Factory INSTANCE = new AlertParseDataStore_Factory();

  @Override
  public AlertParseDataStore get() {
    return new AlertParseDataStore();
  }

  public static Factory<AlertParseDataStore> create() {
    return INSTANCE;
  }

  public static AlertParseDataStore newAlertParseDataStore() {
    return new AlertParseDataStore();
  }
}
