/*
 * Supplies Dagger with PopularAnimesLoader objects. get builds a new loader with its no-argument
 * constructor, then the stored members injector sets its GetPopularAnimes field before it is
 * returned, so every call gives a separate instance.
 */
package code.app.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PopularAnimesLoader_Factory implements Factory<PopularAnimesLoader> {
  private final MembersInjector<PopularAnimesLoader> popularAnimesLoaderMembersInjector;

  public PopularAnimesLoader_Factory(MembersInjector<PopularAnimesLoader> popularAnimesLoaderMembersInjector) {
    this.popularAnimesLoaderMembersInjector = popularAnimesLoaderMembersInjector;
  }

  @Override
  public PopularAnimesLoader get() {
    // Injection writes onto the object just built, and that same object is returned.
    return MembersInjectors.injectMembers(popularAnimesLoaderMembersInjector, new PopularAnimesLoader());
  }

  public static Factory<PopularAnimesLoader> create(MembersInjector<PopularAnimesLoader> popularAnimesLoaderMembersInjector) {
    return new PopularAnimesLoader_Factory(popularAnimesLoaderMembersInjector);
  }
}
