/*
 * Assigns an AnimeListLoaderFactory's activity field from a provider. injectMembers rejects a null
 * instance with a NullPointerException that has a message. The provider is asked again on every
 * call, so the provider decides whether instances share one activity.
 */
package code.presentation.animes;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeListLoaderFactory_MembersInjector
    implements MembersInjector<AnimeListLoaderFactory> {
  private final Provider<Activity> activityProvider;

  public AnimeListLoaderFactory_MembersInjector(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<AnimeListLoaderFactory> create(Provider<Activity> activityProvider) {
    return new AnimeListLoaderFactory_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(AnimeListLoaderFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  /**
   * The same assignment as injectMembers, but with no explicit null check; a null instance fails
   * on the field access instead.
   */
  public static void injectActivity(
      AnimeListLoaderFactory instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
