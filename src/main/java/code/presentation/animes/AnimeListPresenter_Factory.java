/*
 * Provides AnimeListPresenter instances. Each get call builds a presenter and runs its members
 * injector, so the loader factory and the navigator are set before any setter or load is called.
 */
package code.presentation.animes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimeListPresenter_Factory implements Factory<AnimeListPresenter> {
  private final MembersInjector<AnimeListPresenter> animeListPresenterMembersInjector;

  public AnimeListPresenter_Factory(
      MembersInjector<AnimeListPresenter> animeListPresenterMembersInjector) {
    this.animeListPresenterMembersInjector = animeListPresenterMembersInjector;
  }

  @Override
  public AnimeListPresenter get() {
    return MembersInjectors.injectMembers(
        animeListPresenterMembersInjector, new AnimeListPresenter());
  }

  public static Factory<AnimeListPresenter> create(
      MembersInjector<AnimeListPresenter> animeListPresenterMembersInjector) {
    return new AnimeListPresenter_Factory(animeListPresenterMembersInjector);
  }
}
