package code;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import code.di.HasComponent;
import code.di.component.DaggerViewComponent;
import code.di.component.ViewComponent;
import code.di.module.ActivityModule;

/**
 * Base of the app's activities: builds the view component that the activity, its fragments and
 * its views inject themselves from, and injects the activity in onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasComponent {

    /**
     * Built on first use and kept for the life of the activity, so everything injected from this
     * activity shares one component and one Activity binding.
     */
    private ViewComponent viewComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    public ViewComponent getViewComponent() {
        if (viewComponent == null) {
            viewComponent = DaggerViewComponent.builder()
                    .applicationComponent(((MainApplication) getApplication()).getAppComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return viewComponent;
    }

    @Override
    public <C> C getComponent(Class<C> componentClass) {
        return componentClass.cast(getViewComponent());
    }

    /**
     * Injects the subclass's fields, typically with getViewComponent().inject(this).
     */
    protected abstract void inject();

    /**
     * Whether this is the app's main screen, which hosts the tabs.
     */
    protected boolean isMainActivity() {
        return false;
    }
}
