/*
 * Sets the Context, SharedPreferences and SaveUserSettings fields of a SettingsPresenter, each
 * from its own Provider. injectMembers rejects a null instance and then sets all three in order:
 * context, preferences, interactor. The static inject methods each set one field and skip the null
 * check. Providers are asked on every call, so instance sharing follows their scoping.
 */
package code.presentation.settings;

import android.content.Context;
import android.content.SharedPreferences;

import code.app.interactor.SaveUserSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  /**
   * Providers are kept and queried per injection rather than resolved once here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SaveUserSettings> saveUserSettingsProvider;

  public SettingsPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SaveUserSettings> saveUserSettingsProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.saveUserSettingsProvider = saveUserSettingsProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SaveUserSettings> saveUserSettingsProvider) {
    return new SettingsPresenter_MembersInjector(
        contextProvider, sharedPreferencesProvider, saveUserSettingsProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SettingsPresenter's fields have package access, which lets this class in the same package
    // assign them directly.
    instance.context = contextProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.saveUserSettings = saveUserSettingsProvider.get();
  }

  /**
   * Sets only the context; the other two fields are left as they were.
   */
  public static void injectContext(
      SettingsPresenter instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectSharedPreferences(
      SettingsPresenter instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  public static void injectSaveUserSettings(
      SettingsPresenter instance, Provider<SaveUserSettings> saveUserSettingsProvider) {
    instance.saveUserSettings = saveUserSettingsProvider.get();
  }
}
