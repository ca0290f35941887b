/*
 * Dagger members injector that fills the seven dependency fields of a HistoryListPresenter from
 * providers supplied at construction. The constructor and create only store the providers.
 * injectMembers asks each one for a value and writes them straight into the presenter's
 * package-visible fields in a fixed order. The static inject methods each set one field from a
 * provider passed at call time, with no stored state.
 */
package code.presentation.history;

import code.app.interactor.GetEpisode;
import code.app.interactor.RemoveAllHistory;
import code.app.interactor.RemoveHistory;
import code.app.interactor.SaveHistory;
import code.app.loader.HistoryListLoader;
import code.app.subscription.HistoryStateSubscription;
import code.presentation.episodes.EpisodeListNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryListPresenter_MembersInjector implements MembersInjector<HistoryListPresenter> {
  private final Provider<EpisodeListNavigator> navigatorProvider;

  private final Provider<HistoryListLoader> historyListLoaderProvider;

  private final Provider<GetEpisode> getEpisodeProvider;

  private final Provider<SaveHistory> saveHistoryProvider;

  private final Provider<RemoveHistory> removeHistoryProvider;

  private final Provider<RemoveAllHistory> removeAllHistoryProvider;

  private final Provider<HistoryStateSubscription> historyStateSubscriptionProvider;

  /**
   * Only keeps the providers; nothing is created until injection, so building this injector has no
   * side effects on the dependency graph.
   */
  public HistoryListPresenter_MembersInjector(
      Provider<EpisodeListNavigator> navigatorProvider,
      Provider<HistoryListLoader> historyListLoaderProvider,
      Provider<GetEpisode> getEpisodeProvider,
      Provider<SaveHistory> saveHistoryProvider,
      Provider<RemoveHistory> removeHistoryProvider,
      Provider<RemoveAllHistory> removeAllHistoryProvider,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.historyListLoaderProvider = historyListLoaderProvider;
    this.getEpisodeProvider = getEpisodeProvider;
    this.saveHistoryProvider = saveHistoryProvider;
    this.removeHistoryProvider = removeHistoryProvider;
    this.removeAllHistoryProvider = removeAllHistoryProvider;
    this.historyStateSubscriptionProvider = historyStateSubscriptionProvider;
  }

  /**
   * Static factory that is the same as calling the constructor; every call returns a new injector
   * holding the given providers.
   */
  public static MembersInjector<HistoryListPresenter> create(
      Provider<EpisodeListNavigator> navigatorProvider,
      Provider<HistoryListLoader> historyListLoaderProvider,
      Provider<GetEpisode> getEpisodeProvider,
      Provider<SaveHistory> saveHistoryProvider,
      Provider<RemoveHistory> removeHistoryProvider,
      Provider<RemoveAllHistory> removeAllHistoryProvider,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    return new HistoryListPresenter_MembersInjector(navigatorProvider, historyListLoaderProvider, getEpisodeProvider, saveHistoryProvider, removeHistoryProvider, removeAllHistoryProvider, historyStateSubscriptionProvider);
  }

  @Override
  public void injectMembers(HistoryListPresenter instance) {
    // A null presenter is rejected before any provider is asked, so a failed call leaves no
    // dependency half-created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get runs once per field on each injection, so injecting the same presenter twice
    // overwrites every field with whatever the providers return then. The fields must stay
    // non-private in this package because they are assigned directly.
    instance.navigator = navigatorProvider.get();
    instance.historyListLoader = historyListLoaderProvider.get();
    instance.getEpisode = getEpisodeProvider.get();
    instance.saveHistory = saveHistoryProvider.get();
    instance.removeHistory = removeHistoryProvider.get();
    instance.removeAllHistory = removeAllHistoryProvider.get();
    instance.historyStateSubscription = historyStateSubscriptionProvider.get();
  }

  /**
   * Unlike injectMembers, this and the other single-field injectors below do no null check, so a
   * null instance fails with a plain NullPointerException on the field write.
   */
  public static void injectNavigator(
      HistoryListPresenter instance, Provider<EpisodeListNavigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  public static void injectHistoryListLoader(
      HistoryListPresenter instance, Provider<HistoryListLoader> historyListLoaderProvider) {
    instance.historyListLoader = historyListLoaderProvider.get();
  }

  public static void injectGetEpisode(
      HistoryListPresenter instance, Provider<GetEpisode> getEpisodeProvider) {
    instance.getEpisode = getEpisodeProvider.get();
  }

  public static void injectSaveHistory(
      HistoryListPresenter instance, Provider<SaveHistory> saveHistoryProvider) {
    instance.saveHistory = saveHistoryProvider.get();
  }

  public static void injectRemoveHistory(
      HistoryListPresenter instance, Provider<RemoveHistory> removeHistoryProvider) {
    instance.removeHistory = removeHistoryProvider.get();
  }

  public static void injectRemoveAllHistory(
      HistoryListPresenter instance, Provider<RemoveAllHistory> removeAllHistoryProvider) {
    instance.removeAllHistory = removeAllHistoryProvider.get();
  }

  /**
   * Calls get on the provider once and assigns the result, replacing any value the field already
   * held.
   */
  public static void injectHistoryStateSubscription(
      HistoryListPresenter instance,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    instance.historyStateSubscription = historyStateSubscriptionProvider.get();
  }
}
