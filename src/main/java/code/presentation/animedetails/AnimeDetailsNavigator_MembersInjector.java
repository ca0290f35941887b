/*
 * Supplies the activity field of AnimeDetailsNavigator from a Provider of Activity, either for a
 * whole instance through injectMembers or for that one field through the static injectActivity
 * helper.
 */
package code.presentation.animedetails;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeDetailsNavigator_MembersInjector
    implements MembersInjector<AnimeDetailsNavigator> {
  private final Provider<Activity> activityProvider;

  public AnimeDetailsNavigator_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<AnimeDetailsNavigator> create(Provider<Activity> activityProvider) {
    return new AnimeDetailsNavigator_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(AnimeDetailsNavigator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried at injection time, not when this injector is built, so the navigator
    // receives whatever activity the provider yields at that moment.
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(
      AnimeDetailsNavigator instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
