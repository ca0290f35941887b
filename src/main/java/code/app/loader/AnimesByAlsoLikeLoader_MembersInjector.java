/*
 * Fills the package-private getAnimesByAlsoLike field of an AnimesByAlsoLikeLoader from a
 * provider, which is why it sits in the loader's package. injectMembers serves the factory path.
 * The static injectGetAnimesByAlsoLike makes the same assignment for callers that hold their own
 * provider.
 */
package code.app.loader;

import code.app.interactor.GetAnimesByAlsoLike;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimesByAlsoLikeLoader_MembersInjector
    implements MembersInjector<AnimesByAlsoLikeLoader> {
  private final Provider<GetAnimesByAlsoLike> getAnimesByAlsoLikeProvider;

  public AnimesByAlsoLikeLoader_MembersInjector(
      Provider<GetAnimesByAlsoLike> getAnimesByAlsoLikeProvider) {
    this.getAnimesByAlsoLikeProvider = getAnimesByAlsoLikeProvider;
  }

  public static MembersInjector<AnimesByAlsoLikeLoader> create(
      Provider<GetAnimesByAlsoLike> getAnimesByAlsoLikeProvider) {
    return new AnimesByAlsoLikeLoader_MembersInjector(getAnimesByAlsoLikeProvider);
  }

  @Override
  public void injectMembers(AnimesByAlsoLikeLoader instance) {
    // A null loader is rejected with an explicit NullPointerException and message; the static
    // variant below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getAnimesByAlsoLike = getAnimesByAlsoLikeProvider.get();
  }

  public static void injectGetAnimesByAlsoLike(
      AnimesByAlsoLikeLoader instance,
      Provider<GetAnimesByAlsoLike> getAnimesByAlsoLikeProvider) {
    instance.getAnimesByAlsoLike = getAnimesByAlsoLikeProvider.get();
  }
}
