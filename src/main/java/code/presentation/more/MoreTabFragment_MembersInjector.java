/*
 * Writes MoreTabFragment's three injected fields from the providers passed at construction. Each
 * injectMembers call asks every provider once, in the order menuManager, pelteTo,
 * appConfigManager, and assigns the results directly. A provider that builds new objects therefore
 * gives every fragment instance its own.
 */
package code.presentation.more;

import code.util.AppConfigManager;

import com.pelteto.lib.PelteTo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the menuManager, pelteTo and appConfigManager fields of a MoreTabFragment.
 */
public final class MoreTabFragment_MembersInjector implements MembersInjector<MoreTabFragment> {
  private final Provider<MenuManager> menuManagerProvider;

  private final Provider<PelteTo> pelteToProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public MoreTabFragment_MembersInjector(Provider<MenuManager> menuManagerProvider,
      Provider<PelteTo> pelteToProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    this.menuManagerProvider = menuManagerProvider;
    this.pelteToProvider = pelteToProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  public static MembersInjector<MoreTabFragment> create(Provider<MenuManager> menuManagerProvider,
      Provider<PelteTo> pelteToProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    return new MoreTabFragment_MembersInjector(menuManagerProvider, pelteToProvider, appConfigManagerProvider);
  }

  @Override
  public void injectMembers(MoreTabFragment instance) {
    // A null fragment throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The constructor and create take the providers in this same order.
    instance.menuManager = menuManagerProvider.get();
    instance.pelteTo = pelteToProvider.get();
    instance.appConfigManager = appConfigManagerProvider.get();
  }
}
