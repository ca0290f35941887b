/*
 * Fills the four injectable fields of a ContentStateManager from providers supplied at
 * construction. injectMembers takes one value from each provider in a fixed order: preferences,
 * context, getContentState, then saveContentState. It writes each value straight onto the
 * instance's fields, so those fields must stay visible to this class in the same package. The
 * static inject methods each set a single field, for callers that wire one dependency at a time.
 */
package code.util;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentStateManager_MembersInjector implements MembersInjector<ContentStateManager> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ContentStateManager.GetContentState> getContentStateProvider;
  private final Provider<ContentStateManager.SaveContentState> saveContentStateProvider;

  public ContentStateManager_MembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<ContentStateManager.GetContentState> getContentStateProvider,
      Provider<ContentStateManager.SaveContentState> saveContentStateProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.getContentStateProvider = getContentStateProvider;
    this.saveContentStateProvider = saveContentStateProvider;
  }

  /**
   * Static counterpart of the constructor; it keeps no cache, so each call builds a new injector.
   */
  public static MembersInjector<ContentStateManager> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider,
      Provider<ContentStateManager.GetContentState> getContentStateProvider,
      Provider<ContentStateManager.SaveContentState> saveContentStateProvider) {
    return new ContentStateManager_MembersInjector(
        preferencesProvider, contextProvider, getContentStateProvider, saveContentStateProvider);
  }

  @Override
  public void injectMembers(ContentStateManager instance) {
    // A null instance fails here, before any provider is queried or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks its provider again, so whether fields share objects across instances depends
    // on how each provider is scoped.
    instance.preferences = preferencesProvider.get();
    instance.context = contextProvider.get();
    instance.getContentState = getContentStateProvider.get();
    instance.saveContentState = saveContentStateProvider.get();
  }

  public static void injectPreferences(
      ContentStateManager instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectContext(ContentStateManager instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectGetContentState(
      ContentStateManager instance, Provider<ContentStateManager.GetContentState> getContentStateProvider) {
    instance.getContentState = getContentStateProvider.get();
  }

  public static void injectSaveContentState(
      ContentStateManager instance, Provider<ContentStateManager.SaveContentState> saveContentStateProvider) {
    instance.saveContentState = saveContentStateProvider.get();
  }
}
