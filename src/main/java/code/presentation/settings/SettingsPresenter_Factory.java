/*
 * Builds a SettingsPresenter with its no-argument constructor, then runs the members injector on
 * it so context, preferences and interactor are set before get returns. Every get call makes a new
 * instance.
 */
package code.presentation.settings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("all")
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  public SettingsPresenter_Factory(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector) {
    this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
  }

  @Override
  public SettingsPresenter get() {
    return MembersInjectors.injectMembers(
        settingsPresenterMembersInjector,
        new SettingsPresenter());
  }

  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> settingsPresenterMembersInjector) {
    return new SettingsPresenter_Factory(settingsPresenterMembersInjector);
  }
}
