/*
 * Supplies the application-wide bindings: the application as Context, the two thread helpers, and
 * the repository interfaces mapped to their data implementations. It also supplies five named ad
 * settings and four ad controllers built from them. Most methods simply return their argument,
 * which lets Dagger construct the concrete class and expose it under the interface type. The ad
 * controllers are the only objects created here with new. Every method is @Singleton, so the
 * component runs each at most once per component instance and reuses the result, and the
 * ApplicationModule_*Factory classes call these methods.
 */
package code.di.module;

import android.content.Context;

import code.MainApplication;
import code.ads.BannerAdSettings;
import code.ads.DefaultAdSettings;
import code.ads.InterstitialAdSettings;
import code.ads.NativeAdSettings;
import code.ads.NativeBannerAdSettings;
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
import code.executor.JobExecutor;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.repository.AlertDataRepository;
import code.repository.AnimeDataRepository;
import code.repository.AppDataRepository;
import code.repository.CommentDataRepository;
import code.repository.EpisodeDataRepository;
import code.repository.FeedbackDataRepository;
import code.repository.HistoryDataRepository;
import code.repository.NewsDataRepository;
import code.repository.ReportDataRepository;
import code.repository.UserDataRepository;
import code.util.UIThread;

import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdBannerController;
import com.quatera.lib.controller.AdInterstitialController;
import com.quatera.lib.controller.AdNativeController;
import com.quatera.lib.provider.BannerAdSourcesProvider;
import com.quatera.lib.provider.InterstitialAdsProvider;
import com.quatera.lib.provider.NativeAdSourcesProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Dagger module that provides objects which will live during the application lifecycle.
 */
@SuppressWarnings("unused") @Module
public class ApplicationModule {
  /**
   * The application object handed in at construction; it is returned unchanged as the Context
   * binding.
   */
  private final MainApplication application;

  public ApplicationModule(MainApplication application) {
    this.application = application;
  }

  /**
   * Because the application itself is returned, every injected Context is the application, and
   * code needing an Activity gets it through ActivityComponent.activity().
   */
  @Provides @Singleton Context provideApplicationContext() {
    return this.application;
  }

  @Provides @Singleton PostExecutionThread providePostExecutionThread(UIThread uiThread) {
    return uiThread;
  }

  @Provides @Singleton ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
    return jobExecutor;
  }

  /**
   * Each repository method follows one pattern: an interface from code.app.repository is bound to
   * its data class from code.repository. To swap an implementation, change only the parameter type
   * here.
   */
  @Provides @Singleton UserRepository userRepository(UserDataRepository userDataRepository) {
    return userDataRepository;
  }

  @Provides @Singleton AnimeRepository animeRepository(AnimeDataRepository animeDataRepository) {
    return animeDataRepository;
  }

  @Provides @Singleton AlertRepository alertRepository(AlertDataRepository alertDataRepository) {
    return alertDataRepository;
  }

  @Provides @Singleton ReportRepository reportRepository(ReportDataRepository reportDataRepository) {
    return reportDataRepository;
  }

  @Provides @Singleton AppRepository appRepository(AppDataRepository appDataRepository) {
    return appDataRepository;
  }

  @Provides @Singleton HistoryRepository historyRepository(
      HistoryDataRepository historyDataRepository) {
    return historyDataRepository;
  }

  @Provides @Singleton NewsRepository newsRepository(NewsDataRepository newsDataRepository) {
    return newsDataRepository;
  }

  @Provides @Singleton FeedbackRepository feedbackRepository(
      FeedbackDataRepository feedbackDataRepository) {
    return feedbackDataRepository;
  }

  @Provides @Singleton CommentRepository commentRepository(
      CommentDataRepository commentDataRepository) {
    return commentDataRepository;
  }

  @Provides @Singleton EpisodeRepository episodeRepository(
      EpisodeDataRepository episodeDataRepository) {
    return episodeDataRepository;
  }

  @Provides @Singleton @Named("default") AdSettings defaultAdSettings(
      DefaultAdSettings defaultAdSettings) {
    return defaultAdSettings;
  }

  @Provides @Singleton @Named("interstitial") AdSettings interstitialAdSettings(
      InterstitialAdSettings adSettings) {
    return adSettings;
  }

  @Provides @Singleton @Named("banner") AdSettings bannerAdSettings(BannerAdSettings adSettings) {
    return adSettings;
  }

  @Provides @Singleton @Named("native") AdSettings nativeAdSettings(NativeAdSettings adSettings) {
    return adSettings;
  }

  @Provides @Singleton @Named("nativeBanner") AdSettings nativeBannerAdSettings(
      NativeBannerAdSettings adSettings) {
    return adSettings;
  }

  /**
   * Builds the interstitial controller from the library provider and the "interstitial" settings.
   * The provider is not bound in this module.
   */
  @Provides @Singleton AdInterstitialController interstitialAdController(
      InterstitialAdsProvider provider, @Named("interstitial") AdSettings adSettings) {
    return new AdInterstitialController(provider, adSettings);
  }

  @Provides @Singleton AdBannerController bannerAdController(BannerAdSourcesProvider provider,
      @Named("banner") AdSettings adSettings) {
    return new AdBannerController(provider, adSettings);
  }

  @Provides @Singleton @Named("native") AdNativeController nativeAdController(
      NativeAdSourcesProvider provider, @Named("native") AdSettings adSettings) {
    return new AdNativeController(provider, adSettings);
  }

  @Provides @Singleton @Named("nativeBanner") AdNativeController nativeBannerAdController(
      NativeAdSourcesProvider provider, @Named("nativeBanner") AdSettings adSettings) {
    return new AdNativeController(provider, adSettings);
  }
}
