package code.presentation.more;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MenuManager from the context provider on every get(); there are no injected
 * fields.
 */
public final class MenuManager_Factory implements Factory<MenuManager> {
  private final Provider<Context> contextProvider;

  public MenuManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MenuManager get() {
    // A new MenuManager on each get(), with whatever Context the provider returns at that time.
    return new MenuManager(contextProvider.get());
  }

  public static Factory<MenuManager> create(Provider<Context> contextProvider) {
    return new MenuManager_Factory(contextProvider);
  }
}
