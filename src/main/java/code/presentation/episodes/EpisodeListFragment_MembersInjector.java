/*
 * Dagger members injector that fills the fragment's presenter field from a provider. injectMembers
 * rejects a null fragment with NullPointerException and asks the provider for a presenter on each
 * call; the static injectPresenter sets the same field without the null check.
 */
package code.presentation.episodes;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeListFragment_MembersInjector implements MembersInjector<EpisodeListFragment> {
  private final Provider<EpisodeListPresenter> presenterProvider;

  public EpisodeListFragment_MembersInjector(Provider<EpisodeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EpisodeListFragment> create(
      Provider<EpisodeListPresenter> presenterProvider) {
    return new EpisodeListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EpisodeListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this injector in the same package can assign it directly.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EpisodeListFragment instance, Provider<EpisodeListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
