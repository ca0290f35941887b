/*
 * Dagger members injector that sets the loader factory's activity field from a provider, fetching
 * from the provider on every injection.
 */
package code.presentation.episodes;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeListLoaderFactory_MembersInjector
    implements MembersInjector<EpisodeListLoaderFactory> {
  private final Provider<Activity> activityProvider;

  public EpisodeListLoaderFactory_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<EpisodeListLoaderFactory> create(
      Provider<Activity> activityProvider) {
    return new EpisodeListLoaderFactory_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(EpisodeListLoaderFactory instance) {
    // A null target is rejected here, whereas the static injectActivity below assigns the field
    // without this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(
      EpisodeListLoaderFactory instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
