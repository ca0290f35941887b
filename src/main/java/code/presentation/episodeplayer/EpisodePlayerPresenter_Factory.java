/*
 * Dagger factory that builds the presenter with its no-argument constructor and then fills its
 * injected fields through the supplied members injector. Each get() returns a new, fully injected
 * instance.
 */
package code.presentation.episodeplayer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpisodePlayerPresenter_Factory implements Factory<EpisodePlayerPresenter> {
  private final MembersInjector<EpisodePlayerPresenter> episodePlayerPresenterMembersInjector;

  public EpisodePlayerPresenter_Factory(
      MembersInjector<EpisodePlayerPresenter> episodePlayerPresenterMembersInjector) {
    this.episodePlayerPresenterMembersInjector = episodePlayerPresenterMembersInjector;
  }

  @Override
  public EpisodePlayerPresenter get() {
    // The field injection happens on the new instance before it is returned.
    return MembersInjectors.injectMembers(
        episodePlayerPresenterMembersInjector, new EpisodePlayerPresenter());
  }

  public static Factory<EpisodePlayerPresenter> create(
      MembersInjector<EpisodePlayerPresenter> episodePlayerPresenterMembersInjector) {
    return new EpisodePlayerPresenter_Factory(episodePlayerPresenterMembersInjector);
  }
}
