/*
 * Dagger factory for AppDataRepository. Each get call builds a new instance with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppDataRepository_Factory implements Factory<AppDataRepository> {
  private final MembersInjector<AppDataRepository> appDataRepositoryMembersInjector;

  public AppDataRepository_Factory(
      MembersInjector<AppDataRepository> appDataRepositoryMembersInjector) {
    this.appDataRepositoryMembersInjector = appDataRepositoryMembersInjector;
  }

  @Override
  public AppDataRepository get() {
    return MembersInjectors.injectMembers(
        appDataRepositoryMembersInjector, new AppDataRepository());
  }

  /**
   * Wraps the given injector. No repository is built until get is called.
   */
  public static Factory<AppDataRepository> create(
      MembersInjector<AppDataRepository> appDataRepositoryMembersInjector) {
    return new AppDataRepository_Factory(appDataRepositoryMembersInjector);
  }
}
