/*
 * Sets FavoriteAnimeItemView's two package-private @Inject fields from Dagger providers, one
 * provider per field. Values can come from a whole-instance injectMembers call or from the
 * per-field static methods.
 */
package code.presentation.favorite;

import android.content.SharedPreferences;

import code.ads.NativeAdListManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAnimeItemView_MembersInjector
    implements MembersInjector<FavoriteAnimeItemView> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NativeAdListManager> nativeAdListManagerProvider;

  public FavoriteAnimeItemView_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<NativeAdListManager> nativeAdListManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.nativeAdListManagerProvider = nativeAdListManagerProvider;
  }

  public static MembersInjector<FavoriteAnimeItemView> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<NativeAdListManager> nativeAdListManagerProvider) {
    return new FavoriteAnimeItemView_MembersInjector(
        preferencesProvider, nativeAdListManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteAnimeItemView instance) {
    // A null instance fails at once with a NullPointerException, before either field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection; whether each view receives a shared object or a new one depends
    // on how the provider is scoped.
    instance.preferences = preferencesProvider.get();
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
  }

  /**
   * The static variants set one field each, for callers that inject fields one at a time instead
   * of through injectMembers.
   */
  public static void injectPreferences(
      FavoriteAnimeItemView instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectNativeAdListManager(
      FavoriteAnimeItemView instance, Provider<NativeAdListManager> nativeAdListManagerProvider) {
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
  }
}
