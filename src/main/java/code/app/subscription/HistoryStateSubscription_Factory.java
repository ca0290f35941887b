/*
 * Dagger Factory for HistoryStateSubscription. create wraps a MembersInjector in a new factory.
 * Each get() call constructs a fresh instance, runs that injector on it and returns it, with no
 * caching here.
 */
package code.app.subscription;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryStateSubscription_Factory implements Factory<HistoryStateSubscription> {
  /**
   * Applied to every instance that get() builds.
   */
  private final MembersInjector<HistoryStateSubscription> historyStateSubscriptionMembersInjector;

  public HistoryStateSubscription_Factory(MembersInjector<HistoryStateSubscription> historyStateSubscriptionMembersInjector) {
    this.historyStateSubscriptionMembersInjector = historyStateSubscriptionMembersInjector;
  }

  @Override
  public HistoryStateSubscription get() {
    // Constructs first, then injects members.
    return MembersInjectors.injectMembers(
        historyStateSubscriptionMembersInjector, new HistoryStateSubscription());
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<HistoryStateSubscription> create(
      MembersInjector<HistoryStateSubscription> historyStateSubscriptionMembersInjector) {
    return new HistoryStateSubscription_Factory(historyStateSubscriptionMembersInjector);
  }
}
