/*
 * Fills each @Inject field of EpisodePlayerPresenter from its own Provider. injectMembers sets all
 * thirteen fields in one pass, and each static inject method sets a single field on a given
 * instance. The presenter's fields are package-private, so these assignments only compile from its
 * package.
 */
package code.presentation.episodeplayer;

import android.content.Context;
import android.content.SharedPreferences;

import code.app.interactor.AddAlertForAnime;
import code.app.interactor.GetAnime;
import code.app.interactor.GetHistory;
import code.app.interactor.GetHistoryList;
import code.app.interactor.ReportEpisodeVideos;
import code.app.interactor.SaveFavoriteAnime;
import code.app.interactor.SaveHistory;
import code.app.interactor.SendViewCount;
import code.app.subscription.HistoryStateSubscription;
import code.presentation.episodes.EpisodeListLoaderFactory;
import code.presentation.episodes.EpisodeListNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodePlayerPresenter_MembersInjector
    implements MembersInjector<EpisodePlayerPresenter> {
  /**
   * Providers are stored, and get() is called only when members are injected, never during
   * construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<EpisodeListNavigator> navigatorProvider;

  private final Provider<GetAnime> getAnimeProvider;

  private final Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider;

  private final Provider<AddAlertForAnime> addAlertForAnimeProvider;

  private final Provider<ReportEpisodeVideos> reportEpisodeVideosProvider;

  private final Provider<GetHistory> getHistoryProvider;

  private final Provider<GetHistoryList> getHistoryListProvider;

  private final Provider<SaveHistory> saveHistoryProvider;

  private final Provider<SendViewCount> sendViewCountProvider;

  private final Provider<EpisodeListLoaderFactory> loaderFactoryProvider;

  private final Provider<HistoryStateSubscription> historyStateSubscriptionProvider;

  /**
   * Parameter order matches the order that create passes its arguments in, one provider per
   * injected field.
   */
  public EpisodePlayerPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<EpisodeListNavigator> navigatorProvider,
      Provider<GetAnime> getAnimeProvider,
      Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider,
      Provider<AddAlertForAnime> addAlertForAnimeProvider,
      Provider<ReportEpisodeVideos> reportEpisodeVideosProvider,
      Provider<GetHistory> getHistoryProvider,
      Provider<GetHistoryList> getHistoryListProvider,
      Provider<SaveHistory> saveHistoryProvider,
      Provider<SendViewCount> sendViewCountProvider,
      Provider<EpisodeListLoaderFactory> loaderFactoryProvider,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.getAnimeProvider = getAnimeProvider;
    this.saveFavoriteAnimeProvider = saveFavoriteAnimeProvider;
    this.addAlertForAnimeProvider = addAlertForAnimeProvider;
    this.reportEpisodeVideosProvider = reportEpisodeVideosProvider;
    this.getHistoryProvider = getHistoryProvider;
    this.getHistoryListProvider = getHistoryListProvider;
    this.saveHistoryProvider = saveHistoryProvider;
    this.sendViewCountProvider = sendViewCountProvider;
    this.loaderFactoryProvider = loaderFactoryProvider;
    this.historyStateSubscriptionProvider = historyStateSubscriptionProvider;
  }

  /**
   * Static entry point that wraps the thirteen providers in a new injector without reading any of
   * them.
   */
  public static MembersInjector<EpisodePlayerPresenter> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<EpisodeListNavigator> navigatorProvider,
      Provider<GetAnime> getAnimeProvider,
      Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider,
      Provider<AddAlertForAnime> addAlertForAnimeProvider,
      Provider<ReportEpisodeVideos> reportEpisodeVideosProvider,
      Provider<GetHistory> getHistoryProvider,
      Provider<GetHistoryList> getHistoryListProvider,
      Provider<SaveHistory> saveHistoryProvider,
      Provider<SendViewCount> sendViewCountProvider,
      Provider<EpisodeListLoaderFactory> loaderFactoryProvider,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    return new EpisodePlayerPresenter_MembersInjector(
        contextProvider,
        preferencesProvider,
        navigatorProvider,
        getAnimeProvider,
        saveFavoriteAnimeProvider,
        addAlertForAnimeProvider,
        reportEpisodeVideosProvider,
        getHistoryProvider,
        getHistoryListProvider,
        saveHistoryProvider,
        sendViewCountProvider,
        loaderFactoryProvider,
        historyStateSubscriptionProvider);
  }

  /**
   * A null instance throws NullPointerException before any provider is read. Otherwise each
   * provider is read once, and the result is assigned to the matching field.
   */
  @Override
  public void injectMembers(EpisodePlayerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calling this again on the same presenter would restore fields that destroy() set to null.
    instance.context = contextProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.getAnime = getAnimeProvider.get();
    instance.saveFavoriteAnime = saveFavoriteAnimeProvider.get();
    instance.addAlertForAnime = addAlertForAnimeProvider.get();
    instance.reportEpisodeVideos = reportEpisodeVideosProvider.get();
    instance.getHistory = getHistoryProvider.get();
    instance.getHistoryList = getHistoryListProvider.get();
    instance.saveHistory = saveHistoryProvider.get();
    instance.sendViewCount = sendViewCountProvider.get();
    instance.loaderFactory = loaderFactoryProvider.get();
    instance.historyStateSubscription = historyStateSubscriptionProvider.get();
  }

  /**
   * Sets only context. The remaining static methods below follow the same pattern, one field each.
   */
  public static void injectContext(
      EpisodePlayerPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPreferences(
      EpisodePlayerPresenter instance, Provider<SharedPreferences> preferencesProvider) {
    // Replaces the preferences used for the watched-episode numbers and the settings lookups.
    instance.preferences = preferencesProvider.get();
  }

  public static void injectNavigator(
      EpisodePlayerPresenter instance, Provider<EpisodeListNavigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  public static void injectGetAnime(
      EpisodePlayerPresenter instance, Provider<GetAnime> getAnimeProvider) {
    instance.getAnime = getAnimeProvider.get();
  }

  public static void injectSaveFavoriteAnime(
      EpisodePlayerPresenter instance,
      Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider) {
    instance.saveFavoriteAnime = saveFavoriteAnimeProvider.get();
  }

  public static void injectAddAlertForAnime(
      EpisodePlayerPresenter instance,
      Provider<AddAlertForAnime> addAlertForAnimeProvider) {
    instance.addAlertForAnime = addAlertForAnimeProvider.get();
  }

  public static void injectReportEpisodeVideos(
      EpisodePlayerPresenter instance,
      Provider<ReportEpisodeVideos> reportEpisodeVideosProvider) {
    instance.reportEpisodeVideos = reportEpisodeVideosProvider.get();
  }

  public static void injectGetHistory(
      EpisodePlayerPresenter instance, Provider<GetHistory> getHistoryProvider) {
    // Assigns the single-history use case. getHistoryList has its own provider and method below.
    instance.getHistory = getHistoryProvider.get();
  }

  public static void injectGetHistoryList(
      EpisodePlayerPresenter instance, Provider<GetHistoryList> getHistoryListProvider) {
    instance.getHistoryList = getHistoryListProvider.get();
  }

  public static void injectSaveHistory(
      EpisodePlayerPresenter instance, Provider<SaveHistory> saveHistoryProvider) {
    instance.saveHistory = saveHistoryProvider.get();
  }

  public static void injectSendViewCount(
      EpisodePlayerPresenter instance, Provider<SendViewCount> sendViewCountProvider) {
    instance.sendViewCount = sendViewCountProvider.get();
  }

  public static void injectLoaderFactory(
      EpisodePlayerPresenter instance, Provider<EpisodeListLoaderFactory> loaderFactoryProvider) {
    instance.loaderFactory = loaderFactoryProvider.get();
  }

  public static void injectHistoryStateSubscription(
      EpisodePlayerPresenter instance,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    // Assigns the subscription that saveWatchHistory publishes saved records to.
    instance.historyStateSubscription = historyStateSubscriptionProvider.get();
  }
}
