/*
 * Builds NotificationPresenter instances for Dagger: each get() call makes a new presenter with
 * its no-argument constructor and then fills its injected fields through the given members
 * injector, so no instance is shared between calls.
 */
package code.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector) {
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
  }

  @Override
  public NotificationPresenter get() {
    // Field injection runs only after construction, so the presenter's constructor cannot use any
    // injected field.
    return MembersInjectors.injectMembers(
        notificationPresenterMembersInjector, new NotificationPresenter());
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector) {
    return new NotificationPresenter_Factory(notificationPresenterMembersInjector);
  }
}
