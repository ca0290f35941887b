/*
 * Supplies NotificationNavigator instances for injection: each get() builds a fresh navigator with
 * the no-argument constructor and passes it through the stored members injector, which sets its
 * fields before it is returned, so callers never share a navigator through this factory.
 */
package code.notification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new NotificationNavigator on every get(), then fills its activity and episode list
 * navigator fields.
 */
public final class NotificationNavigator_Factory implements Factory<NotificationNavigator> {
  private final MembersInjector<NotificationNavigator> notificationNavigatorMembersInjector;

  public NotificationNavigator_Factory(
      MembersInjector<NotificationNavigator> notificationNavigatorMembersInjector) {
    this.notificationNavigatorMembersInjector = notificationNavigatorMembersInjector;
  }

  @Override
  public NotificationNavigator get() {
    return MembersInjectors.injectMembers(
        notificationNavigatorMembersInjector, new NotificationNavigator());
  }

  /**
   * Static counterpart of the constructor, returned typed as the Factory interface.
   */
  public static Factory<NotificationNavigator> create(
      MembersInjector<NotificationNavigator> notificationNavigatorMembersInjector) {
    return new NotificationNavigator_Factory(notificationNavigatorMembersInjector);
  }
}
