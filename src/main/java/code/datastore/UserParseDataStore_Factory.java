/*
 * Dagger factory for UserParseDataStore: create hands out one shared stateless factory, while get
 * and newUserParseDataStore construct a new store on every call.
 */
package code.datastore;

import dagger.internal.Factory;

public final class UserParseDataStore_Factory implements Factory<UserParseDataStore> {
  @Override
  public UserParseDataStore get() {
    return new UserParseDataStore();
  }

  public static Factory<UserParseDataStore> create() {
    return INSTANCE;
  }

  public static UserParseDataStore newUserParseDataStore() {
    return new UserParseDataStore();
  }

  private static final UserParseDataStore_Factory INSTANCE = new UserParseDataStore_Factory();
}
