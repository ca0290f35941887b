/*
 * Sets the getPopularAnimes field of a PopularAnimesLoader from a Provider. The factory uses
 * injectMembers on each loader it builds, and the static method repeats the assignment for a
 * loader and provider given directly. The provider's get is called once per injection.
 */
package code.app.loader;

import code.app.interactor.GetPopularAnimes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularAnimesLoader_MembersInjector implements MembersInjector<PopularAnimesLoader> {
  private final Provider<GetPopularAnimes> getPopularAnimesProvider;

  public PopularAnimesLoader_MembersInjector(Provider<GetPopularAnimes> getPopularAnimesProvider) {
    this.getPopularAnimesProvider = getPopularAnimesProvider;
  }

  public static MembersInjector<PopularAnimesLoader> create(Provider<GetPopularAnimes> getPopularAnimesProvider) {
    return new PopularAnimesLoader_MembersInjector(getPopularAnimesProvider);
  }

  @Override
  public void injectMembers(PopularAnimesLoader instance) {
    // A null target is refused with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getPopularAnimes = getPopularAnimesProvider.get();
  }

  /**
   * Without the guard, a null instance throws NullPointerException at the assignment.
   */
  public static void injectGetPopularAnimes(PopularAnimesLoader instance, Provider<GetPopularAnimes> getPopularAnimesProvider) {
    instance.getPopularAnimes = getPopularAnimesProvider.get();
  }
}
