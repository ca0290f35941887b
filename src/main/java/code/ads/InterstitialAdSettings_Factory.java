/*
 * Dagger factory for InterstitialAdSettings: get() builds the object with its no-argument
 * constructor, runs the stored members injector on it, and returns that same instance, so each
 * call yields a new, fully injected object.
 */
package code.ads;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InterstitialAdSettings_Factory implements Factory<InterstitialAdSettings> {
  private final MembersInjector<InterstitialAdSettings> interstitialAdSettingsMembersInjector;

  public InterstitialAdSettings_Factory(
      MembersInjector<InterstitialAdSettings> interstitialAdSettingsMembersInjector) {
    this.interstitialAdSettingsMembersInjector = interstitialAdSettingsMembersInjector;
  }

  @Override
  public InterstitialAdSettings get() {
    // Field injection runs after construction, so the constructor cannot see preferences or
    // pelteTo yet.
    return MembersInjectors.injectMembers(
        interstitialAdSettingsMembersInjector, new InterstitialAdSettings());
  }

  /**
   * Wraps the given injector without checking it, so a null injector fails only when get() runs.
   */
  public static Factory<InterstitialAdSettings> create(
      MembersInjector<InterstitialAdSettings> interstitialAdSettingsMembersInjector) {
    return new InterstitialAdSettings_Factory(interstitialAdSettingsMembersInjector);
  }
}
