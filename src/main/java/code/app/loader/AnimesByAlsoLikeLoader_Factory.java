/*
 * Dagger factory that creates an AnimesByAlsoLikeLoader with its no-argument constructor and then
 * runs the members injector, which fills the use case field.
 */
package code.app.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimesByAlsoLikeLoader_Factory implements Factory<AnimesByAlsoLikeLoader> {
  private final MembersInjector<AnimesByAlsoLikeLoader> animesByAlsoLikeLoaderMembersInjector;

  public AnimesByAlsoLikeLoader_Factory(
      MembersInjector<AnimesByAlsoLikeLoader> animesByAlsoLikeLoaderMembersInjector) {
    this.animesByAlsoLikeLoaderMembersInjector = animesByAlsoLikeLoaderMembersInjector;
  }

  @Override
  public AnimesByAlsoLikeLoader get() {
    // Each get() returns a new loader, and injection runs before it is handed back.
    return MembersInjectors.injectMembers(
        animesByAlsoLikeLoaderMembersInjector, new AnimesByAlsoLikeLoader());
  }

  public static Factory<AnimesByAlsoLikeLoader> create(
      MembersInjector<AnimesByAlsoLikeLoader> animesByAlsoLikeLoaderMembersInjector) {
    return new AnimesByAlsoLikeLoader_Factory(animesByAlsoLikeLoaderMembersInjector);
  }
}
