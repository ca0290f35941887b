/*
 * Sets ExploreNewsNavigator's activity field from a provider. injectMembers throws
 * NullPointerException for a null navigator, while the static injectActivity performs no check.
 * The activity must be a TabActivity, because toDetails casts it.
 */
package code.presentation.explore;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreNewsNavigator_MembersInjector implements MembersInjector<ExploreNewsNavigator> {
  private final Provider<Activity> activityProvider;

  public ExploreNewsNavigator_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<ExploreNewsNavigator> create(Provider<Activity> activityProvider) {
    return new ExploreNewsNavigator_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(ExploreNewsNavigator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(
      ExploreNewsNavigator instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
