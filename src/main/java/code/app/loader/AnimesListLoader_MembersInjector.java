/*
 * Sets the package-private getAnimesList field of an AnimesListLoader from a provider.
 * injectMembers is used when the factory builds a loader, and the static injectGetAnimesList does
 * the same assignment directly.
 */
package code.app.loader;

import code.app.interactor.GetAnimesList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimesListLoader_MembersInjector implements MembersInjector<AnimesListLoader> {
  private final Provider<GetAnimesList> getAnimesListProvider;

  public AnimesListLoader_MembersInjector(Provider<GetAnimesList> getAnimesListProvider) {
    this.getAnimesListProvider = getAnimesListProvider;
  }

  public static MembersInjector<AnimesListLoader> create(
      Provider<GetAnimesList> getAnimesListProvider) {
    return new AnimesListLoader_MembersInjector(getAnimesListProvider);
  }

  @Override
  public void injectMembers(AnimesListLoader instance) {
    // A null instance fails fast with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getAnimesList = getAnimesListProvider.get();
  }

  public static void injectGetAnimesList(
      AnimesListLoader instance, Provider<GetAnimesList> getAnimesListProvider) {
    instance.getAnimesList = getAnimesListProvider.get();
  }
}
