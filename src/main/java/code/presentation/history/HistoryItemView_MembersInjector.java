/*
 * Fills HistoryItemView's nativeAdListManager field from a provider. injectMembers rejects a null
 * view and sets the field from a fresh provider call each time; the static
 * injectNativeAdListManager does the same for that one field without the null check.
 */
package code.presentation.history;

import code.ads.NativeAdListManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryItemView_MembersInjector implements MembersInjector<HistoryItemView> {
  /**
   * The provider is held instead of its value, so every injection asks it again.
   */
  private final Provider<NativeAdListManager> nativeAdListManagerProvider;

  public HistoryItemView_MembersInjector(Provider<NativeAdListManager> nativeAdListManagerProvider) {
    this.nativeAdListManagerProvider = nativeAdListManagerProvider;
  }

  public static MembersInjector<HistoryItemView> create(
      Provider<NativeAdListManager> nativeAdListManagerProvider) {
    return new HistoryItemView_MembersInjector(nativeAdListManagerProvider);
  }

  @Override
  public void injectMembers(HistoryItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
  }

  public static void injectNativeAdListManager(
      HistoryItemView instance, Provider<NativeAdListManager> nativeAdListManagerProvider) {
    instance.nativeAdListManager = nativeAdListManagerProvider.get();
  }
}
