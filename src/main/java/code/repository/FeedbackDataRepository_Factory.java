/*
 * Supplies FeedbackDataRepository objects: get builds one with the empty constructor and then runs
 * the stored MembersInjector on it, so the data store field is set before the object reaches the
 * caller.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackDataRepository_Factory implements Factory<FeedbackDataRepository> {
  private final MembersInjector<FeedbackDataRepository> feedbackDataRepositoryMembersInjector;

  public FeedbackDataRepository_Factory(
      MembersInjector<FeedbackDataRepository> feedbackDataRepositoryMembersInjector) {
    this.feedbackDataRepositoryMembersInjector = feedbackDataRepositoryMembersInjector;
  }

  @Override
  public FeedbackDataRepository get() {
    // A new object is made on every call and this class keeps no reference to it, so the injector
    // must run here or the data store field would stay null.
    return MembersInjectors.injectMembers(feedbackDataRepositoryMembersInjector, new FeedbackDataRepository());
  }

  public static Factory<FeedbackDataRepository> create(
      MembersInjector<FeedbackDataRepository> feedbackDataRepositoryMembersInjector) {
    return new FeedbackDataRepository_Factory(feedbackDataRepositoryMembersInjector);
  }
}
