/*
 * Sets FavoriteAnimeListNavigator's injected activity field from a Dagger provider. It does this
 * for a whole instance through injectMembers, or through the static injectActivity.
 */
package code.presentation.favorite;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAnimeListNavigator_MembersInjector
    implements MembersInjector<FavoriteAnimeListNavigator> {
  private final Provider<Activity> activityProvider;

  public FavoriteAnimeListNavigator_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<FavoriteAnimeListNavigator> create(
      Provider<Activity> activityProvider) {
    return new FavoriteAnimeListNavigator_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(FavoriteAnimeListNavigator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each navigator gets whatever activity the
    // provider supplies at that time.
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(
      FavoriteAnimeListNavigator instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
