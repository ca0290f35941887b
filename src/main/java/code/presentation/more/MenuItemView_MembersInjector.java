/*
 * Assigns MenuItemView's config manager and preferences from Dagger providers. The constructor and
 * create only keep the providers. injectMembers reads each provider and sets both fields, while
 * the static helpers set one field apiece.
 */
package code.presentation.more;

import android.content.SharedPreferences;

import code.util.AppConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuItemView_MembersInjector implements MembersInjector<MenuItemView> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public MenuItemView_MembersInjector(Provider<AppConfigManager> appConfigManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MenuItemView> create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new MenuItemView_MembersInjector(appConfigManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MenuItemView instance) {
    if (instance == null) {
      // A null view is rejected before any field is set.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields must be set before bind runs, since bind, showMoreApps and onAppClick all read
    // the config manager.
    instance.appConfigManager = appConfigManagerProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static void injectAppConfigManager(MenuItemView instance,
      Provider<AppConfigManager> appConfigManagerProvider) {
    instance.appConfigManager = appConfigManagerProvider.get();
  }

  public static void injectPreferences(MenuItemView instance,
      Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
