/*
 * Builds AnimeDetailsNavigator instances for the dependency graph: get creates a navigator with
 * the no-argument constructor, then passes it through the held members injector, which fills its
 * injected fields before it is returned.
 */
package code.presentation.animedetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimeDetailsNavigator_Factory implements Factory<AnimeDetailsNavigator> {
  private final MembersInjector<AnimeDetailsNavigator> animeDetailsNavigatorMembersInjector;

  public AnimeDetailsNavigator_Factory(
      MembersInjector<AnimeDetailsNavigator> animeDetailsNavigatorMembersInjector) {
    this.animeDetailsNavigatorMembersInjector = animeDetailsNavigatorMembersInjector;
  }

  @Override
  public AnimeDetailsNavigator get() {
    // Each call constructs a new navigator, and nothing here caches it, so two calls yield two
    // separate navigators.
    return MembersInjectors.injectMembers(
        animeDetailsNavigatorMembersInjector, new AnimeDetailsNavigator());
  }

  public static Factory<AnimeDetailsNavigator> create(
      MembersInjector<AnimeDetailsNavigator> animeDetailsNavigatorMembersInjector) {
    return new AnimeDetailsNavigator_Factory(animeDetailsNavigatorMembersInjector);
  }
}
