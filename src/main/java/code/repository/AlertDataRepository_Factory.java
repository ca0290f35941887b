/*
 * Dagger factory for AlertDataRepository. Each get call builds a new instance with the no-argument
 * constructor, then runs the stored members injector on it, so the instance comes back with its
 * fields filled.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AlertDataRepository_Factory implements Factory<AlertDataRepository> {
  private final MembersInjector<AlertDataRepository> alertDataRepositoryMembersInjector;

  public AlertDataRepository_Factory(
      MembersInjector<AlertDataRepository> alertDataRepositoryMembersInjector) {
    this.alertDataRepositoryMembersInjector = alertDataRepositoryMembersInjector;
  }

  @Override
  public AlertDataRepository get() {
    return MembersInjectors.injectMembers(
        alertDataRepositoryMembersInjector, new AlertDataRepository());
  }

  /**
   * Static entry point in place of the constructor. It only wraps the injector and builds no
   * repository until get is called.
   */
  public static Factory<AlertDataRepository> create(
      MembersInjector<AlertDataRepository> alertDataRepositoryMembersInjector) {
    return new AlertDataRepository_Factory(alertDataRepositoryMembersInjector);
  }
}
