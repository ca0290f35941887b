/*
 * Builds an ExploreNewsNavigator by calling its no-argument constructor and then injecting its
 * fields through the members injector. get() creates a new navigator on every call, and each one
 * gets its activity from the injector.
 */
package code.presentation.explore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExploreNewsNavigator_Factory implements Factory<ExploreNewsNavigator> {
  private final MembersInjector<ExploreNewsNavigator> exploreNewsNavigatorMembersInjector;

  public ExploreNewsNavigator_Factory(
      MembersInjector<ExploreNewsNavigator> exploreNewsNavigatorMembersInjector) {
    this.exploreNewsNavigatorMembersInjector = exploreNewsNavigatorMembersInjector;
  }

  @Override
  public ExploreNewsNavigator get() {
    return MembersInjectors.injectMembers(
        exploreNewsNavigatorMembersInjector, new ExploreNewsNavigator());
  }

  public static Factory<ExploreNewsNavigator> create(
      MembersInjector<ExploreNewsNavigator> exploreNewsNavigatorMembersInjector) {
    return new ExploreNewsNavigator_Factory(exploreNewsNavigatorMembersInjector);
  }
}
