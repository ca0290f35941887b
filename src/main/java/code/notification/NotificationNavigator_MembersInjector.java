/*
 * Sets the two injected fields of a NotificationNavigator. Each injectMembers call asks both
 * providers for a value, activity first and then episodeListNavigator, and writes the results
 * straight into the instance's fields. Whether the same objects come back on every call depends on
 * how the providers themselves are scoped.
 */
package code.notification;

import android.app.Activity;

import code.presentation.episodes.EpisodeListNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity and episodeListNavigator fields of NotificationNavigator from their
 * providers.
 */
public final class NotificationNavigator_MembersInjector
    implements MembersInjector<NotificationNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<EpisodeListNavigator> episodeListNavigatorProvider;

  public NotificationNavigator_MembersInjector(
      Provider<Activity> activityProvider, Provider<EpisodeListNavigator> episodeListNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.episodeListNavigatorProvider = episodeListNavigatorProvider;
  }

  public static MembersInjector<NotificationNavigator> create(
      Provider<Activity> activityProvider, Provider<EpisodeListNavigator> episodeListNavigatorProvider) {
    return new NotificationNavigator_MembersInjector(activityProvider, episodeListNavigatorProvider);
  }

  @Override
  public void injectMembers(NotificationNavigator instance) {
    // A null target fails with NullPointerException before either provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
    instance.episodeListNavigator = episodeListNavigatorProvider.get();
  }
}
