/*
 * Sets the presenter field of a HistoryListFragment from a Dagger provider. create builds the
 * injector, and injectMembers runs once for each fragment. injectPresenter does the same
 * assignment without the null check.
 */
package code.presentation.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListFragment_MembersInjector implements MembersInjector<HistoryListFragment> {
  /**
   * The provider is queried on every injection, so its scoping decides whether fragments share one
   * presenter.
   */
  private final Provider<HistoryListPresenter> presenterProvider;

  public HistoryListFragment_MembersInjector(Provider<HistoryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryListFragment> create(Provider<HistoryListPresenter> presenterProvider) {
    return new HistoryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HistoryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(HistoryListFragment instance,
      Provider<HistoryListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
