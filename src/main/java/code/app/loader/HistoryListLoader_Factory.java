/*
 * Dagger factory for HistoryListLoader: it constructs the loader and runs the members injector on
 * it.
 */
package code.app.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HistoryListLoader_Factory implements Factory<HistoryListLoader> {
  private final MembersInjector<HistoryListLoader> historyListLoaderMembersInjector;

  public HistoryListLoader_Factory(
      MembersInjector<HistoryListLoader> historyListLoaderMembersInjector) {
    this.historyListLoaderMembersInjector = historyListLoaderMembersInjector;
  }

  @Override
  public HistoryListLoader get() {
    // A fresh loader is built and injected on every call.
    return MembersInjectors.injectMembers(
        historyListLoaderMembersInjector, new HistoryListLoader());
  }

  public static Factory<HistoryListLoader> create(
      MembersInjector<HistoryListLoader> historyListLoaderMembersInjector) {
    return new HistoryListLoader_Factory(historyListLoaderMembersInjector);
  }
}
