/*
 * Builds AnimeDetailsPresenter instances for the dependency graph: get creates a presenter with
 * its empty constructor, then passes it through the held members injector, which fills every
 * injected field before the presenter is returned.
 */
package code.presentation.animedetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimeDetailsPresenter_Factory implements Factory<AnimeDetailsPresenter> {
  private final MembersInjector<AnimeDetailsPresenter> animeDetailsPresenterMembersInjector;

  public AnimeDetailsPresenter_Factory(
      MembersInjector<AnimeDetailsPresenter> animeDetailsPresenterMembersInjector) {
    this.animeDetailsPresenterMembersInjector = animeDetailsPresenterMembersInjector;
  }

  @Override
  public AnimeDetailsPresenter get() {
    // Each call constructs a new presenter with its own injected fields; nothing here caches it.
    return MembersInjectors.injectMembers(
        animeDetailsPresenterMembersInjector, new AnimeDetailsPresenter());
  }

  public static Factory<AnimeDetailsPresenter> create(
      MembersInjector<AnimeDetailsPresenter> animeDetailsPresenterMembersInjector) {
    return new AnimeDetailsPresenter_Factory(animeDetailsPresenterMembersInjector);
  }
}
