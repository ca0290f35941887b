/*
 * A Dagger factory for HistoryListPresenter: each get builds a new presenter with the no-argument
 * constructor and fills its @Inject fields through the given members injector.
 */
package code.presentation.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryListPresenter_Factory implements Factory<HistoryListPresenter> {
  private final MembersInjector<HistoryListPresenter> historyListPresenterMembersInjector;

  public HistoryListPresenter_Factory(
      MembersInjector<HistoryListPresenter> historyListPresenterMembersInjector) {
    this.historyListPresenterMembersInjector = historyListPresenterMembersInjector;
  }

  @Override
  public HistoryListPresenter get() {
    // Injection completes before the presenter is returned, so its loader, use cases, navigator
    // and subscription are set before setView or prepare can run.
    return MembersInjectors.injectMembers(
        historyListPresenterMembersInjector, new HistoryListPresenter());
  }

  public static Factory<HistoryListPresenter> create(
      MembersInjector<HistoryListPresenter> historyListPresenterMembersInjector) {
    return new HistoryListPresenter_Factory(historyListPresenterMembersInjector);
  }
}
