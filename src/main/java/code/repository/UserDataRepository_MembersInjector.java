/*
 * Writes the context and UserParseDataStore fields of a UserDataRepository from two Providers held
 * since construction. injectMembers assigns both after the object is created, context first, while
 * the static single-field methods set one field from a Provider passed in by the caller. Direct
 * assignment works because the fields are package-visible and this class sits in the same package.
 */
package code.repository;

import android.content.Context;

import code.datastore.UserParseDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataRepository_MembersInjector implements MembersInjector<UserDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserParseDataStore> userParseDataStoreProvider;

  /**
   * Only stores the Providers; nothing is fetched until injection runs.
   */
  public UserDataRepository_MembersInjector(Provider<Context> contextProvider,
      Provider<UserParseDataStore> userParseDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.userParseDataStoreProvider = userParseDataStoreProvider;
  }

  public static MembersInjector<UserDataRepository> create(Provider<Context> contextProvider,
      Provider<UserParseDataStore> userParseDataStoreProvider) {
    return new UserDataRepository_MembersInjector(contextProvider, userParseDataStoreProvider);
  }

  @Override
  public void injectMembers(UserDataRepository instance) {
    // A null target throws before either Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the context Provider throws, the data store field is never assigned.
    instance.context = contextProvider.get();
    instance.userParseDataStore = userParseDataStoreProvider.get();
  }

  public static void injectContext(UserDataRepository instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  /**
   * Sets only the data store field; no null check on instance.
   */
  public static void injectUserParseDataStore(UserDataRepository instance,
      Provider<UserParseDataStore> userParseDataStoreProvider) {
    instance.userParseDataStore = userParseDataStoreProvider.get();
  }
}
