/*
 * Supplies UserDataRepository objects: get calls the package-private constructor and then runs the
 * stored MembersInjector so context and data store are set before return.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;

  public UserDataRepository_Factory(
      MembersInjector<UserDataRepository> userDataRepositoryMembersInjector) {
    this.userDataRepositoryMembersInjector = userDataRepositoryMembersInjector;
  }

  @Override
  public UserDataRepository get() {
    // Builds a new object on every call; without the injector step both fields would stay null.
    return MembersInjectors.injectMembers(userDataRepositoryMembersInjector, new UserDataRepository());
  }

  public static Factory<UserDataRepository> create(
      MembersInjector<UserDataRepository> userDataRepositoryMembersInjector) {
    return new UserDataRepository_Factory(userDataRepositoryMembersInjector);
  }
}
