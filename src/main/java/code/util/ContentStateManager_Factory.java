/*
 * Makes each ContentStateManager by calling its empty constructor and then passing it to the
 * members injector, which fills its injected fields. Each get gives a new instance.
 */
package code.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds the manager with its no-argument constructor, then injects its four fields.
 */
public final class ContentStateManager_Factory implements Factory<ContentStateManager> {
  private final MembersInjector<ContentStateManager> contentStateManagerMembersInjector;

  public ContentStateManager_Factory(
      MembersInjector<ContentStateManager> contentStateManagerMembersInjector) {
    this.contentStateManagerMembersInjector = contentStateManagerMembersInjector;
  }

  @Override
  public ContentStateManager get() {
    // The manager's injected fields stay null until this injection runs, so a manager built any
    // other way has no use cases to load or store keys with.
    return MembersInjectors.injectMembers(
        contentStateManagerMembersInjector, new ContentStateManager());
  }

  public static Factory<ContentStateManager> create(
      MembersInjector<ContentStateManager> contentStateManagerMembersInjector) {
    return new ContentStateManager_Factory(contentStateManagerMembersInjector);
  }
}
