/*
 * Fills an AnimeListPresenter's loaderFactory and navigator fields from two providers.
 * injectMembers rejects a null instance and sets both fields. The static injectors each set one
 * field without the null check. Each call draws a new value from the provider, so the provider
 * decides whether presenters share a factory or a navigator.
 */
package code.presentation.animes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeListPresenter_MembersInjector
    implements MembersInjector<AnimeListPresenter> {
  private final Provider<AnimeListLoaderFactory> loaderFactoryProvider;

  private final Provider<AnimeListNavigator> navigatorProvider;

  public AnimeListPresenter_MembersInjector(
      Provider<AnimeListLoaderFactory> loaderFactoryProvider,
      Provider<AnimeListNavigator> navigatorProvider) {
    this.loaderFactoryProvider = loaderFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AnimeListPresenter> create(
      Provider<AnimeListLoaderFactory> loaderFactoryProvider,
      Provider<AnimeListNavigator> navigatorProvider) {
    return new AnimeListPresenter_MembersInjector(loaderFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AnimeListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The factory comes first; the order is irrelevant here because neither field depends on the
    // other.
    instance.loaderFactory = loaderFactoryProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  public static void injectLoaderFactory(
      AnimeListPresenter instance, Provider<AnimeListLoaderFactory> loaderFactoryProvider) {
    instance.loaderFactory = loaderFactoryProvider.get();
  }

  public static void injectNavigator(
      AnimeListPresenter instance, Provider<AnimeListNavigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }
}
