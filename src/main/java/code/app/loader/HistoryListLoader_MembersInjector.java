/*
 * Fills the package-private getHistoryList field of a HistoryListLoader from a provider.
 * injectMembers serves the factory, and the static injectGetHistoryList does the same write for
 * direct use.
 */
package code.app.loader;

import code.app.interactor.GetHistoryList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListLoader_MembersInjector implements MembersInjector<HistoryListLoader> {
  private final Provider<GetHistoryList> getHistoryListProvider;

  public HistoryListLoader_MembersInjector(Provider<GetHistoryList> getHistoryListProvider) {
    this.getHistoryListProvider = getHistoryListProvider;
  }

  public static MembersInjector<HistoryListLoader> create(
      Provider<GetHistoryList> getHistoryListProvider) {
    return new HistoryListLoader_MembersInjector(getHistoryListProvider);
  }

  @Override
  public void injectMembers(HistoryListLoader instance) {
    // A null loader causes an immediate NullPointerException with an explanatory message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getHistoryList = getHistoryListProvider.get();
  }

  public static void injectGetHistoryList(
      HistoryListLoader instance, Provider<GetHistoryList> getHistoryListProvider) {
    instance.getHistoryList = getHistoryListProvider.get();
  }
}
