/*
 * Fills the nine @Inject fields of FavoriteAnimeListPresenter from javax.inject Providers. The
 * providers are captured once, through the constructor or create. injectMembers then asks each
 * provider for one value and assigns it straight to the presenter's package-visible field. The
 * static inject methods each set one field from a provider passed in, without needing an injector
 * instance.
 */
package code.presentation.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import code.app.interactor.AddAlertForAnime;
import code.app.interactor.RemoveAlertForAnime;
import code.app.interactor.RemoveAllAnimeAlerts;
import code.app.interactor.RemoveAllFavoriteAnimes;
import code.app.interactor.SaveFavoriteAnime;
import code.presentation.animes.AnimeListLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAnimeListPresenter_MembersInjector implements MembersInjector<FavoriteAnimeListPresenter> {
  /**
   * Each provider is asked once per injectMembers call; whether it hands back a shared or a new
   * object depends on how it is bound.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AnimeListLoaderFactory> loaderFactoryProvider;

  private final Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider;

  private final Provider<RemoveAllFavoriteAnimes> removeAllFavoriteAnimesProvider;

  private final Provider<AddAlertForAnime> addAlertForAnimeProvider;

  private final Provider<RemoveAlertForAnime> removeAlertForAnimeProvider;

  private final Provider<RemoveAllAnimeAlerts> removeAllAnimeAlertsProvider;

  private final Provider<FavoriteAnimeListNavigator> navigatorProvider;

  /**
   * The arguments follow the same order as the fields, and create passes them through unchanged.
   */
  public FavoriteAnimeListPresenter_MembersInjector(
      Provider<Context> contextProvider, 
      Provider<SharedPreferences> preferencesProvider, 
      Provider<AnimeListLoaderFactory> loaderFactoryProvider, 
      Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider, 
      Provider<RemoveAllFavoriteAnimes> removeAllFavoriteAnimesProvider, 
      Provider<AddAlertForAnime> addAlertForAnimeProvider, 
      Provider<RemoveAlertForAnime> removeAlertForAnimeProvider, 
      Provider<RemoveAllAnimeAlerts> removeAllAnimeAlertsProvider, 
      Provider<FavoriteAnimeListNavigator> navigatorProvider) {  
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.loaderFactoryProvider = loaderFactoryProvider;
    this.saveFavoriteAnimeProvider = saveFavoriteAnimeProvider;
    this.removeAllFavoriteAnimesProvider = removeAllFavoriteAnimesProvider;
    this.addAlertForAnimeProvider = addAlertForAnimeProvider;
    this.removeAlertForAnimeProvider = removeAlertForAnimeProvider;
    this.removeAllAnimeAlertsProvider = removeAllAnimeAlertsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static entry point that only forwards its nine providers to the constructor.
   */
  public static MembersInjector<FavoriteAnimeListPresenter> create(
      Provider<Context> contextProvider, 
      Provider<SharedPreferences> preferencesProvider, 
      Provider<AnimeListLoaderFactory> loaderFactoryProvider, 
      Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider, 
      Provider<RemoveAllFavoriteAnimes> removeAllFavoriteAnimesProvider, 
      Provider<AddAlertForAnime> addAlertForAnimeProvider, 
      Provider<RemoveAlertForAnime> removeAlertForAnimeProvider, 
      Provider<RemoveAllAnimeAlerts> removeAllAnimeAlertsProvider, 
      Provider<FavoriteAnimeListNavigator> navigatorProvider) {  
      return new FavoriteAnimeListPresenter_MembersInjector(
          contextProvider, 
          preferencesProvider, 
          loaderFactoryProvider, 
          saveFavoriteAnimeProvider, 
          removeAllFavoriteAnimesProvider, 
          addAlertForAnimeProvider, 
          removeAlertForAnimeProvider, 
          removeAllAnimeAlertsProvider, 
          navigatorProvider);
  }

  @Override
  public void injectMembers(FavoriteAnimeListPresenter instance) {
    // A null target fails before any provider is touched, so no provider value is requested for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every field is overwritten, so injecting an instance again replaces all nine values,
    // including the ones that the presenter's destroy set to null.
    instance.context = contextProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.loaderFactory = loaderFactoryProvider.get();
    instance.saveFavoriteAnime = saveFavoriteAnimeProvider.get();
    instance.removeAllFavoriteAnimes = removeAllFavoriteAnimesProvider.get();
    instance.addAlertForAnime = addAlertForAnimeProvider.get();
    instance.removeAlertForAnime = removeAlertForAnimeProvider.get();
    instance.removeAllAnimeAlerts = removeAllAnimeAlertsProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Each static helper reads its provider once and assigns one field; it has no null check, so a
   * null instance fails with a NullPointerException at the field access.
   */
  public static void injectContext(FavoriteAnimeListPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPreferences(FavoriteAnimeListPresenter instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectLoaderFactory(FavoriteAnimeListPresenter instance, Provider<AnimeListLoaderFactory> loaderFactoryProvider) {
    instance.loaderFactory = loaderFactoryProvider.get();
  }

  public static void injectSaveFavoriteAnime(FavoriteAnimeListPresenter instance, Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider) {
    instance.saveFavoriteAnime = saveFavoriteAnimeProvider.get();
  }

  public static void injectRemoveAllFavoriteAnimes(FavoriteAnimeListPresenter instance, Provider<RemoveAllFavoriteAnimes> removeAllFavoriteAnimesProvider) {
    instance.removeAllFavoriteAnimes = removeAllFavoriteAnimesProvider.get();
  }

  public static void injectAddAlertForAnime(FavoriteAnimeListPresenter instance, Provider<AddAlertForAnime> addAlertForAnimeProvider) {
    instance.addAlertForAnime = addAlertForAnimeProvider.get();
  }

  public static void injectRemoveAlertForAnime(FavoriteAnimeListPresenter instance, Provider<RemoveAlertForAnime> removeAlertForAnimeProvider) {
    instance.removeAlertForAnime = removeAlertForAnimeProvider.get();
  }

  public static void injectRemoveAllAnimeAlerts(FavoriteAnimeListPresenter instance, Provider<RemoveAllAnimeAlerts> removeAllAnimeAlertsProvider) {
    instance.removeAllAnimeAlerts = removeAllAnimeAlertsProvider.get();
  }

  public static void injectNavigator(FavoriteAnimeListPresenter instance, Provider<FavoriteAnimeListNavigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }
}
