/*
 * Sets AnimeItemView's ad-list manager and favorite-state list from the providers it holds.
 * injectMembers sets both fields at once and rejects a null target, while each static helper sets
 * one field from a given provider without that null check. Whether get() returns a shared or a new
 * instance depends on the provider's scope.
 */
package code.presentation.animes;

import code.ads.NativeAdListManager;
import code.util.FavoriteAnimeStateList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnimeItemView_MembersInjector implements MembersInjector<AnimeItemView> {
  private final Provider<NativeAdListManager> nativeAdListManagerProvider;

  private final Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider;

  public AnimeItemView_MembersInjector(
      Provider<NativeAdListManager> nativeAdListManagerProvider,
      Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider) {
    this.nativeAdListManagerProvider = nativeAdListManagerProvider;
    this.favoriteAnimeStateListProvider = favoriteAnimeStateListProvider;
  }

  /**
   * Same as the constructor; the providers are kept and read again on each injection.
   */
  public static MembersInjector<AnimeItemView> create(
      Provider<NativeAdListManager> nativeAdListManagerProvider,
      Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider) {
    return new AnimeItemView_MembersInjector(
        nativeAdListManagerProvider, favoriteAnimeStateListProvider);
  }

  @Override
  public void injectMembers(AnimeItemView instance) {
    // Fails with an explicit message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
    instance.favoriteAnimeStateList = favoriteAnimeStateListProvider.get();
  }

  public static void injectNativeAdListManager(
      AnimeItemView instance, Provider<NativeAdListManager> nativeAdListManagerProvider) {
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
  }

  public static void injectFavoriteAnimeStateList(
      AnimeItemView instance, Provider<FavoriteAnimeStateList> favoriteAnimeStateListProvider) {
    instance.favoriteAnimeStateList = favoriteAnimeStateListProvider.get();
  }
}
