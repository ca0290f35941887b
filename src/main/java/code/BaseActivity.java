package code;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import code.di.HasComponent;
import code.di.component.DaggerViewComponent;
import code.di.component.ViewComponent;
import code.di.module.ActivityModule;

import com.quatera.lib.AdInitializer;

/**
 * Base of the app's activities: builds the view component that the activity, its fragments and
 * its views inject themselves from, and injects the activity in onCreate. Hands its lifecycle and
 * back presses to the ad SDKs.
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

    @Override
    protected void onStart() {
        super.onStart();
        AdInitializer.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdInitializer.resume(this);
    }

    @Override
    protected void onPause() {
        AdInitializer.pause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        AdInitializer.stop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        AdInitializer.destroy(this);
        super.onDestroy();
    }

    /**
     * An ad SDK that shows an ad closes it on back; only otherwise does the activity go back.
     */
    @Override
    public void onBackPressed() {
        if (!AdInitializer.onBackPressed(this)) {
            super.onBackPressed();
        }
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
