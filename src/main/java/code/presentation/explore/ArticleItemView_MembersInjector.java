/*
 * Fills ArticleItemView's three injected fields from their providers. injectMembers throws
 * NullPointerException for a null view and otherwise calls each provider's get() once per
 * injection. The static inject methods each set one field and do not check for null. The
 * preferences field is filled here even though ArticleItemView never reads it.
 */
package code.presentation.explore;

import android.content.SharedPreferences;

import code.ads.NativeAdListManager;
import code.util.ContentStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleItemView_MembersInjector implements MembersInjector<ArticleItemView> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ContentStateManager> contentStateManagerProvider;

  private final Provider<NativeAdListManager> nativeAdListManagerProvider;

  public ArticleItemView_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ContentStateManager> contentStateManagerProvider,
      Provider<NativeAdListManager> nativeAdListManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contentStateManagerProvider = contentStateManagerProvider;
    this.nativeAdListManagerProvider = nativeAdListManagerProvider;
  }

  public static MembersInjector<ArticleItemView> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ContentStateManager> contentStateManagerProvider,
      Provider<NativeAdListManager> nativeAdListManagerProvider) {
    return new ArticleItemView_MembersInjector(
        preferencesProvider, contentStateManagerProvider, nativeAdListManagerProvider);
  }

  @Override
  public void injectMembers(ArticleItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each recycled row view receives whatever instances
    // the bindings hand out.
    instance.preferences = preferencesProvider.get();
    instance.contentStateManager = contentStateManagerProvider.get();
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
  }

  /**
   * The three static injectors below each set one field on their own and skip the null check that
   * injectMembers performs.
   */
  public static void injectPreferences(
      ArticleItemView instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectContentStateManager(
      ArticleItemView instance, Provider<ContentStateManager> contentStateManagerProvider) {
    instance.contentStateManager = contentStateManagerProvider.get();
  }

  public static void injectNativeAdListManager(
      ArticleItemView instance, Provider<NativeAdListManager> nativeAdListManagerProvider) {
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
  }
}
