/*
 * Builds and holds the dependency graph for one Activity, taking each dependency either from an
 * ActivityModule or from an ApplicationComponent. It supplies activities, fragments, custom views,
 * presenters, navigators, loaders and interactors. The Builder checks that both sources are set
 * and then calls the private constructor. The constructor runs initialize and then initialize2,
 * which fill every provider and members-injector field in dependency order. Objects owned by the
 * application component reach this graph through the small adapter Provider classes at the end,
 * which forward each get() call and reject null. After construction, each inject method passes its
 * target to a prebuilt members injector, and each loader accessor calls get() on its stored
 * provider.
 */
package code.di.component;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import code.MainActivity;
import code.MainActivity_MembersInjector;
import code.SplashActivity;
import code.SplashActivity_MembersInjector;
import code.ads.BannerAdContainerView;
import code.ads.BannerAdContainerView_MembersInjector;
import code.ads.NativeAdListManager;
import code.ads.NativeAdListManager_Factory;
import code.ads.NativeAdListManager_MembersInjector;
import code.app.interactor.AddAlertForAnime;
import code.app.interactor.AddAlertForAnime_Factory;
import code.app.interactor.GetAnime;
import code.app.interactor.GetAnime_Factory;
import code.app.interactor.GetAnimesByAlsoLike;
import code.app.interactor.GetAnimesByAlsoLike_Factory;
import code.app.interactor.GetAnimesList;
import code.app.interactor.GetAnimesList_Factory;
import code.app.interactor.GetEpisode;
import code.app.interactor.GetEpisode_Factory;
import code.app.interactor.GetEpisodesByAnime;
import code.app.interactor.GetEpisodesByAnime_Factory;
import code.app.interactor.GetFavoriteAnimes;
import code.app.interactor.GetFavoriteAnimes_Factory;
import code.app.interactor.GetHistory;
import code.app.interactor.GetHistoryList;
import code.app.interactor.GetHistoryListDistinctAnime;
import code.app.interactor.GetHistoryListDistinctAnime_Factory;
import code.app.interactor.GetHistoryList_Factory;
import code.app.interactor.GetHistory_Factory;
import code.app.interactor.GetLatestEpisodes;
import code.app.interactor.GetLatestEpisodesByFavoriteAnimes;
import code.app.interactor.GetLatestEpisodesByFavoriteAnimes_Factory;
import code.app.interactor.GetLatestEpisodes_Factory;
import code.app.interactor.GetLatestNews;
import code.app.interactor.GetLatestNews_Factory;
import code.app.interactor.GetPopularAnimes;
import code.app.interactor.GetPopularAnimes_Factory;
import code.app.interactor.RemoveAlertForAnime;
import code.app.interactor.RemoveAlertForAnime_Factory;
import code.app.interactor.RemoveAllAnimeAlerts;
import code.app.interactor.RemoveAllAnimeAlerts_Factory;
import code.app.interactor.RemoveAllFavoriteAnimes;
import code.app.interactor.RemoveAllFavoriteAnimes_Factory;
import code.app.interactor.RemoveAllHistory;
import code.app.interactor.RemoveAllHistory_Factory;
import code.app.interactor.RemoveHistory;
import code.app.interactor.RemoveHistory_Factory;
import code.app.interactor.ReportAnime;
import code.app.interactor.ReportAnime_Factory;
import code.app.interactor.ReportEpisodeVideos;
import code.app.interactor.ReportEpisodeVideos_Factory;
import code.app.interactor.SaveArticleViewCount;
import code.app.interactor.SaveArticleViewCount_Factory;
import code.app.interactor.SaveFavoriteAnime;
import code.app.interactor.SaveFavoriteAnime_Factory;
import code.app.interactor.SaveHistory;
import code.app.interactor.SaveHistory_Factory;
import code.app.interactor.SaveUserSettings;
import code.app.interactor.SaveUserSettings_Factory;
import code.app.interactor.SendFeedback;
import code.app.interactor.SendFeedback_Factory;
import code.app.interactor.SendViewCount;
import code.app.interactor.SendViewCount_Factory;
import code.app.interactor.UserReactThread;
import code.app.interactor.UserReactThread_Factory;
import code.app.loader.AnimesByAlsoLikeLoader;
import code.app.loader.AnimesByAlsoLikeLoader_Factory;
import code.app.loader.AnimesByAlsoLikeLoader_MembersInjector;
import code.app.loader.AnimesListLoader;
import code.app.loader.AnimesListLoader_Factory;
import code.app.loader.AnimesListLoader_MembersInjector;
import code.app.loader.EpisodesByAnimeLoader;
import code.app.loader.EpisodesByAnimeLoader_Factory;
import code.app.loader.EpisodesByAnimeLoader_MembersInjector;
import code.app.loader.FavoriteAnimesLoader;
import code.app.loader.FavoriteAnimesLoader_Factory;
import code.app.loader.FavoriteAnimesLoader_MembersInjector;
import code.app.loader.HistoryListLoader;
import code.app.loader.HistoryListLoader_Factory;
import code.app.loader.HistoryListLoader_MembersInjector;
import code.app.loader.LatestEpisodesByFavoriteAnimesLoader;
import code.app.loader.LatestEpisodesByFavoriteAnimesLoader_Factory;
import code.app.loader.LatestEpisodesByFavoriteAnimesLoader_MembersInjector;
import code.app.loader.LatestEpisodesLoader;
import code.app.loader.LatestEpisodesLoader_Factory;
import code.app.loader.LatestEpisodesLoader_MembersInjector;
import code.app.loader.LatestNewsLoader;
import code.app.loader.LatestNewsLoader_Factory;
import code.app.loader.LatestNewsLoader_MembersInjector;
import code.app.loader.PopularAnimesLoader;
import code.app.loader.PopularAnimesLoader_Factory;
import code.app.loader.PopularAnimesLoader_MembersInjector;
import code.app.repository.AlertRepository;
import code.app.repository.AnimeRepository;
import code.app.repository.CommentRepository;
import code.app.repository.EpisodeRepository;
import code.app.repository.FeedbackRepository;
import code.app.repository.HistoryRepository;
import code.app.repository.NewsRepository;
import code.app.repository.ReportRepository;
import code.app.repository.UserRepository;
import code.app.subscription.FavoriteAnimeStateSubscription;
import code.app.subscription.HistoryStateSubscription;
import code.di.module.ActivityModule;
import code.di.module.ActivityModule_ActivityFactory;
import code.iab.IABProductsProvider_Factory;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.notification.NotificationNavigator;
import code.notification.NotificationNavigator_Factory;
import code.notification.NotificationNavigator_MembersInjector;
import code.notification.NotificationPresenter;
import code.notification.NotificationPresenter_Factory;
import code.notification.NotificationPresenter_MembersInjector;
import code.presentation.animedetails.AnimeDetailsFragment;
import code.presentation.animedetails.AnimeDetailsFragment_MembersInjector;
import code.presentation.animedetails.AnimeDetailsNavigator;
import code.presentation.animedetails.AnimeDetailsNavigator_Factory;
import code.presentation.animedetails.AnimeDetailsNavigator_MembersInjector;
import code.presentation.animedetails.AnimeDetailsPresenter;
import code.presentation.animedetails.AnimeDetailsPresenter_Factory;
import code.presentation.animedetails.AnimeDetailsPresenter_MembersInjector;
import code.presentation.animes.AnimeItemView;
import code.presentation.animes.AnimeItemView_MembersInjector;
import code.presentation.animes.AnimeListFragment;
import code.presentation.animes.AnimeListFragment_MembersInjector;
import code.presentation.animes.AnimeListLoaderFactory;
import code.presentation.animes.AnimeListLoaderFactory_Factory;
import code.presentation.animes.AnimeListLoaderFactory_MembersInjector;
import code.presentation.animes.AnimeListNavigator;
import code.presentation.animes.AnimeListNavigator_Factory;
import code.presentation.animes.AnimeListNavigator_MembersInjector;
import code.presentation.animes.AnimeListPresenter;
import code.presentation.animes.AnimeListPresenter_Factory;
import code.presentation.animes.AnimeListPresenter_MembersInjector;
import code.presentation.animes.AnimesTabFragment;
import code.presentation.animes.AnimesTabFragment_MembersInjector;
import code.presentation.comment.CommentDialogFragment;
import code.presentation.comment.CommentDialogFragment_MembersInjector;
import code.presentation.comment.CommentFragment;
import code.presentation.comment.CommentFragment_MembersInjector;
import code.presentation.comment.CommentPresenter;
import code.presentation.comment.CommentPresenter_Factory;
import code.presentation.comment.CommentPresenter_MembersInjector;
import code.presentation.episodeplayer.EpisodePlayerActivity;
import code.presentation.episodeplayer.EpisodePlayerActivity_MembersInjector;
import code.presentation.episodeplayer.EpisodePlayerPresenter;
import code.presentation.episodeplayer.EpisodePlayerPresenter_Factory;
import code.presentation.episodeplayer.EpisodePlayerPresenter_MembersInjector;
import code.presentation.episodes.EpisodeItemView;
import code.presentation.episodes.EpisodeItemView_MembersInjector;
import code.presentation.episodes.EpisodeListFragment;
import code.presentation.episodes.EpisodeListFragment_MembersInjector;
import code.presentation.episodes.EpisodeListLoaderFactory;
import code.presentation.episodes.EpisodeListLoaderFactory_Factory;
import code.presentation.episodes.EpisodeListLoaderFactory_MembersInjector;
import code.presentation.episodes.EpisodeListNavigator;
import code.presentation.episodes.EpisodeListNavigator_Factory;
import code.presentation.episodes.EpisodeListNavigator_MembersInjector;
import code.presentation.episodes.EpisodeListPresenter;
import code.presentation.episodes.EpisodeListPresenter_Factory;
import code.presentation.episodes.EpisodeListPresenter_MembersInjector;
import code.presentation.explore.ArticleDetailsFragment;
import code.presentation.explore.ArticleDetailsFragment_MembersInjector;
import code.presentation.explore.ArticleItemView;
import code.presentation.explore.ArticleItemView_MembersInjector;
import code.presentation.explore.ExploreNewsNavigator;
import code.presentation.explore.ExploreNewsNavigator_Factory;
import code.presentation.explore.ExploreNewsNavigator_MembersInjector;
import code.presentation.explore.ExploreNewsPresenter;
import code.presentation.explore.ExploreNewsPresenter_Factory;
import code.presentation.explore.ExploreNewsPresenter_MembersInjector;
import code.presentation.explore.ExploreTabFragment;
import code.presentation.explore.ExploreTabFragment_MembersInjector;
import code.presentation.favorite.FavoriteAnimeItemView;
import code.presentation.favorite.FavoriteAnimeItemView_MembersInjector;
import code.presentation.favorite.FavoriteAnimeListNavigator;
import code.presentation.favorite.FavoriteAnimeListNavigator_Factory;
import code.presentation.favorite.FavoriteAnimeListNavigator_MembersInjector;
import code.presentation.favorite.FavoriteAnimeListPresenter;
import code.presentation.favorite.FavoriteAnimeListPresenter_Factory;
import code.presentation.favorite.FavoriteAnimeListPresenter_MembersInjector;
import code.presentation.favorite.FavoriteAnimesTabFragment;
import code.presentation.favorite.FavoriteAnimesTabFragment_MembersInjector;
import code.presentation.history.HistoryItemView;
import code.presentation.history.HistoryItemView_MembersInjector;
import code.presentation.history.HistoryListAllFragment;
import code.presentation.history.HistoryListAllFragment_MembersInjector;
import code.presentation.history.HistoryListFragment;
import code.presentation.history.HistoryListFragment_MembersInjector;
import code.presentation.history.HistoryListPresenter;
import code.presentation.history.HistoryListPresenter_Factory;
import code.presentation.history.HistoryListPresenter_MembersInjector;
import code.presentation.history.animepicker.HistoryAnimePickerDialog;
import code.presentation.history.animepicker.HistoryAnimePickerDialog_MembersInjector;
import code.presentation.latestepisodes.LatestEpisodeTabFragment;
import code.presentation.latestepisodes.LatestEpisodeTabFragment_MembersInjector;
import code.presentation.more.MenuItemView;
import code.presentation.more.MenuItemView_MembersInjector;
import code.presentation.more.MenuManager;
import code.presentation.more.MenuManager_Factory;
import code.presentation.more.MoreTabFragment;
import code.presentation.more.MoreTabFragment_MembersInjector;
import code.presentation.more.SendFeedbackActivity;
import code.presentation.more.SendFeedbackActivity_MembersInjector;
import code.presentation.settings.MainPreferenceFragment;
import code.presentation.settings.MainPreferenceFragment_MembersInjector;
import code.presentation.settings.SettingsPresenter;
import code.presentation.settings.SettingsPresenter_Factory;
import code.presentation.settings.SettingsPresenter_MembersInjector;
import code.presentation.viewcustom.EmptyMessageView;
import code.presentation.viewcustom.EmptyMessageView_MembersInjector;
import code.util.AppConfigManager;
import code.util.ContentStateManager;
import code.util.FavoriteAnimeStateList;
import code.util.PromotionManager;
import code.util.PromotionManager_Factory;
import code.util.PromotionManager_MembersInjector;

import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdBannerController;
import com.quatera.lib.controller.AdInterstitialController;
import com.quatera.lib.controller.AdNativeController;
import com.pelteto.lib.PelteTo;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are assigned only in initialize and initialize2, which the constructor runs, so the
 * wiring is fixed once build() returns. A different ActivityModule or ApplicationComponent needs a
 * new Builder and a new component. Many fields are passed to several consumers, so changing one
 * provider affects every screen that reads it.
 */
public final class DaggerViewComponent implements ViewComponent {
  /**
   * This is the only provider here wrapped in DoubleCheck. The module's activity factory therefore
   * runs at most once per component, and every navigator, loader factory and PromotionManager
   * built here gets the same Activity instance.
   */
  private Provider<Activity> activityProvider;

  /**
   * Read by the SplashActivity, MainActivity and MoreTabFragment injectors. The adapter behind it
   * asks the application component again on every get().
   */
  private Provider<PelteTo> pelteToProvider;

  private Provider<AppConfigManager> appConfigManagerProvider;

  private Provider<ContentStateManager> contentStateManagerProvider;

  /**
   * Shared by the splash and main activities and by most fragment injectors: anime details,
   * favorites tab, latest episodes tab, explore tab, article details, comment dialog, history-all
   * and the animes tab.
   */
  private Provider<AdInterstitialController> interstitialAdControllerProvider;

  private Provider<AdBannerController> bannerAdControllerProvider;

  /**
   * Has the same type as nativeBannerAdControllerProvider; only the application component method
   * each one calls tells them apart. Here it reaches SplashActivity, MainActivity and
   * EmptyMessageView.
   */
  private Provider<AdNativeController> nativeAdControllerProvider;

  /**
   * Goes to the splash and main activities, CommentFragment and NativeAdListManager. Because its
   * type matches nativeAdControllerProvider, swapping the two in a create call would still compile
   * but would inject the other controller.
   */
  private Provider<AdNativeController> nativeBannerAdControllerProvider;

  private Provider<AdSettings> defaultAdSettingsProvider;

  /**
   * Shared by SplashActivity, MainActivity, EpisodePlayerActivity, AnimeDetailsFragment and
   * AnimeItemView, so all of them read favorite state from the object the application component
   * returns.
   */
  private Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * This Context comes from the application component and is separate from activityProvider.
   * PromotionManager receives both, so code that needs the Activity itself must use
   * activityProvider.
   */
  private Provider<Context> contextProvider;

  /**
   * Passed to navigators, presenters, fragments and item views throughout the graph. Each get()
   * asks the application component for the preferences object again.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private MembersInjector<EpisodeListNavigator> episodeListNavigatorMembersInjector;

  /**
   * Consumed by NotificationNavigator, EpisodePlayerPresenter, EpisodeListPresenter and
   * HistoryListPresenter, which makes it the shared route into the episode list.
   */
  private Provider<EpisodeListNavigator> episodeListNavigatorProvider;

  private MembersInjector<NotificationNavigator> notificationNavigatorMembersInjector;

  private Provider<NotificationNavigator> notificationNavigatorProvider;

  /**
   * Together with postExecutionThreadProvider, this is passed to every interactor factory in both
   * initialize methods. All interactors therefore share the threading objects the application
   * component supplies.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<EpisodeRepository> episodeRepositoryProvider;

  private Provider<GetEpisodesByAnime> getEpisodesByAnimeProvider;

  private Provider<AnimeRepository> animeRepositoryProvider;

  private Provider<GetAnime> getAnimeProvider;

  private MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  private MembersInjector<PromotionManager> promotionManagerMembersInjector;

  private Provider<PromotionManager> promotionManagerProvider;

  /**
   * Shared by MainActivity, EpisodePlayerPresenter, EpisodeListPresenter and HistoryListPresenter,
   * so history-state updates travel through one application-level subscription object.
   */
  private Provider<HistoryStateSubscription> historyStateSubscriptionProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider;

  private Provider<AlertRepository> alertRepositoryProvider;

  private Provider<AddAlertForAnime> addAlertForAnimeProvider;

  private Provider<ReportRepository> reportRepositoryProvider;

  private Provider<ReportEpisodeVideos> reportEpisodeVideosProvider;

  private Provider<HistoryRepository> historyRepositoryProvider;

  private Provider<GetHistory> getHistoryProvider;

  private Provider<GetHistoryList> getHistoryListProvider;

  private Provider<SaveHistory> saveHistoryProvider;

  private Provider<SendViewCount> sendViewCountProvider;

  private MembersInjector<EpisodeListLoaderFactory> episodeListLoaderFactoryMembersInjector;

  /**
   * Depends only on the Activity. It is shared by EpisodePlayerPresenter and EpisodeListPresenter.
   */
  private Provider<EpisodeListLoaderFactory> episodeListLoaderFactoryProvider;

  private MembersInjector<EpisodePlayerPresenter> episodePlayerPresenterMembersInjector;

  private Provider<EpisodePlayerPresenter> episodePlayerPresenterProvider;

  private MembersInjector<EpisodePlayerActivity> episodePlayerActivityMembersInjector;

  private Provider<FeedbackRepository> feedbackRepositoryProvider;

  private Provider<SendFeedback> sendFeedbackProvider;

  private MembersInjector<SendFeedbackActivity> sendFeedbackActivityMembersInjector;

  private MembersInjector<EpisodeListPresenter> episodeListPresenterMembersInjector;

  private Provider<EpisodeListPresenter> episodeListPresenterProvider;

  private MembersInjector<EpisodeListFragment> episodeListFragmentMembersInjector;

  private MembersInjector<AnimeListLoaderFactory> animeListLoaderFactoryMembersInjector;

  /**
   * Feeds both AnimeListPresenter and FavoriteAnimeListPresenter, so changing how it is built
   * changes both list screens.
   */
  private Provider<AnimeListLoaderFactory> animeListLoaderFactoryProvider;

  private MembersInjector<AnimeListNavigator> animeListNavigatorMembersInjector;

  private Provider<AnimeListNavigator> animeListNavigatorProvider;

  private MembersInjector<AnimeListPresenter> animeListPresenterMembersInjector;

  private Provider<AnimeListPresenter> animeListPresenterProvider;

  /**
   * The field name differs from its type. The value comes from the application component's
   * favoriteAnimeSubscription method and reaches AnimeListFragment and AnimeDetailsFragment.
   */
  private Provider<FavoriteAnimeStateSubscription> favoriteAnimeSubscriptionProvider;

  private MembersInjector<AnimeListFragment> animeListFragmentMembersInjector;

  private Provider<ReportAnime> reportAnimeProvider;

  private MembersInjector<AnimeDetailsNavigator> animeDetailsNavigatorMembersInjector;

  private Provider<AnimeDetailsNavigator> animeDetailsNavigatorProvider;

  private MembersInjector<AnimeDetailsPresenter> animeDetailsPresenterMembersInjector;

  private Provider<AnimeDetailsPresenter> animeDetailsPresenterProvider;

  private MembersInjector<AnimeDetailsFragment> animeDetailsFragmentMembersInjector;

  private Provider<RemoveAllFavoriteAnimes> removeAllFavoriteAnimesProvider;

  private Provider<RemoveAlertForAnime> removeAlertForAnimeProvider;

  private Provider<RemoveAllAnimeAlerts> removeAllAnimeAlertsProvider;

  private MembersInjector<FavoriteAnimeListNavigator> favoriteAnimeListNavigatorMembersInjector;

  private Provider<FavoriteAnimeListNavigator> favoriteAnimeListNavigatorProvider;

  private MembersInjector<FavoriteAnimeListPresenter> favoriteAnimeListPresenterMembersInjector;

  private Provider<FavoriteAnimeListPresenter> favoriteAnimeListPresenterProvider;

  private MembersInjector<FavoriteAnimesTabFragment> favoriteAnimesTabFragmentMembersInjector;

  private MembersInjector<LatestEpisodeTabFragment> latestEpisodeTabFragmentMembersInjector;

  private Provider<MenuManager> menuManagerProvider;

  private MembersInjector<MoreTabFragment> moreTabFragmentMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<SaveUserSettings> saveUserSettingsProvider;

  private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private MembersInjector<MainPreferenceFragment> mainPreferenceFragmentMembersInjector;

  private MembersInjector<ExploreNewsNavigator> exploreNewsNavigatorMembersInjector;

  private Provider<ExploreNewsNavigator> exploreNewsNavigatorProvider;

  private Provider<NewsRepository> newsRepositoryProvider;

  private Provider<GetLatestNews> getLatestNewsProvider;

  private MembersInjector<LatestNewsLoader> latestNewsLoaderMembersInjector;

  private Provider<LatestNewsLoader> latestNewsLoaderProvider;

  private Provider<SaveArticleViewCount> saveArticleViewCountProvider;

  private MembersInjector<ExploreNewsPresenter> exploreNewsPresenterMembersInjector;

  private Provider<ExploreNewsPresenter> exploreNewsPresenterProvider;

  private MembersInjector<ExploreTabFragment> exploreTabFragmentMembersInjector;

  private MembersInjector<ArticleDetailsFragment> articleDetailsFragmentMembersInjector;

  private MembersInjector<CommentDialogFragment> commentDialogFragmentMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<UserReactThread> userReactThreadProvider;

  private MembersInjector<CommentPresenter> commentPresenterMembersInjector;

  private Provider<CommentPresenter> commentPresenterProvider;

  private MembersInjector<CommentFragment> commentFragmentMembersInjector;

  private MembersInjector<HistoryListLoader> historyListLoaderMembersInjector;

  private Provider<HistoryListLoader> historyListLoaderProvider;

  private Provider<GetEpisode> getEpisodeProvider;

  private Provider<RemoveHistory> removeHistoryProvider;

  private Provider<RemoveAllHistory> removeAllHistoryProvider;

  private MembersInjector<HistoryListPresenter> historyListPresenterMembersInjector;

  private Provider<HistoryListPresenter> historyListPresenterProvider;

  private MembersInjector<HistoryListFragment> historyListFragmentMembersInjector;

  private MembersInjector<HistoryListAllFragment> historyListAllFragmentMembersInjector;

  private MembersInjector<NativeAdListManager> nativeAdListManagerMembersInjector;

  /**
   * NativeAdListManager_Factory is the only non-interactor factory here that takes a real members
   * injector together with another provider (appConfigManagerProvider). Every list item view that
   * shows native ads shares this provider.
   */
  private Provider<NativeAdListManager> nativeAdListManagerProvider;

  private MembersInjector<FavoriteAnimeItemView> favoriteAnimeItemViewMembersInjector;

  private MembersInjector<EpisodeItemView> episodeItemViewMembersInjector;

  private MembersInjector<AnimeItemView> animeItemViewMembersInjector;

  private MembersInjector<MenuItemView> menuItemViewMembersInjector;

  private MembersInjector<EmptyMessageView> emptyMessageViewMembersInjector;

  private MembersInjector<BannerAdContainerView> bannerAdContainerViewMembersInjector;

  private MembersInjector<ArticleItemView> articleItemViewMembersInjector;

  private MembersInjector<HistoryItemView> historyItemViewMembersInjector;

  private Provider<GetHistoryListDistinctAnime> getHistoryListDistinctAnimeProvider;

  private MembersInjector<HistoryAnimePickerDialog> historyAnimePickerDialogMembersInjector;

  private Provider<GetAnimesList> getAnimesListProvider;

  private MembersInjector<AnimesListLoader> animesListLoaderMembersInjector;

  /**
   * The loader providers from here down are read only by the loader accessor methods of this
   * class.
   */
  private Provider<AnimesListLoader> animesListLoaderProvider;

  private Provider<GetFavoriteAnimes> getFavoriteAnimesProvider;

  private MembersInjector<FavoriteAnimesLoader> favoriteAnimesLoaderMembersInjector;

  private Provider<FavoriteAnimesLoader> favoriteAnimesLoaderProvider;

  private Provider<GetPopularAnimes> getPopularAnimesProvider;

  private MembersInjector<PopularAnimesLoader> popularAnimesLoaderMembersInjector;

  private Provider<PopularAnimesLoader> popularAnimesLoaderProvider;

  private Provider<GetAnimesByAlsoLike> getAnimesByAlsoLikeProvider;

  private MembersInjector<AnimesByAlsoLikeLoader> animesByAlsoLikeLoaderMembersInjector;

  private Provider<AnimesByAlsoLikeLoader> animesByAlsoLikeLoaderProvider;

  private Provider<GetLatestEpisodes> getLatestEpisodesProvider;

  private MembersInjector<LatestEpisodesLoader> latestEpisodesLoaderMembersInjector;

  private Provider<LatestEpisodesLoader> latestEpisodesLoaderProvider;

  private Provider<GetLatestEpisodesByFavoriteAnimes> getLatestEpisodesByFavoriteAnimesProvider;

  private MembersInjector<LatestEpisodesByFavoriteAnimesLoader>
      latestEpisodesByFavoriteAnimesLoaderMembersInjector;

  private Provider<LatestEpisodesByFavoriteAnimesLoader> latestEpisodesByFavoriteAnimesLoaderProvider;

  private MembersInjector<EpisodesByAnimeLoader> episodesByAnimeLoaderMembersInjector;

  private Provider<EpisodesByAnimeLoader> episodesByAnimeLoaderProvider;

  /**
   * The order matters because initialize2 reads fields set by initialize, for example
   * threadExecutorProvider, historyRepositoryProvider, getEpisodeProvider and
   * historyListLoaderProvider. Running initialize2 first would pass null providers into those
   * create calls.
   */
  private DaggerViewComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The new Builder has both inputs unset. Calling build() without setting activityModule and
   * applicationComponent throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is written before any later create call reads it, because create receives the
   * field's value at that moment. Reading a field too early would wire in null. The work is split
   * across two methods only to divide it; all shared state passes through the fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first Activity returned by the module factory. Without the wrapper,
    // each get() would call the module again and could hand different consumers different objects.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each adapter keeps only the application component and calls it on every get(). This
    // component stores no copy, so any caching of these objects depends on the application
    // component.
    this.pelteToProvider = new code_di_component_ApplicationComponent_pelteTo(builder.applicationComponent);
    this.appConfigManagerProvider = new code_di_component_ApplicationComponent_appConfigManager(builder.applicationComponent);
    this.contentStateManagerProvider = new code_di_component_ApplicationComponent_contentStateManager(builder.applicationComponent);
    this.interstitialAdControllerProvider = new code_di_component_ApplicationComponent_interstitialAdController(builder.applicationComponent);
    this.bannerAdControllerProvider = new code_di_component_ApplicationComponent_bannerAdController(builder.applicationComponent);
    this.nativeAdControllerProvider = new code_di_component_ApplicationComponent_nativeAdController(builder.applicationComponent);
    this.nativeBannerAdControllerProvider = new code_di_component_ApplicationComponent_nativeBannerAdController(builder.applicationComponent);
    this.defaultAdSettingsProvider = new code_di_component_ApplicationComponent_defaultAdSettings(builder.applicationComponent);
    this.favoriteAnimeStateListProvider = new code_di_component_ApplicationComponent_favoriteAnimeStateList(builder.applicationComponent);
    // IABProductsProvider_Factory.create() is called here and again for MainActivity, so the two
    // injectors hold separate factory objects. The arguments must follow the create signature's
    // order, because several of them share a type.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            pelteToProvider,
            appConfigManagerProvider,
            contentStateManagerProvider,
            IABProductsProvider_Factory.create(),
            interstitialAdControllerProvider,
            bannerAdControllerProvider,
            nativeAdControllerProvider,
            nativeBannerAdControllerProvider,
            defaultAdSettingsProvider,
            favoriteAnimeStateListProvider);
    // contextProvider must be set before any injector below that takes it, starting with
    // NotificationPresenter and PromotionManager.
    this.contextProvider = new code_di_component_ApplicationComponent_context(builder.applicationComponent);
    this.sharedPreferencesProvider = new code_di_component_ApplicationComponent_sharedPreferences(builder.applicationComponent);
    // The EpisodeListNavigator's fields are filled with the cached Activity and the shared
    // preferences. Its factory receives this injector so that the navigators it builds get those
    // fields.
    this.episodeListNavigatorMembersInjector =
        EpisodeListNavigator_MembersInjector.create(activityProvider, sharedPreferencesProvider);
    this.episodeListNavigatorProvider =
        EpisodeListNavigator_Factory.create(episodeListNavigatorMembersInjector);
    // NotificationNavigator depends on episodeListNavigatorProvider, so that provider has to be
    // assigned first. The chain runs NotificationNavigator, then EpisodeListNavigator, then the
    // Activity.
    this.notificationNavigatorMembersInjector =
        NotificationNavigator_MembersInjector.create(
            activityProvider, episodeListNavigatorProvider);
    this.notificationNavigatorProvider =
        NotificationNavigator_Factory.create(notificationNavigatorMembersInjector);
    this.threadExecutorProvider = new code_di_component_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new code_di_component_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    this.episodeRepositoryProvider = new code_di_component_ApplicationComponent_episodeRepository(builder.applicationComponent);
    // Interactor factories get a no-op members injector, so they perform no field injection, and
    // all inputs arrive through the constructor: the ThreadExecutor, the PostExecutionThread and
    // one repository. Every interactor below follows this pattern; only the repository changes.
    this.getEpisodesByAnimeProvider =
        GetEpisodesByAnime_Factory.create(
            MembersInjectors.<GetEpisodesByAnime>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            episodeRepositoryProvider);
    // animeRepositoryProvider feeds GetAnime, SaveFavoriteAnime, RemoveAllFavoriteAnimes,
    // GetAnimesList, GetFavoriteAnimes, GetPopularAnimes and GetAnimesByAlsoLike.
    this.animeRepositoryProvider = new code_di_component_ApplicationComponent_animeRepository(builder.applicationComponent);
    this.getAnimeProvider =
        GetAnime_Factory.create(
            MembersInjectors.<GetAnime>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            animeRepositoryProvider);
    // NotificationPresenter combines the notification navigator with the GetEpisodesByAnime and
    // GetAnime interactors. These three providers must exist before this call, and this provider
    // must exist before MainActivity's injector is built below.
    this.notificationPresenterMembersInjector =
        NotificationPresenter_MembersInjector.create(
            contextProvider,
            sharedPreferencesProvider,
            notificationNavigatorProvider,
            getEpisodesByAnimeProvider,
            getAnimeProvider);
    this.notificationPresenterProvider =
        NotificationPresenter_Factory.create(notificationPresenterMembersInjector);
    // PromotionManager gets both the application Context and the cached Activity, plus the shared
    // preferences.
    this.promotionManagerMembersInjector =
        PromotionManager_MembersInjector.create(contextProvider, activityProvider, sharedPreferencesProvider);
    this.promotionManagerProvider =
        PromotionManager_Factory.create(promotionManagerMembersInjector);
    this.historyStateSubscriptionProvider =
        new code_di_component_ApplicationComponent_historyStateSubscription(builder.applicationComponent);
    // MainActivity gets the same config and ad providers as SplashActivity, in the same order,
    // plus the notification presenter, the promotion manager, the favorite state list and the
    // history subscription. Every one of these fields has to be assigned above this line.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            pelteToProvider,
            appConfigManagerProvider,
            contentStateManagerProvider,
            IABProductsProvider_Factory.create(),
            interstitialAdControllerProvider,
            bannerAdControllerProvider,
            nativeAdControllerProvider,
            nativeBannerAdControllerProvider,
            defaultAdSettingsProvider,
            notificationPresenterProvider,
            promotionManagerProvider,
            favoriteAnimeStateListProvider,
            historyStateSubscriptionProvider);
    // The same SaveFavoriteAnime provider object is later passed to EpisodePlayerPresenter,
    // AnimeDetailsPresenter and FavoriteAnimeListPresenter.
    this.saveFavoriteAnimeProvider =
        SaveFavoriteAnime_Factory.create(
            MembersInjectors.<SaveFavoriteAnime>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            animeRepositoryProvider);
    // alertRepositoryProvider backs AddAlertForAnime, RemoveAlertForAnime and
    // RemoveAllAnimeAlerts.
    this.alertRepositoryProvider = new code_di_component_ApplicationComponent_alertRepository(builder.applicationComponent);
    this.addAlertForAnimeProvider =
        AddAlertForAnime_Factory.create(
            MembersInjectors.<AddAlertForAnime>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            alertRepositoryProvider);
    // reportRepositoryProvider is shared by ReportEpisodeVideos here and ReportAnime further down.
    this.reportRepositoryProvider = new code_di_component_ApplicationComponent_reportRepository(builder.applicationComponent);
    this.reportEpisodeVideosProvider =
        ReportEpisodeVideos_Factory.create(
            MembersInjectors.<ReportEpisodeVideos>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            reportRepositoryProvider);
    // historyRepositoryProvider backs GetHistory, GetHistoryList and SaveHistory here, and
    // RemoveHistory, RemoveAllHistory and GetHistoryListDistinctAnime in initialize2. It must be
    // set before initialize2 runs.
    this.historyRepositoryProvider = new code_di_component_ApplicationComponent_historyRepository(builder.applicationComponent);
    this.getHistoryProvider =
        GetHistory_Factory.create(
            MembersInjectors.<GetHistory>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            historyRepositoryProvider);
    this.getHistoryListProvider =
        GetHistoryList_Factory.create(
            MembersInjectors.<GetHistoryList>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            historyRepositoryProvider);
    this.saveHistoryProvider =
        SaveHistory_Factory.create(
            MembersInjectors.<SaveHistory>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            historyRepositoryProvider);
    // SendViewCount reads from episodeRepositoryProvider, not from animeRepositoryProvider.
    this.sendViewCountProvider =
        SendViewCount_Factory.create(
            MembersInjectors.<SendViewCount>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            episodeRepositoryProvider);
    this.episodeListLoaderFactoryMembersInjector =
        EpisodeListLoaderFactory_MembersInjector.create(activityProvider);
    this.episodeListLoaderFactoryProvider =
        EpisodeListLoaderFactory_Factory.create(episodeListLoaderFactoryMembersInjector);
    // EpisodePlayerPresenter takes the largest set of dependencies in this graph. Every provider
    // in this list, including the loader factory and the history subscription, must be assigned
    // above this call.
    this.episodePlayerPresenterMembersInjector =
        EpisodePlayerPresenter_MembersInjector.create(
            contextProvider,
            sharedPreferencesProvider,
            episodeListNavigatorProvider,
            getAnimeProvider,
            saveFavoriteAnimeProvider,
            addAlertForAnimeProvider,
            reportEpisodeVideosProvider,
            getHistoryProvider,
            getHistoryListProvider,
            saveHistoryProvider,
            sendViewCountProvider,
            episodeListLoaderFactoryProvider,
            historyStateSubscriptionProvider);
    this.episodePlayerPresenterProvider =
        EpisodePlayerPresenter_Factory.create(episodePlayerPresenterMembersInjector);
    // The activity gets the presenter's provider rather than a built presenter, along with the
    // favorite state list and the shared preferences.
    this.episodePlayerActivityMembersInjector =
        EpisodePlayerActivity_MembersInjector.create(
            episodePlayerPresenterProvider,
            favoriteAnimeStateListProvider,
            sharedPreferencesProvider);
    this.feedbackRepositoryProvider = new code_di_component_ApplicationComponent_feedbackRepository(builder.applicationComponent);
    this.sendFeedbackProvider =
        SendFeedback_Factory.create(
            MembersInjectors.<SendFeedback>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            feedbackRepositoryProvider);
    // SendFeedbackActivity needs only the SendFeedback interactor, which is built on
    // feedbackRepositoryProvider just above.
    this.sendFeedbackActivityMembersInjector =
        SendFeedbackActivity_MembersInjector.create(sendFeedbackProvider);
    // EpisodeListPresenter shares the navigator, the GetHistoryList interactor, the loader factory
    // and the history subscription with the player presenter above.
    this.episodeListPresenterMembersInjector =
        EpisodeListPresenter_MembersInjector.create(
            episodeListNavigatorProvider,
            sharedPreferencesProvider,
            getHistoryListProvider,
            episodeListLoaderFactoryProvider,
            historyStateSubscriptionProvider);
    this.episodeListPresenterProvider =
        EpisodeListPresenter_Factory.create(episodeListPresenterMembersInjector);
    this.episodeListFragmentMembersInjector =
        EpisodeListFragment_MembersInjector.create(episodeListPresenterProvider);
    // Built here because AnimeListPresenter uses it next and FavoriteAnimeListPresenter uses it
    // later in this method.
    this.animeListLoaderFactoryMembersInjector =
        AnimeListLoaderFactory_MembersInjector.create(activityProvider);
    this.animeListLoaderFactoryProvider =
        AnimeListLoaderFactory_Factory.create(animeListLoaderFactoryMembersInjector);
    this.animeListNavigatorMembersInjector =
        AnimeListNavigator_MembersInjector.create(activityProvider);
    this.animeListNavigatorProvider =
        AnimeListNavigator_Factory.create(animeListNavigatorMembersInjector);
    this.animeListPresenterMembersInjector =
        AnimeListPresenter_MembersInjector.create(
            animeListLoaderFactoryProvider, animeListNavigatorProvider);
    this.animeListPresenterProvider =
        AnimeListPresenter_Factory.create(animeListPresenterMembersInjector);
    this.favoriteAnimeSubscriptionProvider =
        new code_di_component_ApplicationComponent_favoriteAnimeSubscription(builder.applicationComponent);
    // AnimeListFragment gets the list presenter and the application-level favorite subscription.
    this.animeListFragmentMembersInjector =
        AnimeListFragment_MembersInjector.create(
            animeListPresenterProvider, favoriteAnimeSubscriptionProvider);
    // ReportAnime shares reportRepositoryProvider with ReportEpisodeVideos, assigned earlier in
    // this method.
    this.reportAnimeProvider =
        ReportAnime_Factory.create(
            MembersInjectors.<ReportAnime>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            reportRepositoryProvider);
    this.animeDetailsNavigatorMembersInjector =
        AnimeDetailsNavigator_MembersInjector.create(activityProvider);
    this.animeDetailsNavigatorProvider =
        AnimeDetailsNavigator_Factory.create(animeDetailsNavigatorMembersInjector);
    // AnimeDetailsPresenter reuses saveFavoriteAnimeProvider and addAlertForAnimeProvider from
    // above and adds ReportAnime and its own navigator.
    this.animeDetailsPresenterMembersInjector =
        AnimeDetailsPresenter_MembersInjector.create(
            contextProvider,
            sharedPreferencesProvider,
            saveFavoriteAnimeProvider,
            addAlertForAnimeProvider,
            reportAnimeProvider,
            animeDetailsNavigatorProvider);
    this.animeDetailsPresenterProvider =
        AnimeDetailsPresenter_Factory.create(animeDetailsPresenterMembersInjector);
    // The details fragment gets an interstitial controller, the favorite state list, the presenter
    // and the favorite subscription.
    this.animeDetailsFragmentMembersInjector =
        AnimeDetailsFragment_MembersInjector.create(
            interstitialAdControllerProvider,
            favoriteAnimeStateListProvider,
            animeDetailsPresenterProvider,
            favoriteAnimeSubscriptionProvider);
    // These three interactors exist only for FavoriteAnimeListPresenter below: one clears all
    // favorites and the other two remove alerts, singly or all at once.
    this.removeAllFavoriteAnimesProvider =
        RemoveAllFavoriteAnimes_Factory.create(
            MembersInjectors.<RemoveAllFavoriteAnimes>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            animeRepositoryProvider);
    this.removeAlertForAnimeProvider =
        RemoveAlertForAnime_Factory.create(
            MembersInjectors.<RemoveAlertForAnime>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            alertRepositoryProvider);
    this.removeAllAnimeAlertsProvider =
        RemoveAllAnimeAlerts_Factory.create(
            MembersInjectors.<RemoveAllAnimeAlerts>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            alertRepositoryProvider);
    this.favoriteAnimeListNavigatorMembersInjector =
        FavoriteAnimeListNavigator_MembersInjector.create(activityProvider);
    this.favoriteAnimeListNavigatorProvider =
        FavoriteAnimeListNavigator_Factory.create(favoriteAnimeListNavigatorMembersInjector);
    // Nine providers are passed in this order, and both the anime list loader factory and the
    // favorites navigator must already be assigned.
    this.favoriteAnimeListPresenterMembersInjector =
        FavoriteAnimeListPresenter_MembersInjector.create(
            contextProvider,
            sharedPreferencesProvider,
            animeListLoaderFactoryProvider,
            saveFavoriteAnimeProvider,
            removeAllFavoriteAnimesProvider,
            addAlertForAnimeProvider,
            removeAlertForAnimeProvider,
            removeAllAnimeAlertsProvider,
            favoriteAnimeListNavigatorProvider);
    this.favoriteAnimeListPresenterProvider =
        FavoriteAnimeListPresenter_Factory.create(favoriteAnimeListPresenterMembersInjector);
    this.favoriteAnimesTabFragmentMembersInjector =
        FavoriteAnimesTabFragment_MembersInjector.create(
            sharedPreferencesProvider,
            interstitialAdControllerProvider,
            favoriteAnimeListPresenterProvider);
    // The latest-episodes tab receives no presenter here, only the interstitial controller and the
    // preferences.
    this.latestEpisodeTabFragmentMembersInjector =
        LatestEpisodeTabFragment_MembersInjector.create(
            interstitialAdControllerProvider, sharedPreferencesProvider);
    // MenuManager_Factory takes the Context provider directly, with no members injector.
    this.menuManagerProvider = MenuManager_Factory.create(contextProvider);
    // The More tab reads the menu manager together with pelteToProvider and
    // appConfigManagerProvider from the application component.
    this.moreTabFragmentMembersInjector =
        MoreTabFragment_MembersInjector.create(
            menuManagerProvider, pelteToProvider, appConfigManagerProvider);
    this.userRepositoryProvider = new code_di_component_ApplicationComponent_userRepository(builder.applicationComponent);
    this.saveUserSettingsProvider =
        SaveUserSettings_Factory.create(
            MembersInjectors.<SaveUserSettings>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            userRepositoryProvider);
    // SettingsPresenter needs Context, preferences and SaveUserSettings. SaveUserSettings uses
    // userRepositoryProvider, which is assigned two statements above.
    this.settingsPresenterMembersInjector =
        SettingsPresenter_MembersInjector.create(
            contextProvider, sharedPreferencesProvider, saveUserSettingsProvider);
    this.settingsPresenterProvider = SettingsPresenter_Factory.create(settingsPresenterMembersInjector);
    this.mainPreferenceFragmentMembersInjector =
        MainPreferenceFragment_MembersInjector.create(settingsPresenterProvider);
    this.exploreNewsNavigatorMembersInjector =
        ExploreNewsNavigator_MembersInjector.create(activityProvider);
    this.exploreNewsNavigatorProvider =
        ExploreNewsNavigator_Factory.create(exploreNewsNavigatorMembersInjector);
    // newsRepositoryProvider feeds both GetLatestNews and SaveArticleViewCount.
    this.newsRepositoryProvider = new code_di_component_ApplicationComponent_newsRepository(builder.applicationComponent);
    this.getLatestNewsProvider =
        GetLatestNews_Factory.create(
            MembersInjectors.<GetLatestNews>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    // LatestNewsLoader gets GetLatestNews through field injection, and its provider goes to
    // ExploreNewsPresenter rather than to a loader accessor.
    this.latestNewsLoaderMembersInjector = LatestNewsLoader_MembersInjector.create(getLatestNewsProvider);
    this.latestNewsLoaderProvider = LatestNewsLoader_Factory.create(latestNewsLoaderMembersInjector);
    this.saveArticleViewCountProvider =
        SaveArticleViewCount_Factory.create(
            MembersInjectors.<SaveArticleViewCount>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            newsRepositoryProvider);
    // ExploreNewsPresenter also reads contentStateManagerProvider, which otherwise reaches only
    // SplashActivity, MainActivity and ArticleItemView.
    this.exploreNewsPresenterMembersInjector =
        ExploreNewsPresenter_MembersInjector.create(
            sharedPreferencesProvider,
            contentStateManagerProvider,
            exploreNewsNavigatorProvider,
            latestNewsLoaderProvider,
            saveArticleViewCountProvider);
    this.exploreNewsPresenterProvider =
        ExploreNewsPresenter_Factory.create(exploreNewsPresenterMembersInjector);
    this.exploreTabFragmentMembersInjector =
        ExploreTabFragment_MembersInjector.create(
            interstitialAdControllerProvider, exploreNewsPresenterProvider);
    // Article details and the comment dialog each receive only the interstitial controller.
    this.articleDetailsFragmentMembersInjector =
        ArticleDetailsFragment_MembersInjector.create(interstitialAdControllerProvider);
    this.commentDialogFragmentMembersInjector =
        CommentDialogFragment_MembersInjector.create(interstitialAdControllerProvider);
    this.commentRepositoryProvider = new code_di_component_ApplicationComponent_commentRepository(builder.applicationComponent);
    this.userReactThreadProvider =
        UserReactThread_Factory.create(
            MembersInjectors.<UserReactThread>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            commentRepositoryProvider);
    this.commentPresenterMembersInjector =
        CommentPresenter_MembersInjector.create(userReactThreadProvider);
    this.commentPresenterProvider = CommentPresenter_Factory.create(commentPresenterMembersInjector);
    // CommentFragment uses the native banner controller, not nativeAdControllerProvider.
    this.commentFragmentMembersInjector =
        CommentFragment_MembersInjector.create(
            appConfigManagerProvider, commentPresenterProvider, nativeBannerAdControllerProvider);
    // HistoryListLoader and GetEpisode are built at the end of this method but used only in
    // initialize2, by HistoryListPresenter.
    this.historyListLoaderMembersInjector =
        HistoryListLoader_MembersInjector.create(getHistoryListProvider);
    this.historyListLoaderProvider = HistoryListLoader_Factory.create(historyListLoaderMembersInjector);
    this.getEpisodeProvider =
        GetEpisode_Factory.create(
            MembersInjectors.<GetEpisode>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            episodeRepositoryProvider);
  }

  /**
   * Picks up from the fields initialize set. The interactors here need the threading providers and
   * repositories assigned there, and HistoryListPresenter needs historyListLoaderProvider and
   * getEpisodeProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // RemoveHistory and RemoveAllHistory reuse historyRepositoryProvider from initialize.
    this.removeHistoryProvider =
        RemoveHistory_Factory.create(
            MembersInjectors.<RemoveHistory>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            historyRepositoryProvider);
    this.removeAllHistoryProvider =
        RemoveAllHistory_Factory.create(
            MembersInjectors.<RemoveAllHistory>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            historyRepositoryProvider);
    // HistoryListPresenter shares episodeListNavigatorProvider, saveHistoryProvider and
    // historyStateSubscriptionProvider with the episode screens, so history changes go through the
    // same objects.
    this.historyListPresenterMembersInjector =
        HistoryListPresenter_MembersInjector.create(
            episodeListNavigatorProvider,
            historyListLoaderProvider,
            getEpisodeProvider,
            saveHistoryProvider,
            removeHistoryProvider,
            removeAllHistoryProvider,
            historyStateSubscriptionProvider);
    this.historyListPresenterProvider =
        HistoryListPresenter_Factory.create(historyListPresenterMembersInjector);
    this.historyListFragmentMembersInjector =
        HistoryListFragment_MembersInjector.create(historyListPresenterProvider);
    // HistoryListAllFragment needs only the interstitial controller.
    this.historyListAllFragmentMembersInjector =
        HistoryListAllFragment_MembersInjector.create(interstitialAdControllerProvider);
    this.nativeAdListManagerMembersInjector =
        NativeAdListManager_MembersInjector.create(nativeBannerAdControllerProvider);
    // The factory receives appConfigManagerProvider along with the injector that sets the native
    // banner controller. This provider must be assigned before the item view injectors below.
    this.nativeAdListManagerProvider =
        NativeAdListManager_Factory.create(
            nativeAdListManagerMembersInjector, appConfigManagerProvider);
    // FavoriteAnimeItemView, EpisodeItemView, AnimeItemView, ArticleItemView and HistoryItemView
    // all receive this same nativeAdListManagerProvider.
    this.favoriteAnimeItemViewMembersInjector =
        FavoriteAnimeItemView_MembersInjector.create(
            sharedPreferencesProvider, nativeAdListManagerProvider);
    this.episodeItemViewMembersInjector =
        EpisodeItemView_MembersInjector.create(sharedPreferencesProvider, nativeAdListManagerProvider);
    this.animeItemViewMembersInjector =
        AnimeItemView_MembersInjector.create(
            nativeAdListManagerProvider, favoriteAnimeStateListProvider);
    this.menuItemViewMembersInjector =
        MenuItemView_MembersInjector.create(appConfigManagerProvider, sharedPreferencesProvider);
    // EmptyMessageView is the only view here that takes nativeAdControllerProvider directly.
    this.emptyMessageViewMembersInjector =
        EmptyMessageView_MembersInjector.create(nativeAdControllerProvider);
    // BannerAdContainerView is the only consumer of bannerAdControllerProvider besides the two
    // activities.
    this.bannerAdContainerViewMembersInjector =
        BannerAdContainerView_MembersInjector.create(bannerAdControllerProvider);
    this.articleItemViewMembersInjector =
        ArticleItemView_MembersInjector.create(
            sharedPreferencesProvider, contentStateManagerProvider, nativeAdListManagerProvider);
    this.historyItemViewMembersInjector =
        HistoryItemView_MembersInjector.create(nativeAdListManagerProvider);
    // GetHistoryListDistinctAnime is used only by HistoryAnimePickerDialog's injector below.
    this.getHistoryListDistinctAnimeProvider =
        GetHistoryListDistinctAnime_Factory.create(
            MembersInjectors.<GetHistoryListDistinctAnime>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            historyRepositoryProvider);
    this.historyAnimePickerDialogMembersInjector =
        HistoryAnimePickerDialog_MembersInjector.create(getHistoryListDistinctAnimeProvider);
    // Each remaining block follows the same pattern: an interactor on an application repository, a
    // loader whose field is injected with that interactor, and the loader's provider, which an
    // accessor method returns.
    this.getAnimesListProvider =
        GetAnimesList_Factory.create(
            MembersInjectors.<GetAnimesList>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            animeRepositoryProvider);
    this.animesListLoaderMembersInjector = AnimesListLoader_MembersInjector.create(getAnimesListProvider);
    this.animesListLoaderProvider = AnimesListLoader_Factory.create(animesListLoaderMembersInjector);
    this.getFavoriteAnimesProvider =
        GetFavoriteAnimes_Factory.create(
            MembersInjectors.<GetFavoriteAnimes>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            animeRepositoryProvider);
    this.favoriteAnimesLoaderMembersInjector =
        FavoriteAnimesLoader_MembersInjector.create(getFavoriteAnimesProvider);
    this.favoriteAnimesLoaderProvider =
        FavoriteAnimesLoader_Factory.create(favoriteAnimesLoaderMembersInjector);
    this.getPopularAnimesProvider =
        GetPopularAnimes_Factory.create(
            MembersInjectors.<GetPopularAnimes>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            animeRepositoryProvider);
    this.popularAnimesLoaderMembersInjector =
        PopularAnimesLoader_MembersInjector.create(getPopularAnimesProvider);
    this.popularAnimesLoaderProvider =
        PopularAnimesLoader_Factory.create(popularAnimesLoaderMembersInjector);
    this.getAnimesByAlsoLikeProvider =
        GetAnimesByAlsoLike_Factory.create(
            MembersInjectors.<GetAnimesByAlsoLike>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            animeRepositoryProvider);
    this.animesByAlsoLikeLoaderMembersInjector =
        AnimesByAlsoLikeLoader_MembersInjector.create(getAnimesByAlsoLikeProvider);
    this.animesByAlsoLikeLoaderProvider =
        AnimesByAlsoLikeLoader_Factory.create(animesByAlsoLikeLoaderMembersInjector);
    this.getLatestEpisodesProvider =
        GetLatestEpisodes_Factory.create(
            MembersInjectors.<GetLatestEpisodes>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            episodeRepositoryProvider);
    this.latestEpisodesLoaderMembersInjector =
        LatestEpisodesLoader_MembersInjector.create(getLatestEpisodesProvider);
    this.latestEpisodesLoaderProvider =
        LatestEpisodesLoader_Factory.create(latestEpisodesLoaderMembersInjector);
    // Both this interactor and GetLatestEpisodes read from episodeRepositoryProvider.
    this.getLatestEpisodesByFavoriteAnimesProvider =
        GetLatestEpisodesByFavoriteAnimes_Factory.create(
            MembersInjectors.<GetLatestEpisodesByFavoriteAnimes>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            episodeRepositoryProvider);
    this.latestEpisodesByFavoriteAnimesLoaderMembersInjector =
        LatestEpisodesByFavoriteAnimesLoader_MembersInjector.create(
            getLatestEpisodesByFavoriteAnimesProvider);
    this.latestEpisodesByFavoriteAnimesLoaderProvider =
        LatestEpisodesByFavoriteAnimesLoader_Factory.create(
            latestEpisodesByFavoriteAnimesLoaderMembersInjector);
    // Reuses getEpisodesByAnimeProvider, created in initialize for NotificationPresenter, so both
    // consumers draw from the same interactor provider.
    this.episodesByAnimeLoaderMembersInjector =
        EpisodesByAnimeLoader_MembersInjector.create(getEpisodesByAnimeProvider);
    this.episodesByAnimeLoaderProvider =
        EpisodesByAnimeLoader_Factory.create(episodesByAnimeLoaderMembersInjector);
  }

  /**
   * Because activityProvider is DoubleCheck-wrapped, every call returns the same Activity that was
   * injected into the navigators and loader factories.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * The injector was built in initialize. Calling inject before the activity is ready only sets
   * fields; it does not call any method on the target beyond assignment.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * MainActivity receives notification presenter and promotion manager fields that SplashActivity
   * does not.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * The player activity's presenter depends on more interactors than any other presenter in this
   * graph.
   */
  @Override
  public void inject(EpisodePlayerActivity episodePlayerActivity) {
    episodePlayerActivityMembersInjector.injectMembers(episodePlayerActivity);
  }

  @Override
  public void inject(SendFeedbackActivity sendFeedbackActivity) {
    sendFeedbackActivityMembersInjector.injectMembers(sendFeedbackActivity);
  }

  @Override
  public void inject(EpisodeListFragment episodeListFragment) {
    episodeListFragmentMembersInjector.injectMembers(episodeListFragment);
  }

  @Override
  public void inject(AnimeListFragment animeListFragment) {
    animeListFragmentMembersInjector.injectMembers(animeListFragment);
  }

  @Override
  public void inject(AnimeDetailsFragment animeDetailsFragment) {
    animeDetailsFragmentMembersInjector.injectMembers(animeDetailsFragment);
  }

  @Override
  public void inject(FavoriteAnimesTabFragment favoriteAnimesTabFragment) {
    favoriteAnimesTabFragmentMembersInjector.injectMembers(favoriteAnimesTabFragment);
  }

  /**
   * This is the only inject method without a stored members injector. It calls the static
   * injectAdInterstitialController with interstitialAdControllerProvider as the argument.
   */
  @Override
  public void inject(AnimesTabFragment animesTabFragment) {
    AnimesTabFragment_MembersInjector.injectAdInterstitialController(animesTabFragment, interstitialAdControllerProvider);
  }

  @Override
  public void inject(LatestEpisodeTabFragment latestEpisodeTabFragment) {
    latestEpisodeTabFragmentMembersInjector.injectMembers(latestEpisodeTabFragment);
  }

  @Override
  public void inject(MoreTabFragment moreTabFragment) {
    moreTabFragmentMembersInjector.injectMembers(moreTabFragment);
  }

  @Override
  public void inject(MainPreferenceFragment mainPreferenceFragment) {
    mainPreferenceFragmentMembersInjector.injectMembers(mainPreferenceFragment);
  }

  @Override
  public void inject(ExploreTabFragment exploreTabFragment) {
    exploreTabFragmentMembersInjector.injectMembers(exploreTabFragment);
  }

  @Override
  public void inject(ArticleDetailsFragment articleDetailsFragment) {
    articleDetailsFragmentMembersInjector.injectMembers(articleDetailsFragment);
  }

  @Override
  public void inject(CommentDialogFragment commentDialogFragment) {
    commentDialogFragmentMembersInjector.injectMembers(commentDialogFragment);
  }

  /**
   * CommentFragment is set up with the app config, the comment presenter and the native banner
   * controller.
   */
  @Override
  public void inject(CommentFragment commentFragment) {
    commentFragmentMembersInjector.injectMembers(commentFragment);
  }

  @Override
  public void inject(HistoryListFragment historyListFragment) {
    historyListFragmentMembersInjector.injectMembers(historyListFragment);
  }

  @Override
  public void inject(HistoryListAllFragment historyListAllFragment) {
    historyListAllFragmentMembersInjector.injectMembers(historyListAllFragment);
  }

  /**
   * The item view injectors below share nativeAdListManagerProvider, so ad placement in every list
   * goes through the same provider.
   */
  @Override
  public void inject(FavoriteAnimeItemView favoriteAnimeItemView) {
    favoriteAnimeItemViewMembersInjector.injectMembers(favoriteAnimeItemView);
  }

  @Override
  public void inject(EpisodeItemView episodeItemView) {
    episodeItemViewMembersInjector.injectMembers(episodeItemView);
  }

  @Override
  public void inject(AnimeItemView animeItemView) {
    animeItemViewMembersInjector.injectMembers(animeItemView);
  }

  @Override
  public void inject(MenuItemView menuItemView) {
    menuItemViewMembersInjector.injectMembers(menuItemView);
  }

  @Override
  public void inject(EmptyMessageView emptyMessageView) {
    emptyMessageViewMembersInjector.injectMembers(emptyMessageView);
  }

  @Override
  public void inject(BannerAdContainerView bannerAdContainerView) {
    bannerAdContainerViewMembersInjector.injectMembers(bannerAdContainerView);
  }

  @Override
  public void inject(ArticleItemView articleItemView) {
    articleItemViewMembersInjector.injectMembers(articleItemView);
  }

  @Override
  public void inject(HistoryItemView historyItemView) {
    historyItemViewMembersInjector.injectMembers(historyItemView);
  }

  /**
   * The picker dialog needs only the distinct-anime history interactor built in initialize2.
   */
  @Override
  public void inject(HistoryAnimePickerDialog historyAnimePickerDialog) {
    historyAnimePickerDialogMembersInjector.injectMembers(historyAnimePickerDialog);
  }

  /**
   * Despite this method's name, it returns an AnimesListLoader from animesListLoaderProvider.
   */
  @Override
  public AnimesListLoader animesByGenresLoader() {
    return animesListLoaderProvider.get();
  }

  /**
   * Each loader accessor calls get() on its provider at call time, so whether repeated calls share
   * a loader depends on the factory, because this component caches only the Activity.
   */
  @Override
  public FavoriteAnimesLoader favoriteAnimesLoader() {
    return favoriteAnimesLoaderProvider.get();
  }

  @Override
  public PopularAnimesLoader popularAnimesLoader() {
    return popularAnimesLoaderProvider.get();
  }

  @Override
  public AnimesByAlsoLikeLoader animesByAlsoLikeLoader() {
    return animesByAlsoLikeLoaderProvider.get();
  }

  @Override
  public LatestEpisodesLoader latestEpisodesLoader() {
    return latestEpisodesLoaderProvider.get();
  }

  @Override
  public LatestEpisodesByFavoriteAnimesLoader latestEpisodesByFavoriteAnimesLoader() {
    return latestEpisodesByFavoriteAnimesLoaderProvider.get();
  }

  /**
   * Returns an EpisodesByAnimeLoader, whose interactor provider is shared with
   * NotificationPresenter.
   */
  @Override
  public EpisodesByAnimeLoader animeEpisodesLoader() {
    return episodesByAnimeLoaderProvider.get();
  }

  /**
   * Collects the two required inputs. Setters can be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are checked here rather than in the setters' callers, so an unset module or
     * application component fails with IllegalStateException before any provider is wired.
     */
    public ViewComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so build() can only
     * fail for a missing input, never for a null one. It returns this so setters can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each adapter class below has the same shape: it keeps a reference to the application component
   * and calls one of its methods on every get(). A null result throws NullPointerException with
   * the given message instead of passing null into the graph.
   */
  private static class code_di_component_ApplicationComponent_pelteTo implements Provider<PelteTo> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_pelteTo(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PelteTo get() {
      // pelteTo() is called anew each time, so two get() calls return the same object only if the
      // application component returns the same object.
      return Preconditions.checkNotNull(
          applicationComponent.pelteTo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_appConfigManager implements Provider<AppConfigManager> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_appConfigManager(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppConfigManager get() {
      // The AppConfigManager reaches the main and splash activities, the More tab,
      // CommentFragment, MenuItemView and NativeAdListManager through this adapter.
      return Preconditions.checkNotNull(
          applicationComponent.appConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_contentStateManager implements Provider<ContentStateManager> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_contentStateManager(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ContentStateManager get() {
      // ContentStateManager reaches the two activities, ExploreNewsPresenter and ArticleItemView.
      return Preconditions.checkNotNull(
          applicationComponent.contentStateManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_interstitialAdController implements Provider<AdInterstitialController> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_interstitialAdController(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AdInterstitialController get() {
      // A null interstitial controller from the application component fails here, at the moment an
      // injector or provider asks for it, not when the component is built.
      return Preconditions.checkNotNull(
          applicationComponent.interstitialAdController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_bannerAdController implements Provider<AdBannerController> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_bannerAdController(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AdBannerController get() {
      return Preconditions.checkNotNull(
          applicationComponent.bannerAdController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_nativeAdController implements Provider<AdNativeController> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_nativeAdController(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AdNativeController get() {
      // Forwards to nativeAdController(); the next adapter forwards to nativeBannerAdController(),
      // although both return AdNativeController.
      return Preconditions.checkNotNull(
          applicationComponent.nativeAdController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_nativeBannerAdController implements Provider<AdNativeController> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_nativeBannerAdController(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AdNativeController get() {
      // Supplies nativeBannerAdControllerProvider. Keeping the adapters separate is what lets two
      // objects of one type reach different consumers.
      return Preconditions.checkNotNull(
          applicationComponent.nativeBannerAdController(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_defaultAdSettings implements Provider<AdSettings> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_defaultAdSettings(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AdSettings get() {
      // AdSettings goes only to SplashActivity and MainActivity.
      return Preconditions.checkNotNull(
          applicationComponent.defaultAdSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_favoriteAnimeStateList implements Provider<FavoriteAnimeStateList> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_favoriteAnimeStateList(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FavoriteAnimeStateList get() {
      return Preconditions.checkNotNull(
          applicationComponent.favoriteAnimeStateList(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Returns the application component's Context, which differs from the Activity that
      // activityProvider returns.
      return Preconditions.checkNotNull(
          applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_sharedPreferences implements Provider<SharedPreferences> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_sharedPreferences(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SharedPreferences get() {
      // Every get() forwards to the application component. Preference reads and writes in injected
      // objects use whatever object it returns.
      return Preconditions.checkNotNull(
          applicationComponent.sharedPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_threadExecutor(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // Every interactor factory depends on this adapter and the next one, so a null here would
      // fail every use case built in this component.
      return Preconditions.checkNotNull(
          applicationComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_postExecutionThread(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      // Supplies the PostExecutionThread that every interactor factory receives alongside the
      // ThreadExecutor.
      return Preconditions.checkNotNull(
          applicationComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_episodeRepository implements Provider<EpisodeRepository> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_episodeRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public EpisodeRepository get() {
      // Backs the episode interactors: GetEpisodesByAnime, SendViewCount, GetEpisode,
      // GetLatestEpisodes and GetLatestEpisodesByFavoriteAnimes.
      return Preconditions.checkNotNull(
          applicationComponent.episodeRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_animeRepository implements Provider<AnimeRepository> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_animeRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnimeRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.animeRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_historyStateSubscription implements Provider<HistoryStateSubscription> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_historyStateSubscription(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HistoryStateSubscription get() {
      // The history subscription is shared by MainActivity and three presenters, so they all see
      // the object the application component returns.
      return Preconditions.checkNotNull(
          applicationComponent.historyStateSubscription(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_alertRepository implements Provider<AlertRepository> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_alertRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AlertRepository get() {
      // Backs the three alert interactors: add, remove one and remove all.
      return Preconditions.checkNotNull(
          applicationComponent.alertRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_reportRepository implements Provider<ReportRepository> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_reportRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ReportRepository get() {
      return Preconditions.checkNotNull(
          applicationComponent.reportRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_historyRepository implements Provider<HistoryRepository> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_historyRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HistoryRepository get() {
      // Backs all six history interactors in this component.
      return Preconditions.checkNotNull(
          applicationComponent.historyRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_feedbackRepository implements Provider<FeedbackRepository> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_feedbackRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FeedbackRepository get() {
      // FeedbackRepository is used only by the SendFeedback interactor.
      return Preconditions.checkNotNull(
          applicationComponent.feedbackRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_favoriteAnimeSubscription implements Provider<FavoriteAnimeStateSubscription> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_favoriteAnimeSubscription(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FavoriteAnimeStateSubscription get() {
      // Forwards to favoriteAnimeSubscription(), whose name differs from the returned
      // FavoriteAnimeStateSubscription type.
      return Preconditions.checkNotNull(
          applicationComponent.favoriteAnimeSubscription(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_userRepository implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_userRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      // UserRepository is used only by SaveUserSettings.
      return Preconditions.checkNotNull(
          applicationComponent.userRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_newsRepository implements Provider<NewsRepository> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_newsRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NewsRepository get() {
      // Backs both news interactors: GetLatestNews and SaveArticleViewCount.
      return Preconditions.checkNotNull(
          applicationComponent.newsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class code_di_component_ApplicationComponent_commentRepository implements Provider<CommentRepository> {
    private final ApplicationComponent applicationComponent;

    code_di_component_ApplicationComponent_commentRepository(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CommentRepository get() {
      // CommentRepository is used only by UserReactThread, which CommentPresenter receives through
      // field injection.
      return Preconditions.checkNotNull(
          applicationComponent.commentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
