/*
 * Fills three fields of an EpisodePlayerActivity from providers held since construction. Each
 * injectMembers call asks every provider once, in the order presenter, favoriteAnimeStateList,
 * preferences, and assigns the results directly. A provider that builds a new object on each get
 * therefore gives every injected activity its own instance. The constructor and create take the
 * providers in that same order.
 */
package code.presentation.episodeplayer;

import android.content.SharedPreferences;

import code.util.FavoriteAnimeStateList;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter, favoriteAnimeStateList and preferences fields of an EpisodePlayerActivity,
 * in the order DaggerViewComponent hands over the providers.
 */
public final class EpisodePlayerActivity_MembersInjector implements MembersInjector<EpisodePlayerActivity> {
  private final Provider<EpisodePlayerPresenter> presenterProvider;

  private final Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public EpisodePlayerActivity_MembersInjector(Provider<EpisodePlayerPresenter> presenterProvider,
      Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.favoriteAnimeStateListProvider = favoriteAnimeStateListProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EpisodePlayerActivity> create(
      Provider<EpisodePlayerPresenter> presenterProvider,
      Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new EpisodePlayerActivity_MembersInjector(presenterProvider, favoriteAnimeStateListProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EpisodePlayerActivity instance) {
    // Rejects a null activity before any provider runs, so no provider work is done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.favoriteAnimeStateList = favoriteAnimeStateListProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
