/*
 * Sets the presenter's five @Inject fields from providers. injectMembers assigns all of them in
 * one pass. The static per-field methods each set a single field from its provider. create builds
 * an injector from the same five providers the constructor takes.
 */
package code.presentation.episodes;

import android.content.SharedPreferences;

import code.app.interactor.GetHistoryList;
import code.app.subscription.HistoryStateSubscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeListPresenter_MembersInjector
    implements MembersInjector<EpisodeListPresenter> {
  private final Provider<EpisodeListNavigator> navigatorProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<GetHistoryList> getHistoryListProvider;

  private final Provider<EpisodeListLoaderFactory> loaderFactoryProvider;

  private final Provider<HistoryStateSubscription> historyStateSubscriptionProvider;

  public EpisodeListPresenter_MembersInjector(
      Provider<EpisodeListNavigator> navigatorProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<GetHistoryList> getHistoryListProvider,
      Provider<EpisodeListLoaderFactory> loaderFactoryProvider,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.getHistoryListProvider = getHistoryListProvider;
    this.loaderFactoryProvider = loaderFactoryProvider;
    this.historyStateSubscriptionProvider = historyStateSubscriptionProvider;
  }

  public static MembersInjector<EpisodeListPresenter> create(
      Provider<EpisodeListNavigator> navigatorProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<GetHistoryList> getHistoryListProvider,
      Provider<EpisodeListLoaderFactory> loaderFactoryProvider,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    return new EpisodeListPresenter_MembersInjector(
        navigatorProvider,
        preferencesProvider,
        getHistoryListProvider,
        loaderFactoryProvider,
        historyStateSubscriptionProvider);
  }

  @Override
  public void injectMembers(EpisodeListPresenter instance) {
    // A null target fails at once with a message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field reads its provider once per injection, so the provider decides whether values are
    // shared or fresh.
    instance.navigator = navigatorProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.getHistoryList = getHistoryListProvider.get();
    instance.loaderFactory = loaderFactoryProvider.get();
    instance.historyStateSubscription = historyStateSubscriptionProvider.get();
  }

  /**
   * Sets only the navigator field, leaving the other injected fields as they were.
   */
  public static void injectNavigator(
      EpisodeListPresenter instance, Provider<EpisodeListNavigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  public static void injectPreferences(
      EpisodeListPresenter instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectGetHistoryList(
      EpisodeListPresenter instance, Provider<GetHistoryList> getHistoryListProvider) {
    instance.getHistoryList = getHistoryListProvider.get();
  }

  public static void injectLoaderFactory(
      EpisodeListPresenter instance, Provider<EpisodeListLoaderFactory> loaderFactoryProvider) {
    instance.loaderFactory = loaderFactoryProvider.get();
  }

  public static void injectHistoryStateSubscription(
      EpisodeListPresenter instance,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    instance.historyStateSubscription = historyStateSubscriptionProvider.get();
  }
}
