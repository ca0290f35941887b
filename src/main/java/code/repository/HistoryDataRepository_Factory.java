/*
 * Supplies HistoryDataRepository objects by creating one with the empty constructor and then
 * running the stored MembersInjector on it, so both the data store and the mapper are set before
 * get returns.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryDataRepository_Factory implements Factory<HistoryDataRepository> {
  private final MembersInjector<HistoryDataRepository> historyDataRepositoryMembersInjector;

  public HistoryDataRepository_Factory(
      MembersInjector<HistoryDataRepository> historyDataRepositoryMembersInjector) {
    this.historyDataRepositoryMembersInjector = historyDataRepositoryMembersInjector;
  }

  @Override
  public HistoryDataRepository get() {
    // Builds a new repository on every call; without the injector step the two fields would stay
    // null and the first method call would fail.
    return MembersInjectors.injectMembers(historyDataRepositoryMembersInjector, new HistoryDataRepository());
  }

  public static Factory<HistoryDataRepository> create(
      MembersInjector<HistoryDataRepository> historyDataRepositoryMembersInjector) {
    return new HistoryDataRepository_Factory(historyDataRepositoryMembersInjector);
  }
}
