package code.di.module;

import android.app.Activity;

import code.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * A module that wraps the Activity that builds a view component, so that navigators and loader
 * factories can reach it.
 */
@Module
public class ActivityModule {
  /**
   * Held for the module's whole life, so the activity stays reachable as long as the component
   * built from this module.
   */
  private final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  /**
   * Exposes the activity to dependents in the graph; one instance per component.
   */
  @Provides @PerActivity Activity activity() {
    return this.activity;
  }
}
