/*
 * Fills the five package-visible fields of NotificationPresenter (context, preferences, navigator
 * and the two anime interactors) from Dagger providers. injectMembers sets all five in a fixed
 * order, while each static inject method sets one field from a provider the caller passes in. Each
 * provider is asked for its value at injection time, so whether presenters share an instance
 * depends on that provider's scope, not on this class.
 */
package code.notification;

import android.content.Context;
import android.content.SharedPreferences;

import code.app.interactor.GetAnime;
import code.app.interactor.GetEpisodesByAnime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NotificationNavigator> navigatorProvider;

  private final Provider<GetEpisodesByAnime> getEpisodesByAnimeProvider;

  private final Provider<GetAnime> getAnimeProvider;

  /**
   * Keeps the providers themselves rather than their values, so every injectMembers call asks them
   * afresh.
   */
  public NotificationPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationNavigator> navigatorProvider,
      Provider<GetEpisodesByAnime> getEpisodesByAnimeProvider, Provider<GetAnime> getAnimeProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
    this.getEpisodesByAnimeProvider = getEpisodesByAnimeProvider;
    this.getAnimeProvider = getAnimeProvider;
  }

  public static MembersInjector<NotificationPresenter> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<NotificationNavigator> navigatorProvider,
      Provider<GetEpisodesByAnime> getEpisodesByAnimeProvider, Provider<GetAnime> getAnimeProvider) {
    return new NotificationPresenter_MembersInjector(contextProvider, preferencesProvider, navigatorProvider, getEpisodesByAnimeProvider, getAnimeProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // A null target is rejected with NullPointerException before any provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one after another; if a provider throws, the fields set before it keep
    // their new values and the later ones stay as they were.
    instance.context = contextProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.getEpisodesByAnime = getEpisodesByAnimeProvider.get();
    instance.getAnime = getAnimeProvider.get();
  }

  /**
   * The single-field injectors below do not check for a null instance, so a null fails with
   * NullPointerException on the assignment instead, and each calls its provider once per use.
   */
  public static void injectContext(NotificationPresenter instance,
      Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectPreferences(NotificationPresenter instance,
      Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectNavigator(NotificationPresenter instance,
      Provider<NotificationNavigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  public static void injectGetEpisodesByAnime(NotificationPresenter instance,
      Provider<GetEpisodesByAnime> getEpisodesByAnimeProvider) {
    instance.getEpisodesByAnime = getEpisodesByAnimeProvider.get();
  }

  public static void injectGetAnime(NotificationPresenter instance,
      Provider<GetAnime> getAnimeProvider) {
    instance.getAnime = getAnimeProvider.get();
  }
}
