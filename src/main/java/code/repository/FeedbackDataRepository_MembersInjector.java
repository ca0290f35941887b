/*
 * Sets the single data store field of a FeedbackDataRepository from a Provider held since
 * construction. injectMembers runs the full injection after the object exists, and the static
 * injectDataStore does the same assignment with a Provider passed in by the caller.
 */
package code.repository;

import code.datastore.FeedbackParseDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackDataRepository_MembersInjector implements MembersInjector<FeedbackDataRepository> {
  private final Provider<FeedbackParseDataStore> dataStoreProvider;

  public FeedbackDataRepository_MembersInjector(
      Provider<FeedbackParseDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  public static MembersInjector<FeedbackDataRepository> create(
      Provider<FeedbackParseDataStore> dataStoreProvider) {
    return new FeedbackDataRepository_MembersInjector(dataStoreProvider);
  }

  @Override
  public void injectMembers(FeedbackDataRepository instance) {
    // A null target throws before the Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataStore = dataStoreProvider.get();
  }

  public static void injectDataStore(FeedbackDataRepository instance,
      Provider<FeedbackParseDataStore> dataStoreProvider) {
    // No null check on instance here; a null target fails on the assignment.
    instance.dataStore = dataStoreProvider.get();
  }
}
