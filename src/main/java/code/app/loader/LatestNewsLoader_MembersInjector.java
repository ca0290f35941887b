/*
 * Sets the getLatestNews field of a LatestNewsLoader from a Provider. The factory uses
 * injectMembers, and direct callers can use the static method. The provider is queried on every
 * injection.
 */
package code.app.loader;

import code.app.interactor.GetLatestNews;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestNewsLoader_MembersInjector implements MembersInjector<LatestNewsLoader> {
  private final Provider<GetLatestNews> getLatestNewsProvider;

  public LatestNewsLoader_MembersInjector(Provider<GetLatestNews> getLatestNewsProvider) {
    this.getLatestNewsProvider = getLatestNewsProvider;
  }

  public static MembersInjector<LatestNewsLoader> create(Provider<GetLatestNews> getLatestNewsProvider) {
    return new LatestNewsLoader_MembersInjector(getLatestNewsProvider);
  }

  @Override
  public void injectMembers(LatestNewsLoader instance) {
    // Fails fast with a described NullPointerException when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getLatestNews = getLatestNewsProvider.get();
  }

  /**
   * Makes the same assignment without the guard, so a null instance fails at the field write.
   */
  public static void injectGetLatestNews(LatestNewsLoader instance, Provider<GetLatestNews> getLatestNewsProvider) {
    instance.getLatestNews = getLatestNewsProvider.get();
  }
}
