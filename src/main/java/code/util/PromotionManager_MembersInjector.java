/*
 * Fills the three injected fields of PromotionManager from Dagger Providers. injectMembers sets
 * all three at once, and the static inject methods set one field each from a given provider.
 */
package code.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionManager_MembersInjector implements MembersInjector<PromotionManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Activity> activityProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public PromotionManager_MembersInjector(Provider<Context> contextProvider, Provider<Activity> activityProvider, Provider<SharedPreferences> preferencesProvider) {  
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PromotionManager> create(Provider<Context> contextProvider, Provider<Activity> activityProvider, Provider<SharedPreferences> preferencesProvider) {  
      return new PromotionManager_MembersInjector(contextProvider, activityProvider, preferencesProvider);
  }

  /**
   * Calls each provider's get() on every injection, so what each instance receives depends on how
   * its provider is bound.
   */
  @Override
  public void injectMembers(PromotionManager instance) {  
    if (instance == null) {
      // A null target fails at once with a NullPointerException instead of failing later at a
      // field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.activity = activityProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectContext(PromotionManager instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectActivity(PromotionManager instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }

  public static void injectPreferences(PromotionManager instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
