/*
 * Supplies AnimeListNavigator instances. Each get call creates a navigator and runs the members
 * injector on it, so its activity is set before use.
 */
package code.presentation.animes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimeListNavigator_Factory implements Factory<AnimeListNavigator> {
  private final MembersInjector<AnimeListNavigator> animeListNavigatorMembersInjector;

  public AnimeListNavigator_Factory(
      MembersInjector<AnimeListNavigator> animeListNavigatorMembersInjector) {
    this.animeListNavigatorMembersInjector = animeListNavigatorMembersInjector;
  }

  @Override
  public AnimeListNavigator get() {
    return MembersInjectors.injectMembers(
        animeListNavigatorMembersInjector, new AnimeListNavigator());
  }

  public static Factory<AnimeListNavigator> create(
      MembersInjector<AnimeListNavigator> animeListNavigatorMembersInjector) {
    return new AnimeListNavigator_Factory(animeListNavigatorMembersInjector);
  }
}
