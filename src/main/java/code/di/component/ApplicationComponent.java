/*
 * Declares the application-wide Dagger graph, built from ApplicationModule and NetModule, and
 * lists every binding it makes visible. Components that name it as a dependency, such as
 * ActivityComponent and ViewComponent, can reach only the objects returned by these provision
 * methods. A type that a module binds but that is missing here therefore cannot be injected in
 * those components. Bindings marked @Singleton in its modules are created once per component
 * instance and then reused.
 */
package code.di.component;

import android.content.Context;
import android.content.SharedPreferences;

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
import code.app.subscription.HistoryStateSubscription;
import code.di.module.ApplicationModule;
import code.di.module.NetModule;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.util.AppConfigManager;
import code.util.ContentStateManager;
import code.util.FavoriteAnimeStateList;

import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdBannerController;
import com.quatera.lib.controller.AdInterstitialController;
import com.quatera.lib.controller.AdNativeController;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelteto.lib.PelteTo;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * A component whose lifetime is the life of the application.
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetModule.class})
public interface ApplicationComponent {
  // Returns the MainApplication passed to ApplicationModule, never an activity context.
  Context context();

  // Bound to UIThread in ApplicationModule.
  PostExecutionThread postExecutionThread();

  // Bound to JobExecutor in ApplicationModule.
  ThreadExecutor threadExecutor();

  UserRepository userRepository();

  AnimeRepository animeRepository();

  EpisodeRepository episodeRepository();

  CommentRepository commentRepository();

  AlertRepository alertRepository();

  HistoryRepository historyRepository();

  ReportRepository reportRepository();

  AppRepository appRepository();

  NewsRepository newsRepository();

  FeedbackRepository feedbackRepository();

  PelteTo pelteTo();

  FirebaseAnalytics firebaseAnalytics();

  FavoriteAnimeStateList favoriteAnimeStateList();

  ContentStateManager contentStateManager();

  FavoriteAnimeStateSubscription favoriteAnimeSubscription();

  HistoryStateSubscription historyStateSubscription();

  AppConfigManager appConfigManager();

  SharedPreferences sharedPreferences();

  // The @Named strings here must match those on the ApplicationModule methods exactly. All five
  // methods return AdSettings, so the qualifier alone picks the implementation.
  @Named("default") AdSettings defaultAdSettings();

  @Named("interstitial") AdSettings interstitialAdSettings();

  @Named("banner") AdSettings bannerAdSettings();

  @Named("native") AdSettings nativeAdSettings();

  @Named("nativeBanner") AdSettings nativeBannerAdSettings();

  AdInterstitialController interstitialAdController();

  AdBannerController bannerAdController();

  // Two AdNativeController bindings exist, and the qualifier selects which named settings object
  // the controller was built with.
  @Named("native") AdNativeController nativeAdController();

  @Named("nativeBanner") AdNativeController nativeBannerAdController();

}
