/*
 * Builds the app's object graph once, at construction. The Builder takes the two modules, build()
 * checks that both are set, and initialize chains factories into providers held in fields. The
 * chains run from data stores and mappers into members injectors, then into repository factories,
 * then into ApplicationModule bindings that expose each repository by interface. Ad settings
 * classes likewise pass through module AdSettings bindings into the ad controllers. The public
 * methods only call get() on a stored provider, so a memoized provider builds its object on its
 * first get() and returns that object from then on.
 */
package code.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import code.ads.BannerAdSettings;
import code.ads.BannerAdSettings_Factory;
import code.ads.BannerAdSettings_MembersInjector;
import code.ads.DefaultAdSettings;
import code.ads.DefaultAdSettings_Factory;
import code.ads.DefaultAdSettings_MembersInjector;
import code.ads.InterstitialAdSettings;
import code.ads.InterstitialAdSettings_Factory;
import code.ads.InterstitialAdSettings_MembersInjector;
import code.ads.NativeAdSettings;
import code.ads.NativeAdSettings_Factory;
import code.ads.NativeAdSettings_MembersInjector;
import code.ads.NativeBannerAdSettings;
import code.ads.NativeBannerAdSettings_Factory;
import code.ads.NativeBannerAdSettings_MembersInjector;
import code.app.interactor.GetAppConfig;
import code.app.interactor.GetAppConfig_Factory;
import code.app.interactor.GetFavoriteAnimeIds;
import code.app.interactor.GetFavoriteAnimeIds_Factory;
import code.app.repository.AlertRepository;
import code.app.repository.AnimeRepository;
import code.app.repository.AppRepository;
import code.app.repository.CommentRepository;
import code.app.repository.EpisodeRepository;
import code.app.repository.FeedbackRepository;
import code.app.repository.HistoryRepository;
import code.app.repository.NewsRepository;
import code.app.repository.ReportRepository;
import code.app.repository.UserRepository;
import code.app.subscription.FavoriteAnimeStateSubscription;
import code.app.subscription.FavoriteAnimeStateSubscription_Factory;
import code.app.subscription.HistoryStateSubscription;
import code.app.subscription.HistoryStateSubscription_Factory;
import code.datastore.AlertParseDataStore_Factory;
import code.datastore.AnimeParseDataStore_Factory;
import code.datastore.AnimeRealmDataStore_Factory;
import code.datastore.CommentParseDataStore_Factory;
import code.datastore.EpisodeParseDataStore_Factory;
import code.datastore.FeedbackParseDataStore_Factory;
import code.datastore.HistoryRealmDataStore;
import code.datastore.HistoryRealmDataStore_Factory;
import code.datastore.HistoryRealmDataStore_MembersInjector;
import code.datastore.NewsParseDataStore_Factory;
import code.datastore.ReportParseDataStore_Factory;
import code.datastore.UserParseDataStore_Factory;
import code.di.module.ApplicationModule;
import code.di.module.ApplicationModule_AlertRepositoryFactory;
import code.di.module.ApplicationModule_AnimeRepositoryFactory;
import code.di.module.ApplicationModule_AppRepositoryFactory;
import code.di.module.ApplicationModule_BannerAdControllerFactory;
import code.di.module.ApplicationModule_BannerAdSettingsFactory;
import code.di.module.ApplicationModule_CommentRepositoryFactory;
import code.di.module.ApplicationModule_DefaultAdSettingsFactory;
import code.di.module.ApplicationModule_EpisodeRepositoryFactory;
import code.di.module.ApplicationModule_FeedbackRepositoryFactory;
import code.di.module.ApplicationModule_HistoryRepositoryFactory;
import code.di.module.ApplicationModule_InterstitialAdControllerFactory;
import code.di.module.ApplicationModule_InterstitialAdSettingsFactory;
import code.di.module.ApplicationModule_NativeAdControllerFactory;
import code.di.module.ApplicationModule_NativeAdSettingsFactory;
import code.di.module.ApplicationModule_NativeBannerAdControllerFactory;
import code.di.module.ApplicationModule_NativeBannerAdSettingsFactory;
import code.di.module.ApplicationModule_NewsRepositoryFactory;
import code.di.module.ApplicationModule_ProvideApplicationContextFactory;
import code.di.module.ApplicationModule_ProvidePostExecutionThreadFactory;
import code.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import code.di.module.ApplicationModule_ReportRepositoryFactory;
import code.di.module.ApplicationModule_UserRepositoryFactory;
import code.di.module.NetModule;
import code.di.module.NetModule_ProvideFirebaseAnalyticsFactory;
import code.di.module.NetModule_ProvideHttpClientFactory;
import code.di.module.NetModule_ProvideRetrofitServiceFactory;
import code.di.module.NetModule_ProvideSharedPreferencesFactory;
import code.executor.JobExecutor;
import code.executor.JobExecutor_Factory;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.mapper.AnimeEntityMapper;
import code.mapper.AnimeEntityMapper_Factory;
import code.mapper.AnimeMapper;
import code.mapper.AnimeMapper_Factory;
import code.mapper.ArticleMapper;
import code.mapper.ArticleMapper_Factory;
import code.mapper.EpisodeMapper;
import code.mapper.EpisodeMapper_Factory;
import code.mapper.HistoryEntityMapper;
import code.mapper.HistoryEntityMapper_Factory;
import code.mapper.HistoryMapper;
import code.mapper.HistoryMapper_Factory;
import code.net.AppDataService;
import code.net.NetworkRequestManager;
import code.net.NetworkRequestManager_Factory;
import code.repository.AlertDataRepository;
import code.repository.AlertDataRepository_Factory;
import code.repository.AlertDataRepository_MembersInjector;
import code.repository.AnimeDataRepository;
import code.repository.AnimeDataRepository_Factory;
import code.repository.AnimeDataRepository_MembersInjector;
import code.repository.AppDataRepository;
import code.repository.AppDataRepository_Factory;
import code.repository.AppDataRepository_MembersInjector;
import code.repository.CommentDataRepository;
import code.repository.CommentDataRepository_Factory;
import code.repository.CommentDataRepository_MembersInjector;
import code.repository.EpisodeDataRepository;
import code.repository.EpisodeDataRepository_Factory;
import code.repository.EpisodeDataRepository_MembersInjector;
import code.repository.FeedbackDataRepository;
import code.repository.FeedbackDataRepository_Factory;
import code.repository.FeedbackDataRepository_MembersInjector;
import code.repository.HistoryDataRepository;
import code.repository.HistoryDataRepository_Factory;
import code.repository.HistoryDataRepository_MembersInjector;
import code.repository.NewsDataRepository;
import code.repository.NewsDataRepository_Factory;
import code.repository.NewsDataRepository_MembersInjector;
import code.repository.ReportDataRepository;
import code.repository.ReportDataRepository_Factory;
import code.repository.ReportDataRepository_MembersInjector;
import code.repository.UserDataRepository;
import code.repository.UserDataRepository_Factory;
import code.repository.UserDataRepository_MembersInjector;
import code.util.AppConfigManager;
import code.util.AppConfigManager_Factory;
import code.util.ContentStateManager;
import code.util.ContentStateManager_Factory;
import code.util.ContentStateManager_GetContentState_Factory;
import code.util.ContentStateManager_MembersInjector;
import code.util.ContentStateManager_SaveContentState_Factory;
import code.util.FavoriteAnimeStateList;
import code.util.FavoriteAnimeStateList_Factory;
import code.util.FavoriteAnimeStateList_MembersInjector;
import code.util.UIThread;
import code.util.UIThread_Factory;

import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdBannerController;
import com.quatera.lib.controller.AdInterstitialController;
import com.quatera.lib.controller.AdNativeController;
import com.quatera.lib.provider.BannerAdSourcesProvider;
import com.quatera.lib.provider.BannerAdSourcesProvider_Factory;
import com.quatera.lib.provider.InterstitialAdsProvider;
import com.quatera.lib.provider.InterstitialAdsProvider_Factory;
import com.quatera.lib.provider.NativeAdSourcesProvider;
import com.quatera.lib.provider.NativeAdSourcesProvider_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelteto.lib.PelteTo;
import com.pelteto.lib.PelteTo_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Wires the application-wide graph from ApplicationModule, NetModule and the injectable classes.
 * Every binding that is @Singleton, in a module or on a class, is wrapped in DoubleCheck, so the
 * whole app shares one instance of it; the others build a new object on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Passed to the user, anime, episode, alert and news repository injectors, the content-state
   * classes, AppConfigManager, Firebase Analytics, shared preferences and all three ad sources
   * providers. DoubleCheck makes them all receive the same object.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Only feeds the PostExecutionThread binding; nothing else in this component reads it.
   */
  private Provider<UIThread> uIThreadProvider;

  /**
   * Passed, together with the thread executor, to each use case built here: GetFavoriteAnimeIds,
   * the two content-state use cases and GetAppConfig.
   */
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Only feeds the ThreadExecutor binding below.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  /**
   * A members injector holds no object of its own, only the providers whose get() it calls on each
   * injection.
   */
  private MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;

  /**
   * Unscoped, so each get() builds a new UserDataRepository, but it is read only through the
   * memoized module binding below.
   */
  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * The same memoized object goes to the anime repository injector and the FavoriteAnimeStateList
   * injector, and favoriteAnimeSubscription() returns it.
   */
  private Provider<FavoriteAnimeStateSubscription> favoriteAnimeStateSubscriptionProvider;

  /**
   * Mapper factories take a no-op members injector because mappers have no injected fields; being
   * unscoped, each get() returns a new mapper.
   */
  private Provider<AnimeMapper> animeMapperProvider;

  private Provider<AnimeEntityMapper> animeEntityMapperProvider;

  private MembersInjector<AnimeDataRepository> animeDataRepositoryMembersInjector;

  private Provider<AnimeDataRepository> animeDataRepositoryProvider;

  private Provider<AnimeRepository> animeRepositoryProvider;

  /**
   * Memoized; the only binding that receives this client is the Retrofit service binding.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  /**
   * The service goes both to NetworkRequestManager and straight to AppDataRepository's injector.
   */
  private Provider<AppDataService> provideRetrofitServiceProvider;

  /**
   * Unscoped: the episode and app repository injectors each get their own NetworkRequestManager,
   * built around the same memoized service.
   */
  private Provider<NetworkRequestManager> networkRequestManagerProvider;

  private Provider<EpisodeMapper> episodeMapperProvider;

  private MembersInjector<EpisodeDataRepository> episodeDataRepositoryMembersInjector;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<EpisodeRepository> episodeRepositoryProvider;

  private MembersInjector<CommentDataRepository> commentDataRepositoryMembersInjector;

  private Provider<CommentDataRepository> commentDataRepositoryProvider;

  private Provider<CommentRepository> commentRepositoryProvider;

  private MembersInjector<AlertDataRepository> alertDataRepositoryMembersInjector;

  private Provider<AlertDataRepository> alertDataRepositoryProvider;

  private Provider<AlertRepository> alertRepositoryProvider;

  private Provider<HistoryEntityMapper> historyEntityMapperProvider;

  private MembersInjector<HistoryRealmDataStore> historyRealmDataStoreMembersInjector;

  /**
   * HistoryRealmDataStore is the only data store here with an injected field (its entity mapper),
   * so it gets a members injector instead of a bare factory.
   */
  private Provider<HistoryRealmDataStore> historyRealmDataStoreProvider;

  private Provider<HistoryMapper> historyMapperProvider;

  private MembersInjector<HistoryDataRepository> historyDataRepositoryMembersInjector;

  private Provider<HistoryDataRepository> historyDataRepositoryProvider;

  private Provider<HistoryRepository> historyRepositoryProvider;

  private MembersInjector<ReportDataRepository> reportDataRepositoryMembersInjector;

  private Provider<ReportDataRepository> reportDataRepositoryProvider;

  private Provider<ReportRepository> reportRepositoryProvider;

  private MembersInjector<AppDataRepository> appDataRepositoryMembersInjector;

  private Provider<AppDataRepository> appDataRepositoryProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<ArticleMapper> articleMapperProvider;

  private MembersInjector<NewsDataRepository> newsDataRepositoryMembersInjector;

  private Provider<NewsDataRepository> newsDataRepositoryProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private MembersInjector<FeedbackDataRepository> feedbackDataRepositoryMembersInjector;

  private Provider<FeedbackDataRepository> feedbackDataRepositoryProvider;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  /**
   * One PelteTo for the component; all five ad settings injectors receive this same object, and
   * pelteTo() returns it too.
   */
  private Provider<PelteTo> pelteToProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<GetFavoriteAnimeIds> getFavoriteAnimeIdsProvider;

  private MembersInjector<FavoriteAnimeStateList> favoriteAnimeStateListMembersInjector;

  /**
   * Memoized: every caller of favoriteAnimeStateList() gets the same list, injected once with its
   * use case and the shared subscription.
   */
  private Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider;

  /**
   * Declared in NetModule and built from the application context. It is memoized, so the content
   * state manager and every ad settings class read the same SharedPreferences object.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ContentStateManager.GetContentState> getContentStateProvider;

  private Provider<ContentStateManager.SaveContentState> saveContentStateProvider;

  private MembersInjector<ContentStateManager> contentStateManagerMembersInjector;

  private Provider<ContentStateManager> contentStateManagerProvider;

  private Provider<HistoryStateSubscription> historyStateSubscriptionProvider;

  /**
   * An unscoped use case that only AppConfigManager reads here.
   */
  private Provider<GetAppConfig> getAppConfigProvider;

  private Provider<AppConfigManager> appConfigManagerProvider;

  private MembersInjector<DefaultAdSettings> defaultAdSettingsMembersInjector;

  private Provider<DefaultAdSettings> defaultAdSettingsProvider;

  /** The @Named("default") module binding; the field above is the DefaultAdSettings class. */
  private Provider<AdSettings> defaultAdSettingsProvider2;

  private MembersInjector<InterstitialAdSettings> interstitialAdSettingsMembersInjector;

  private Provider<InterstitialAdSettings> interstitialAdSettingsProvider;

  /**
   * The AdSettings that ApplicationModule makes from the class provider above. This binding, not
   * the class provider, reaches the interstitial controller and interstitialAdSettings().
   */
  private Provider<AdSettings> interstitialAdSettingsProvider2;

  private MembersInjector<BannerAdSettings> bannerAdSettingsMembersInjector;

  private Provider<BannerAdSettings> bannerAdSettingsProvider;

  /**
   * Module binding over the BannerAdSettings class; this one is what the banner controller and
   * bannerAdSettings() receive.
   */
  private Provider<AdSettings> bannerAdSettingsProvider2;

  private MembersInjector<NativeAdSettings> nativeAdSettingsMembersInjector;

  private Provider<NativeAdSettings> nativeAdSettingsProvider;

  /**
   * Module binding over NativeAdSettings; the native ad controller receives this one.
   */
  private Provider<AdSettings> nativeAdSettingsProvider2;

  private MembersInjector<NativeBannerAdSettings> nativeBannerAdSettingsMembersInjector;

  private Provider<NativeBannerAdSettings> nativeBannerAdSettingsProvider;

  /**
   * Module binding over NativeBannerAdSettings; the native-banner controller receives this one.
   */
  private Provider<AdSettings> nativeBannerAdSettingsProvider2;

  /**
   * Unscoped, but read only by the memoized interstitial controller binding.
   */
  private Provider<InterstitialAdsProvider> interstitialAdsProvider;

  private Provider<AdInterstitialController> interstitialAdControllerProvider;

  private Provider<BannerAdSourcesProvider> bannerAdSourcesProvider;

  private Provider<AdBannerController> bannerAdControllerProvider;

  private Provider<NativeAdSourcesProvider> nativeAdSourcesProvider;

  private Provider<AdNativeController> nativeAdControllerProvider;

  /**
   * A second AdNativeController, separate from nativeAdControllerProvider: it has the same sources
   * provider but the native-banner settings.
   */
  private Provider<AdNativeController> nativeBannerAdControllerProvider;

  /**
   * Private: instances come only from Builder.build(), which has already checked that both modules
   * are present.
   */
  private DaggerApplicationComponent(Builder builder) {
    // All wiring happens here, once. No provider is asked for an object yet, so nothing is built
    // until an accessor or a dependent binding calls get().
    initialize(builder);
  }

  /**
   * The only way to create the component; see Builder for what must be set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every binding in dependency order: each create call captures the providers it is
   * passed, so a field is assigned above any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built first because most chains below take the context.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    // The module decides what PostExecutionThread is. It is passed the memoized UIThread, and its
    // own result is memoized as well.
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));
    // UserParseDataStore_Factory.create() is passed unwrapped, so each injection of a
    // UserDataRepository gets a fresh data store; the other Parse data stores are passed the same
    // way.
    this.userDataRepositoryMembersInjector =
        UserDataRepository_MembersInjector.create(
            provideApplicationContextProvider, UserParseDataStore_Factory.create());
    this.userDataRepositoryProvider =
        UserDataRepository_Factory.create(userDataRepositoryMembersInjector);
    this.userRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_UserRepositoryFactory.create(
                builder.applicationModule, userDataRepositoryProvider));
    // One subscription for the whole app: the anime repository publishes favourite changes on it
    // and every screen that shows a favourite state listens to it.
    this.favoriteAnimeStateSubscriptionProvider =
        DoubleCheck.provider(
            FavoriteAnimeStateSubscription_Factory.create(
                MembersInjectors.<FavoriteAnimeStateSubscription>noOp()));
    this.animeMapperProvider = AnimeMapper_Factory.create(MembersInjectors.<AnimeMapper>noOp());
    this.animeEntityMapperProvider =
        AnimeEntityMapper_Factory.create(MembersInjectors.<AnimeEntityMapper>noOp());
    // AnimeRealmDataStore_Factory.create() is called again for episodes, so the anime and episode
    // repositories hold separate realm data store factories.
    this.animeDataRepositoryMembersInjector =
        AnimeDataRepository_MembersInjector.create(
            provideApplicationContextProvider,
            AnimeParseDataStore_Factory.create(),
            AnimeRealmDataStore_Factory.create(),
            animeMapperProvider,
            animeEntityMapperProvider,
            favoriteAnimeStateSubscriptionProvider);
    this.animeDataRepositoryProvider =
        AnimeDataRepository_Factory.create(animeDataRepositoryMembersInjector);
    this.animeRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_AnimeRepositoryFactory.create(
                builder.applicationModule, animeDataRepositoryProvider));
    this.provideHttpClientProvider =
        DoubleCheck.provider(NetModule_ProvideHttpClientFactory.create(builder.netModule));
    this.provideRetrofitServiceProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitServiceFactory.create(
                builder.netModule, provideHttpClientProvider));
    this.networkRequestManagerProvider =
        NetworkRequestManager_Factory.create(provideRetrofitServiceProvider);
    this.episodeMapperProvider = EpisodeMapper_Factory.create(MembersInjectors.<EpisodeMapper>noOp());
    // Episodes are fed by both the episode Parse store and the anime Realm store, plus a network
    // manager and the episode mapper.
    this.episodeDataRepositoryMembersInjector =
        EpisodeDataRepository_MembersInjector.create(
            provideApplicationContextProvider,
            EpisodeParseDataStore_Factory.create(),
            AnimeRealmDataStore_Factory.create(),
            networkRequestManagerProvider,
            episodeMapperProvider);
    this.episodeDataRepositoryProvider =
        EpisodeDataRepository_Factory.create(episodeDataRepositoryMembersInjector);
    this.episodeRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_EpisodeRepositoryFactory.create(
                builder.applicationModule, episodeDataRepositoryProvider));
    // The comment, report and feedback injectors take only their Parse data store, with no
    // context.
    this.commentDataRepositoryMembersInjector =
        CommentDataRepository_MembersInjector.create(CommentParseDataStore_Factory.create());
    this.commentDataRepositoryProvider =
        CommentDataRepository_Factory.create(commentDataRepositoryMembersInjector);
    this.commentRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_CommentRepositoryFactory.create(
                builder.applicationModule, commentDataRepositoryProvider));
    this.alertDataRepositoryMembersInjector =
        AlertDataRepository_MembersInjector.create(
            provideApplicationContextProvider, AlertParseDataStore_Factory.create());
    this.alertDataRepositoryProvider =
        AlertDataRepository_Factory.create(alertDataRepositoryMembersInjector);
    this.alertRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_AlertRepositoryFactory.create(
                builder.applicationModule, alertDataRepositoryProvider));
    this.historyEntityMapperProvider =
        HistoryEntityMapper_Factory.create(MembersInjectors.<HistoryEntityMapper>noOp());
    // History is two levels deep: the entity mapper goes into the Realm data store's injector, and
    // that store goes into the repository's injector with the history mapper.
    this.historyRealmDataStoreMembersInjector =
        HistoryRealmDataStore_MembersInjector.create(historyEntityMapperProvider);
    this.historyRealmDataStoreProvider =
        HistoryRealmDataStore_Factory.create(historyRealmDataStoreMembersInjector);
    this.historyMapperProvider = HistoryMapper_Factory.create(MembersInjectors.<HistoryMapper>noOp());
    this.historyDataRepositoryMembersInjector =
        HistoryDataRepository_MembersInjector.create(
            historyRealmDataStoreProvider, historyMapperProvider);
    this.historyDataRepositoryProvider =
        HistoryDataRepository_Factory.create(historyDataRepositoryMembersInjector);
    this.historyRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_HistoryRepositoryFactory.create(
                builder.applicationModule, historyDataRepositoryProvider));
    this.reportDataRepositoryMembersInjector =
        ReportDataRepository_MembersInjector.create(ReportParseDataStore_Factory.create());
    // Unlike the user, anime, episode, comment, alert, history, app and news data repositories,
    // this one is memoized itself, as is FeedbackDataRepository below.
    this.reportDataRepositoryProvider =
        DoubleCheck.provider(ReportDataRepository_Factory.create(reportDataRepositoryMembersInjector));
    this.reportRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ReportRepositoryFactory.create(
                builder.applicationModule, reportDataRepositoryProvider));
    // The app repository gets the Retrofit service directly plus its own NetworkRequestManager,
    // and no context.
    this.appDataRepositoryMembersInjector =
        AppDataRepository_MembersInjector.create(
            provideRetrofitServiceProvider, networkRequestManagerProvider);
    this.appDataRepositoryProvider =
        AppDataRepository_Factory.create(appDataRepositoryMembersInjector);
    this.appRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_AppRepositoryFactory.create(
                builder.applicationModule, appDataRepositoryProvider));
    this.articleMapperProvider = ArticleMapper_Factory.create(MembersInjectors.<ArticleMapper>noOp());
    this.newsDataRepositoryMembersInjector =
        NewsDataRepository_MembersInjector.create(
            provideApplicationContextProvider,
            articleMapperProvider,
            NewsParseDataStore_Factory.create());
    this.newsDataRepositoryProvider =
        NewsDataRepository_Factory.create(newsDataRepositoryMembersInjector);
    this.newsRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_NewsRepositoryFactory.create(
                builder.applicationModule, newsDataRepositoryProvider));
    this.feedbackDataRepositoryMembersInjector =
        FeedbackDataRepository_MembersInjector.create(FeedbackParseDataStore_Factory.create());
    this.feedbackDataRepositoryProvider =
        DoubleCheck.provider(
            FeedbackDataRepository_Factory.create(feedbackDataRepositoryMembersInjector));
    this.feedbackRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_FeedbackRepositoryFactory.create(
                builder.applicationModule, feedbackDataRepositoryProvider));
    // PelteTo comes from its own class factory, not from a module.
    this.pelteToProvider = DoubleCheck.provider(PelteTo_Factory.create());
    // Analytics needs the application context, so it is wired after that provider; it is memoized.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            NetModule_ProvideFirebaseAnalyticsFactory.create(
                builder.netModule, provideApplicationContextProvider));
    // Each use case here takes the thread executor and the post-execution thread, then its data
    // source; this one reads favourites from the memoized anime repository.
    this.getFavoriteAnimeIdsProvider =
        GetFavoriteAnimeIds_Factory.create(
            MembersInjectors.<GetFavoriteAnimeIds>noOp(),
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            animeRepositoryProvider);
    this.favoriteAnimeStateListMembersInjector =
        FavoriteAnimeStateList_MembersInjector.create(
            getFavoriteAnimeIdsProvider, favoriteAnimeStateSubscriptionProvider);
    this.favoriteAnimeStateListProvider =
        DoubleCheck.provider(FavoriteAnimeStateList_Factory.create(favoriteAnimeStateListMembersInjector));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            NetModule_ProvideSharedPreferencesFactory.create(
                builder.netModule, provideApplicationContextProvider));
    // Both content-state use cases read the application context directly rather than a repository.
    this.getContentStateProvider =
        ContentStateManager_GetContentState_Factory.create(
            MembersInjectors.<ContentStateManager.GetContentState>noOp(),
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideApplicationContextProvider);
    this.saveContentStateProvider =
        ContentStateManager_SaveContentState_Factory.create(
            MembersInjectors.<ContentStateManager.SaveContentState>noOp(),
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            provideApplicationContextProvider);
    // ContentStateManager's injector receives the preferences, the context and both use case
    // providers. Because the manager is memoized, its injector runs only once.
    this.contentStateManagerMembersInjector =
        ContentStateManager_MembersInjector.create(
            provideSharedPreferencesProvider,
            provideApplicationContextProvider,
            getContentStateProvider,
            saveContentStateProvider);
    this.contentStateManagerProvider =
        DoubleCheck.provider(ContentStateManager_Factory.create(contentStateManagerMembersInjector));
    // Memoized with no fields to inject; only historyStateSubscription() hands it out.
    this.historyStateSubscriptionProvider =
        DoubleCheck.provider(
            HistoryStateSubscription_Factory.create(
                MembersInjectors.<HistoryStateSubscription>noOp()));
    this.getAppConfigProvider =
        GetAppConfig_Factory.create(
            MembersInjectors.<GetAppConfig>noOp(),
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider,
            appRepositoryProvider);
    // Memoized, so one AppConfigManager is built from the context and the GetAppConfig provider.
    this.appConfigManagerProvider =
        DoubleCheck.provider(
            AppConfigManager_Factory.create(provideApplicationContextProvider, getAppConfigProvider));
    // Each ad settings class reads the preferences and asks PelteTo whether ads were bought off;
    // the module then binds it under its name.
    this.defaultAdSettingsMembersInjector =
        DefaultAdSettings_MembersInjector.create(provideSharedPreferencesProvider, pelteToProvider);
    // This class provider is read only by the module binding on the next line, and only the module
    // binding is exposed.
    this.defaultAdSettingsProvider =
        DoubleCheck.provider(DefaultAdSettings_Factory.create(defaultAdSettingsMembersInjector));
    // No ad controller here receives the default settings; only defaultAdSettings() returns them.
    this.defaultAdSettingsProvider2 =
        DoubleCheck.provider(
            ApplicationModule_DefaultAdSettingsFactory.create(
                builder.applicationModule, defaultAdSettingsProvider));
    this.interstitialAdSettingsMembersInjector =
        InterstitialAdSettings_MembersInjector.create(
            provideSharedPreferencesProvider, pelteToProvider);
    // Memoized class binding; the module binding below wraps it and is what the interstitial
    // controller gets.
    this.interstitialAdSettingsProvider =
        DoubleCheck.provider(
            InterstitialAdSettings_Factory.create(interstitialAdSettingsMembersInjector));
    this.interstitialAdSettingsProvider2 =
        DoubleCheck.provider(
            ApplicationModule_InterstitialAdSettingsFactory.create(
                builder.applicationModule, interstitialAdSettingsProvider));
    this.bannerAdSettingsMembersInjector =
        BannerAdSettings_MembersInjector.create(provideSharedPreferencesProvider, pelteToProvider);
    // Same pattern as the interstitial settings: a memoized class binding, then a memoized module
    // binding over it.
    this.bannerAdSettingsProvider =
        DoubleCheck.provider(BannerAdSettings_Factory.create(bannerAdSettingsMembersInjector));
    this.bannerAdSettingsProvider2 =
        DoubleCheck.provider(
            ApplicationModule_BannerAdSettingsFactory.create(
                builder.applicationModule, bannerAdSettingsProvider));
    this.nativeAdSettingsMembersInjector =
        NativeAdSettings_MembersInjector.create(provideSharedPreferencesProvider, pelteToProvider);
    this.nativeAdSettingsProvider =
        DoubleCheck.provider(NativeAdSettings_Factory.create(nativeAdSettingsMembersInjector));
    this.nativeAdSettingsProvider2 =
        DoubleCheck.provider(
            ApplicationModule_NativeAdSettingsFactory.create(
                builder.applicationModule, nativeAdSettingsProvider));
    this.nativeBannerAdSettingsMembersInjector =
        NativeBannerAdSettings_MembersInjector.create(
            provideSharedPreferencesProvider, pelteToProvider);
    this.nativeBannerAdSettingsProvider =
        DoubleCheck.provider(
            NativeBannerAdSettings_Factory.create(nativeBannerAdSettingsMembersInjector));
    this.nativeBannerAdSettingsProvider2 =
        DoubleCheck.provider(
            ApplicationModule_NativeBannerAdSettingsFactory.create(
                builder.applicationModule, nativeBannerAdSettingsProvider));
    // Ad sources providers are unscoped and read the application context; each is read by a
    // memoized controller binding.
    this.interstitialAdsProvider =
        InterstitialAdsProvider_Factory.create(
            MembersInjectors.<InterstitialAdsProvider>noOp(), provideApplicationContextProvider);
    // Pairs the interstitial sources provider with the interstitial AdSettings binding, not with
    // the InterstitialAdSettings class provider.
    this.interstitialAdControllerProvider =
        DoubleCheck.provider(
            ApplicationModule_InterstitialAdControllerFactory.create(
                builder.applicationModule, interstitialAdsProvider, interstitialAdSettingsProvider2));
    this.bannerAdSourcesProvider =
        BannerAdSourcesProvider_Factory.create(
            MembersInjectors.<BannerAdSourcesProvider>noOp(), provideApplicationContextProvider);
    // Pairs the banner sources provider with the banner AdSettings binding.
    this.bannerAdControllerProvider =
        DoubleCheck.provider(
            ApplicationModule_BannerAdControllerFactory.create(
                builder.applicationModule, bannerAdSourcesProvider, bannerAdSettingsProvider2));
    // Both native controllers take their own sources provider from this unscoped binding.
    this.nativeAdSourcesProvider =
        NativeAdSourcesProvider_Factory.create(
            MembersInjectors.<NativeAdSourcesProvider>noOp(), provideApplicationContextProvider);
    this.nativeAdControllerProvider =
        DoubleCheck.provider(
            ApplicationModule_NativeAdControllerFactory.create(
                builder.applicationModule, nativeAdSourcesProvider, nativeAdSettingsProvider2));
    // Same sources provider as the native controller, so the two native controllers differ only in
    // which AdSettings supplies the source list and the canShowAds() answer.
    this.nativeBannerAdControllerProvider =
        DoubleCheck.provider(
            ApplicationModule_NativeBannerAdControllerFactory.create(
                builder.applicationModule, nativeAdSourcesProvider, nativeBannerAdSettingsProvider2));
  }

  @Override
  public Context context() {
    // Memoized, so every call returns the same Context.
    return provideApplicationContextProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  /**
   * Each repository accessor returns its memoized module binding, so repeated calls yield the same
   * object.
   */
  @Override
  public UserRepository userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public AnimeRepository animeRepository() {
    return animeRepositoryProvider.get();
  }

  @Override
  public EpisodeRepository episodeRepository() {
    return episodeRepositoryProvider.get();
  }

  @Override
  public CommentRepository commentRepository() {
    return commentRepositoryProvider.get();
  }

  @Override
  public AlertRepository alertRepository() {
    return alertRepositoryProvider.get();
  }

  @Override
  public HistoryRepository historyRepository() {
    return historyRepositoryProvider.get();
  }

  @Override
  public ReportRepository reportRepository() {
    return reportRepositoryProvider.get();
  }

  @Override
  public AppRepository appRepository() {
    return appRepositoryProvider.get();
  }

  @Override
  public NewsRepository newsRepository() {
    return newsRepositoryProvider.get();
  }

  @Override
  public FeedbackRepository feedbackRepository() {
    return feedbackRepositoryProvider.get();
  }

  /**
   * The same PelteTo that the ad settings classes were injected with.
   */
  @Override
  public PelteTo pelteTo() {
    return pelteToProvider.get();
  }

  @Override
  public FirebaseAnalytics firebaseAnalytics() {
    return provideFirebaseAnalyticsProvider.get();
  }

  @Override
  public FavoriteAnimeStateList favoriteAnimeStateList() {
    return favoriteAnimeStateListProvider.get();
  }

  @Override
  public ContentStateManager contentStateManager() {
    return contentStateManagerProvider.get();
  }

  @Override
  public FavoriteAnimeStateSubscription favoriteAnimeSubscription() {
    return favoriteAnimeStateSubscriptionProvider.get();
  }

  @Override
  public HistoryStateSubscription historyStateSubscription() {
    return historyStateSubscriptionProvider.get();
  }

  @Override
  public AppConfigManager appConfigManager() {
    return appConfigManagerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public AdSettings defaultAdSettings() {
    return defaultAdSettingsProvider2.get();
  }

  @Override
  public AdSettings interstitialAdSettings() {
    return interstitialAdSettingsProvider2.get();
  }

  @Override
  public AdSettings bannerAdSettings() {
    return bannerAdSettingsProvider2.get();
  }

  @Override
  public AdSettings nativeAdSettings() {
    return nativeAdSettingsProvider2.get();
  }

  @Override
  public AdSettings nativeBannerAdSettings() {
    return nativeBannerAdSettingsProvider2.get();
  }

  @Override
  public AdInterstitialController interstitialAdController() {
    return interstitialAdControllerProvider.get();
  }

  @Override
  public AdBannerController bannerAdController() {
    return bannerAdControllerProvider.get();
  }

  @Override
  public AdNativeController nativeAdController() {
    return nativeAdControllerProvider.get();
  }

  /**
   * Returns a different controller from nativeAdController(), although both have the type
   * AdNativeController.
   */
  @Override
  public AdNativeController nativeBannerAdController() {
    return nativeBannerAdControllerProvider.get();
  }

  /**
   * Both modules must be supplied before build(): ApplicationModule holds the application and
   * NetModule the base URL of the app's web service.
   */
  public static final class Builder {
    /**
     * Set only through applicationModule(), which rejects null, so build() sees null only when the
     * setter was never called.
     */
    private ApplicationModule applicationModule;

    private NetModule netModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing module, checking ApplicationModule
     * first. Each call makes a new component, and with it a new set of singletons.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (netModule == null) {
        throw new IllegalStateException(NetModule.class.getCanonicalName() + " must be set");
      }
      // The component keeps no reference to the builder; initialize only reads its two modules.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException on null; a second call replaces the
      // earlier module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      // Same null check as for the application module.
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
