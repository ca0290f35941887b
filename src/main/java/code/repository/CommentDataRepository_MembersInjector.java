/*
 * Sets the single dataStore field of a CommentDataRepository from a provider. injectMembers
 * rejects a null instance before injecting. The static injectDataStore sets the same field from a
 * provider given per call, with no null check.
 */
package code.repository;

import code.datastore.CommentParseDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDataRepository_MembersInjector
    implements MembersInjector<CommentDataRepository> {
  private final Provider<CommentParseDataStore> dataStoreProvider;

  public CommentDataRepository_MembersInjector(
      Provider<CommentParseDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<CommentDataRepository> create(
      Provider<CommentParseDataStore> dataStoreProvider) {
    return new CommentDataRepository_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(CommentDataRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so injecting the same instance again replaces the data
    // store with the provider's current value.
    instance.dataStore = dataStoreProvider.get();
  }

  public static void injectDataStore(
      CommentDataRepository instance, Provider<CommentParseDataStore> dataStoreProvider) {
    instance.dataStore = dataStoreProvider.get();
  }
}
