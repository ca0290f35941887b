/*
 * Creates an EpisodeListPresenter through its no-argument constructor and then has the members
 * injector fill its injected fields before returning it.
 */
package code.presentation.episodes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpisodeListPresenter_Factory implements Factory<EpisodeListPresenter> {
  private final MembersInjector<EpisodeListPresenter> episodeListPresenterMembersInjector;

  public EpisodeListPresenter_Factory(
      MembersInjector<EpisodeListPresenter> episodeListPresenterMembersInjector) {
    this.episodeListPresenterMembersInjector = episodeListPresenterMembersInjector;
  }

  @Override
  public EpisodeListPresenter get() {
    // A new presenter is built on every call, so each caller gets its own instance.
    return MembersInjectors.injectMembers(
        episodeListPresenterMembersInjector, new EpisodeListPresenter());
  }

  public static Factory<EpisodeListPresenter> create(
      MembersInjector<EpisodeListPresenter> episodeListPresenterMembersInjector) {
    return new EpisodeListPresenter_Factory(episodeListPresenterMembersInjector);
  }
}
