/*
 * Dagger members injector for the navigator's two fields, the activity and the shared preferences,
 * each taken from its own provider.
 */
package code.presentation.episodes;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeListNavigator_MembersInjector
    implements MembersInjector<EpisodeListNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public EpisodeListNavigator_MembersInjector(
      Provider<Activity> activityProvider, Provider<SharedPreferences> preferencesProvider) {
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EpisodeListNavigator> create(
      Provider<Activity> activityProvider, Provider<SharedPreferences> preferencesProvider) {
    return new EpisodeListNavigator_MembersInjector(activityProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EpisodeListNavigator instance) {
    // A null target throws here; the fields are then set activity first and preferences second,
    // with a fresh get() on each provider per call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * The static helpers set one field each and skip the null check, so a null instance fails on the
   * field assignment instead.
   */
  public static void injectActivity(
      EpisodeListNavigator instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }

  public static void injectPreferences(
      EpisodeListNavigator instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
