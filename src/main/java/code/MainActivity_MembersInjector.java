/*
 * Fills the thirteen @Inject fields of a MainActivity, one provider per field. The providers are
 * handed over once through create and kept, and injectMembers asks each for a value and writes it
 * into the activity. MainActivity's inject() passes the activity to the view component, and
 * BaseActivity.onCreate calls inject() before it returns. So every field here is set before
 * MainActivity.onCreate reaches the steps after its super call.
 */
package code;

import code.app.subscription.HistoryStateSubscription;
import code.iab.IABProductsProvider;
import code.notification.NotificationPresenter;
import code.util.AppConfigManager;
import code.util.ContentStateManager;
import code.util.FavoriteAnimeStateList;
import code.util.PromotionManager;

import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdBannerController;
import com.quatera.lib.controller.AdInterstitialController;
import com.quatera.lib.controller.AdNativeController;
import com.pelteto.lib.PelteTo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a MainActivity in the order DaggerViewComponent passes the
 * providers; the two native controllers differ only by their qualifier, native then nativeBanner.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is kept, not its value, and get() is called again on every injection. Whether a
   * recreated activity shares an object with the old one depends on the binding's scope, not on
   * this class.
   */
  private final Provider<PelteTo> pelteToProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<ContentStateManager> contentStateManagerProvider;

  private final Provider<IABProductsProvider> iabProductsProviderProvider;

  private final Provider<AdInterstitialController> adInterstitialControllerProvider;

  private final Provider<AdBannerController> adBannerControllerProvider;

  /**
   * Has the same type as the next provider, so only its position, here and in the constructor,
   * decides which controller ends up in nativeAdController.
   */
  private final Provider<AdNativeController> nativeAdControllerProvider;

  private final Provider<AdNativeController> nativeBannerAdControllerProvider;

  private final Provider<AdSettings> defaultAdSettingsProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  private final Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider;

  private final Provider<HistoryStateSubscription> historyStateSubscriptionProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<PelteTo> pelteToProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ContentStateManager> contentStateManagerProvider,
      Provider<IABProductsProvider> iabProductsProviderProvider,
      Provider<AdInterstitialController> adInterstitialControllerProvider,
      Provider<AdBannerController> adBannerControllerProvider,
      Provider<AdNativeController> nativeAdControllerProvider,
      Provider<AdNativeController> nativeBannerAdControllerProvider,
      Provider<AdSettings> defaultAdSettingsProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    this.pelteToProvider = pelteToProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.contentStateManagerProvider = contentStateManagerProvider;
    this.iabProductsProviderProvider = iabProductsProviderProvider;
    this.adInterstitialControllerProvider = adInterstitialControllerProvider;
    this.adBannerControllerProvider = adBannerControllerProvider;
    this.nativeAdControllerProvider = nativeAdControllerProvider;
    this.nativeBannerAdControllerProvider = nativeBannerAdControllerProvider;
    this.defaultAdSettingsProvider = defaultAdSettingsProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.favoriteAnimeStateListProvider = favoriteAnimeStateListProvider;
    this.historyStateSubscriptionProvider = historyStateSubscriptionProvider;
  }

  /**
   * Forwards to the constructor in the same parameter order. Swapping the two AdNativeController
   * arguments would still compile and would give each field the other controller.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PelteTo> pelteToProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ContentStateManager> contentStateManagerProvider,
      Provider<IABProductsProvider> iabProductsProviderProvider,
      Provider<AdInterstitialController> adInterstitialControllerProvider,
      Provider<AdBannerController> adBannerControllerProvider,
      Provider<AdNativeController> nativeAdControllerProvider,
      Provider<AdNativeController> nativeBannerAdControllerProvider,
      Provider<AdSettings> defaultAdSettingsProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider,
      Provider<HistoryStateSubscription> historyStateSubscriptionProvider) {
    return new MainActivity_MembersInjector(
        pelteToProvider,
        appConfigManagerProvider,
        contentStateManagerProvider,
        iabProductsProviderProvider,
        adInterstitialControllerProvider,
        adBannerControllerProvider,
        nativeAdControllerProvider,
        nativeBannerAdControllerProvider,
        defaultAdSettingsProvider,
        notificationPresenterProvider,
        promotionManagerProvider,
        favoriteAnimeStateListProvider,
        historyStateSubscriptionProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The check comes before any provider is called, so a null instance builds no dependency.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works because MainActivity declares them non-private
    // in the same package; making one private would stop this class from compiling. They are set
    // in declaration order, so a provider that throws leaves every field after it null.
    instance.pelteTo = pelteToProvider.get();
    instance.appConfigManager = appConfigManagerProvider.get();
    instance.contentStateManager = contentStateManagerProvider.get();
    instance.iabProductsProvider = iabProductsProviderProvider.get();
    instance.adInterstitialController = adInterstitialControllerProvider.get();
    instance.adBannerController = adBannerControllerProvider.get();
    instance.nativeAdController = nativeAdControllerProvider.get();
    instance.nativeBannerAdController = nativeBannerAdControllerProvider.get();
    instance.defaultAdSettings = defaultAdSettingsProvider.get();
    // notificationPresenter and promotionManager are set here during BaseActivity.onCreate, before
    // MainActivity.onCreate goes on to call setView, handleIntent and showPromotion on them.
    instance.notificationPresenter = notificationPresenterProvider.get();
    instance.promotionManager = promotionManagerProvider.get();
    instance.favoriteAnimeStateList = favoriteAnimeStateListProvider.get();
    instance.historyStateSubscription = historyStateSubscriptionProvider.get();
  }
}
