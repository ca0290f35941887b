/*
 * Supplies FavoriteAnimeListPresenter instances through Dagger's Factory interface: get builds a
 * presenter with the no-argument constructor and then runs the members injector on it, so each
 * returned presenter has its @Inject fields filled.
 */
package code.presentation.favorite;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FavoriteAnimeListPresenter_Factory implements Factory<FavoriteAnimeListPresenter> {
  private final MembersInjector<FavoriteAnimeListPresenter> favoriteAnimeListPresenterMembersInjector;

  public FavoriteAnimeListPresenter_Factory(MembersInjector<FavoriteAnimeListPresenter> favoriteAnimeListPresenterMembersInjector) {
    this.favoriteAnimeListPresenterMembersInjector = favoriteAnimeListPresenterMembersInjector;
  }

  @Override
  public FavoriteAnimeListPresenter get() {
    // Every call builds a new presenter; the factory keeps none of them.
    return MembersInjectors.injectMembers(favoriteAnimeListPresenterMembersInjector, new FavoriteAnimeListPresenter());
  }

  public static Factory<FavoriteAnimeListPresenter> create(MembersInjector<FavoriteAnimeListPresenter> favoriteAnimeListPresenterMembersInjector) {
    return new FavoriteAnimeListPresenter_Factory(favoriteAnimeListPresenterMembersInjector);
  }
}
