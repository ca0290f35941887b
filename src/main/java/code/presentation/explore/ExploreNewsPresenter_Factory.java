/*
 * Creates an ExploreNewsPresenter by calling its no-argument constructor and then passing the
 * instance to the members injector, which fills its @Inject fields. create() is the static entry
 * point that wraps a given injector.
 */
package code.presentation.explore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExploreNewsPresenter_Factory implements Factory<ExploreNewsPresenter> {
  private final MembersInjector<ExploreNewsPresenter> exploreNewsPresenterMembersInjector;

  public ExploreNewsPresenter_Factory(
      MembersInjector<ExploreNewsPresenter> exploreNewsPresenterMembersInjector) {
    this.exploreNewsPresenterMembersInjector = exploreNewsPresenterMembersInjector;
  }

  @Override
  public ExploreNewsPresenter get() {
    // Every get() builds a new presenter and injects it before returning it.
    return MembersInjectors.injectMembers(
        exploreNewsPresenterMembersInjector, new ExploreNewsPresenter());
  }

  public static Factory<ExploreNewsPresenter> create(
      MembersInjector<ExploreNewsPresenter> exploreNewsPresenterMembersInjector) {
    return new ExploreNewsPresenter_Factory(exploreNewsPresenterMembersInjector);
  }
}
