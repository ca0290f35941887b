/*
 * Supplies Dagger with LatestNewsLoader objects: each get constructs a new loader and lets the
 * stored members injector fill its GetLatestNews field before returning it.
 */
package code.app.loader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LatestNewsLoader_Factory implements Factory<LatestNewsLoader> {
  private final MembersInjector<LatestNewsLoader> latestNewsLoaderMembersInjector;

  public LatestNewsLoader_Factory(MembersInjector<LatestNewsLoader> latestNewsLoaderMembersInjector) {
    this.latestNewsLoaderMembersInjector = latestNewsLoaderMembersInjector;
  }

  @Override
  public LatestNewsLoader get() {
    // The injector needs an existing object, so construction comes first, and the same instance
    // comes back.
    return MembersInjectors.injectMembers(latestNewsLoaderMembersInjector, new LatestNewsLoader());
  }

  public static Factory<LatestNewsLoader> create(MembersInjector<LatestNewsLoader> latestNewsLoaderMembersInjector) {
    return new LatestNewsLoader_Factory(latestNewsLoaderMembersInjector);
  }
}
