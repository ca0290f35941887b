/*
 * Fills EpisodeItemView's two injected fields from the providers given at construction. It does
 * this either both at once through injectMembers or one at a time through the static helpers.
 */
package code.presentation.episodes;

import android.content.SharedPreferences;

import code.ads.NativeAdListManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeItemView_MembersInjector
    implements MembersInjector<EpisodeItemView> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<NativeAdListManager> nativeAdListManagerProvider;

  public EpisodeItemView_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<NativeAdListManager> nativeAdListManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.nativeAdListManagerProvider = nativeAdListManagerProvider;
  }

  public static MembersInjector<EpisodeItemView> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<NativeAdListManager> nativeAdListManagerProvider) {
    return
        new EpisodeItemView_MembersInjector(
            preferencesProvider, nativeAdListManagerProvider);
  }

  @Override
  public void injectMembers(EpisodeItemView instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever its provider returns at this call.
    instance.preferences = preferencesProvider.get();
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
  }

  /**
   * Sets preferences alone; unlike injectMembers, it makes no null check, so a null instance fails
   * on the field write.
   */
  public static void injectPreferences(
      EpisodeItemView instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectNativeAdListManager(
      EpisodeItemView instance, Provider<NativeAdListManager> nativeAdListManagerProvider) {
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
  }
}
