/*
 * Holds two providers and copies their results into a NativeAdSettings on each injectMembers call.
 * Running it again on the same instance overwrites both fields with whatever the providers return
 * at that time.
 */
package code.ads;

import android.content.SharedPreferences;

import com.pelteto.lib.PelteTo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection for NativeAdSettings, filling the preferences and pelteTo fields.
 */
public final class NativeAdSettings_MembersInjector implements MembersInjector<NativeAdSettings> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PelteTo> pelteToProvider;

  /**
   * The providers are stored unchecked, so a null one fails only when injectMembers calls it.
   */
  public NativeAdSettings_MembersInjector(
      Provider<SharedPreferences> preferencesProvider, Provider<PelteTo> pelteToProvider) {
    this.preferencesProvider = preferencesProvider;
    this.pelteToProvider = pelteToProvider;
  }

  public static MembersInjector<NativeAdSettings> create(
      Provider<SharedPreferences> preferencesProvider, Provider<PelteTo> pelteToProvider) {
    return new NativeAdSettings_MembersInjector(preferencesProvider, pelteToProvider);
  }

  @Override
  public void injectMembers(NativeAdSettings instance) {
    // A null instance is rejected before either provider is asked, so no provider work happens for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, preferences first, then pelteTo.
    instance.preferences = preferencesProvider.get();
    instance.pelteTo = pelteToProvider.get();
  }
}
