/*
 * Fills the presenter field of a MainPreferenceFragment from a Provider. injectMembers rejects a
 * null instance with a NullPointerException, while the static injectPresenter makes the same
 * assignment without that check. The provider is asked on every call, so whether fragments share a
 * presenter depends on how it is scoped.
 */
package code.presentation.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainPreferenceFragment_MembersInjector implements MembersInjector<MainPreferenceFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public MainPreferenceFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainPreferenceFragment> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new MainPreferenceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainPreferenceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MainPreferenceFragment instance, Provider<SettingsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
