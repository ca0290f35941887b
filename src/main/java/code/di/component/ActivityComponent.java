package code.di.component;

import android.app.Activity;

import code.di.PerActivity;
import code.di.module.ActivityModule;

import dagger.Component;

/**
 * Base component for activity injection.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
  //Exposed to sub-graphs.
  Activity activity();
}
