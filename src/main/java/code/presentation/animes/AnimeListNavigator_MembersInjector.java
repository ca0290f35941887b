/*
 * Sets an AnimeListNavigator's activity from a provider. injectMembers throws NullPointerException
 * for a null instance. The static injectActivity performs the same assignment without that check,
 * and both ask the provider on every call.
 */
package code.presentation.animes;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeListNavigator_MembersInjector
    implements MembersInjector<AnimeListNavigator> {
  private final Provider<Activity> activityProvider;

  public AnimeListNavigator_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<AnimeListNavigator> create(Provider<Activity> activityProvider) {
    return new AnimeListNavigator_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(AnimeListNavigator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(
      AnimeListNavigator instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
