/*
 * Dagger factory that creates a navigator with its package-private constructor and fills its
 * activity and preferences fields through the members injector.
 */
package code.presentation.episodes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpisodeListNavigator_Factory implements Factory<EpisodeListNavigator> {
  private final MembersInjector<EpisodeListNavigator> episodeListNavigatorMembersInjector;

  public EpisodeListNavigator_Factory(
      MembersInjector<EpisodeListNavigator> episodeListNavigatorMembersInjector) {
    this.episodeListNavigatorMembersInjector = episodeListNavigatorMembersInjector;
  }

  @Override
  public EpisodeListNavigator get() {
    // A fresh navigator is returned on every call.
    return MembersInjectors.injectMembers(
        episodeListNavigatorMembersInjector, new EpisodeListNavigator());
  }

  public static Factory<EpisodeListNavigator> create(
      MembersInjector<EpisodeListNavigator> episodeListNavigatorMembersInjector) {
    return new EpisodeListNavigator_Factory(episodeListNavigatorMembersInjector);
  }
}
