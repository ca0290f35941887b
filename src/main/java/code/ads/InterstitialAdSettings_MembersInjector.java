package code.ads;

import android.content.SharedPreferences;

import com.pelteto.lib.PelteTo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the preferences and pelteTo fields on an InterstitialAdSettings; both providers are
 * asked once per injectMembers call.
 */
public final class InterstitialAdSettings_MembersInjector
    implements MembersInjector<InterstitialAdSettings> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PelteTo> pelteToProvider;

  public InterstitialAdSettings_MembersInjector(
      Provider<SharedPreferences> preferencesProvider, Provider<PelteTo> pelteToProvider) {
    this.preferencesProvider = preferencesProvider;
    this.pelteToProvider = pelteToProvider;
  }

  public static MembersInjector<InterstitialAdSettings> create(
      Provider<SharedPreferences> preferencesProvider, Provider<PelteTo> pelteToProvider) {
    return new InterstitialAdSettings_MembersInjector(preferencesProvider, pelteToProvider);
  }

  @Override
  public void injectMembers(InterstitialAdSettings instance) {
    // A null instance is refused up front rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Preferences are assigned before pelteTo; each provider may hand back a new or shared
    // object, and that is its choice.
    instance.preferences = preferencesProvider.get();
    instance.pelteTo = pelteToProvider.get();
  }
}
