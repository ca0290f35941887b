/*
 * Fills the six injected fields of AnimeDetailsPresenter from separate Providers: injectMembers
 * sets them all in one pass on an already built instance, and each static inject helper sets one
 * field. The presenter's constructor takes no arguments, so these field writes are the only way it
 * receives its context, preferences, navigator and three interactors. They must happen before any
 * presenter action that uses those fields.
 */
package code.presentation.animedetails;

import android.content.Context;
import android.content.SharedPreferences;

import code.app.interactor.AddAlertForAnime;
import code.app.interactor.ReportAnime;
import code.app.interactor.SaveFavoriteAnime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeDetailsPresenter_MembersInjector
    implements MembersInjector<AnimeDetailsPresenter> {
  /**
   * One provider per injected presenter field, stored without being called, so each injection
   * draws its value at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider;

  private final Provider<AddAlertForAnime> addAlertForAnimeProvider;

  private final Provider<ReportAnime> reportAnimeProvider;

  private final Provider<AnimeDetailsNavigator> navigatorProvider;

  /**
   * The constructor and create take the providers in the same order, and that order differs from
   * the presenter's field order, with the navigator last here.
   */
  public AnimeDetailsPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider,
      Provider<AddAlertForAnime> addAlertForAnimeProvider,
      Provider<ReportAnime> reportAnimeProvider,
      Provider<AnimeDetailsNavigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.saveFavoriteAnimeProvider = saveFavoriteAnimeProvider;
    this.addAlertForAnimeProvider = addAlertForAnimeProvider;
    this.reportAnimeProvider = reportAnimeProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AnimeDetailsPresenter> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider,
      Provider<AddAlertForAnime> addAlertForAnimeProvider,
      Provider<ReportAnime> reportAnimeProvider,
      Provider<AnimeDetailsNavigator> navigatorProvider) {
    return new AnimeDetailsPresenter_MembersInjector(
        contextProvider,
        preferencesProvider,
        saveFavoriteAnimeProvider,
        addAlertForAnimeProvider,
        reportAnimeProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(AnimeDetailsPresenter instance) {
    // The null check makes a missing instance fail with a clear message before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so a provider that builds new objects gives every
    // presenter its own interactors, which that presenter's destroy then releases.
    instance.context = contextProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.saveFavoriteAnime = saveFavoriteAnimeProvider.get();
    instance.addAlertForAnime = addAlertForAnimeProvider.get();
    instance.reportAnime = reportAnimeProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * The single-field helpers have no null check and overwrite the field whatever an earlier
   * injection set.
   */
  public static void injectContext(
      AnimeDetailsPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPreferences(
      AnimeDetailsPresenter instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectSaveFavoriteAnime(
      AnimeDetailsPresenter instance, Provider<SaveFavoriteAnime> saveFavoriteAnimeProvider) {
    instance.saveFavoriteAnime = saveFavoriteAnimeProvider.get();
  }

  public static void injectAddAlertForAnime(
      AnimeDetailsPresenter instance, Provider<AddAlertForAnime> addAlertForAnimeProvider) {
    instance.addAlertForAnime = addAlertForAnimeProvider.get();
  }

  public static void injectReportAnime(
      AnimeDetailsPresenter instance, Provider<ReportAnime> reportAnimeProvider) {
    instance.reportAnime = reportAnimeProvider.get();
  }

  public static void injectNavigator(
      AnimeDetailsPresenter instance, Provider<AnimeDetailsNavigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }
}
