/*
 * Dagger factory that creates an AnimesListLoader with its empty constructor and completes it with
 * the members injector.
 */
package code.app.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnimesListLoader_Factory implements Factory<AnimesListLoader> {
  private final MembersInjector<AnimesListLoader> animesListLoaderMembersInjector;

  public AnimesListLoader_Factory(
      MembersInjector<AnimesListLoader> animesListLoaderMembersInjector) {
    this.animesListLoaderMembersInjector = animesListLoaderMembersInjector;
  }

  @Override
  public AnimesListLoader get() {
    // A new loader is built on every call and injected before it is returned.
    return MembersInjectors.injectMembers(
        animesListLoaderMembersInjector, new AnimesListLoader());
  }

  public static Factory<AnimesListLoader> create(
      MembersInjector<AnimesListLoader> animesListLoaderMembersInjector) {
    return new AnimesListLoader_Factory(animesListLoaderMembersInjector);
  }
}
