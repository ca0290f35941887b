/*
 * Fills the @Inject fields of an ExploreNewsPresenter from a set of providers. injectMembers sets
 * all six fields in one call, while each static inject method sets a single field from the
 * provider it is given. One provider serves both loader fields.
 */
package code.presentation.explore;

import android.content.SharedPreferences;

import code.app.interactor.SaveArticleViewCount;
import code.app.loader.LatestNewsLoader;
import code.util.ContentStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreNewsPresenter_MembersInjector
    implements MembersInjector<ExploreNewsPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ContentStateManager> contentStateManagerProvider;

  private final Provider<ExploreNewsNavigator> navigatorProvider;

  /**
   * Serves both latestNewsLoader and reloadLoader; injectMembers calls get() on it once for each
   * of the two fields.
   */
  private final Provider<LatestNewsLoader> latestNewsLoaderAndReloadLoaderProvider;

  private final Provider<SaveArticleViewCount> saveArticleViewCountProvider;

  public ExploreNewsPresenter_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentStateManager> contentStateManagerProvider,
      Provider<ExploreNewsNavigator> navigatorProvider,
      Provider<LatestNewsLoader> latestNewsLoaderAndReloadLoaderProvider,
      Provider<SaveArticleViewCount> saveArticleViewCountProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contentStateManagerProvider = contentStateManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.latestNewsLoaderAndReloadLoaderProvider = latestNewsLoaderAndReloadLoaderProvider;
    this.saveArticleViewCountProvider = saveArticleViewCountProvider;
  }

  public static MembersInjector<ExploreNewsPresenter> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ContentStateManager> contentStateManagerProvider,
      Provider<ExploreNewsNavigator> navigatorProvider,
      Provider<LatestNewsLoader> latestNewsLoaderAndReloadLoaderProvider,
      Provider<SaveArticleViewCount> saveArticleViewCountProvider) {
    return new ExploreNewsPresenter_MembersInjector(
        sharedPreferencesProvider,
        contentStateManagerProvider,
        navigatorProvider,
        latestNewsLoaderAndReloadLoaderProvider,
        saveArticleViewCountProvider);
  }

  @Override
  public void injectMembers(ExploreNewsPresenter instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No assignment reads another field, so their order does not matter.
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.contentStateManager = contentStateManagerProvider.get();
    instance.navigator = navigatorProvider.get();
    // Two separate get() calls; whether they return two loaders or one shared object depends on
    // how the provider is bound.
    instance.latestNewsLoader = latestNewsLoaderAndReloadLoaderProvider.get();
    instance.reloadLoader = latestNewsLoaderAndReloadLoaderProvider.get();
    instance.saveArticleViewCount = saveArticleViewCountProvider.get();
  }

  public static void injectSharedPreferences(
      ExploreNewsPresenter instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectContentStateManager(
      ExploreNewsPresenter instance, Provider<ContentStateManager> contentStateManagerProvider) {
    instance.contentStateManager = contentStateManagerProvider.get();
  }

  public static void injectNavigator(
      ExploreNewsPresenter instance, Provider<ExploreNewsNavigator> navigatorProvider) {
    instance.navigator = navigatorProvider.get();
  }

  /**
   * The two loader fields have their own static setters, each taking its own provider, unlike
   * injectMembers, which uses one provider for both.
   */
  public static void injectLatestNewsLoader(
      ExploreNewsPresenter instance, Provider<LatestNewsLoader> latestNewsLoaderProvider) {
    instance.latestNewsLoader = latestNewsLoaderProvider.get();
  }

  public static void injectReloadLoader(
      ExploreNewsPresenter instance, Provider<LatestNewsLoader> reloadLoaderProvider) {
    instance.reloadLoader = reloadLoaderProvider.get();
  }

  public static void injectSaveArticleViewCount(
      ExploreNewsPresenter instance, Provider<SaveArticleViewCount> saveArticleViewCountProvider) {
    instance.saveArticleViewCount = saveArticleViewCountProvider.get();
  }
}
