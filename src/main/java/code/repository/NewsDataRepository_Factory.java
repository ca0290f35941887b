/*
 * Supplies NewsDataRepository objects: get calls the package-private constructor, which is
 * reachable because this class is in the same package, then runs the stored MembersInjector so
 * context, mapper and data store are all set.
 */
package code.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsDataRepository_Factory implements Factory<NewsDataRepository> {
  private final MembersInjector<NewsDataRepository> newsDataRepositoryMembersInjector;

  public NewsDataRepository_Factory(
      MembersInjector<NewsDataRepository> newsDataRepositoryMembersInjector) {
    this.newsDataRepositoryMembersInjector = newsDataRepositoryMembersInjector;
  }

  @Override
  public NewsDataRepository get() {
    // A fresh object is built on each call and nothing is cached here.
    return MembersInjectors.injectMembers(newsDataRepositoryMembersInjector, new NewsDataRepository());
  }

  public static Factory<NewsDataRepository> create(
      MembersInjector<NewsDataRepository> newsDataRepositoryMembersInjector) {
    return new NewsDataRepository_Factory(newsDataRepositoryMembersInjector);
  }
}
