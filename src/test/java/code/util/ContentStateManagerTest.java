/*
 * Checks that keys saved through one ContentStateManager are found by a second manager built
 * afresh over the same default shared preferences, as in a later run of the app. Before each test
 * the IO scheduler is replaced by the trampoline, so the background save and load run at once on
 * the calling thread. RxJavaPlugins is reset afterwards so other tests get the normal schedulers.
 */
package code.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import code.executor.JobExecutor_Factory;

import dagger.internal.MembersInjectors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Read news stay marked read in a later run of the app. */
@RunWith(RobolectricTestRunner.class)
public class ContentStateManagerTest {

    @Before
    public void runIoWorkInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetIo() {
        RxJavaPlugins.reset();
    }

    /** Wired as the application component does. */
    private static ContentStateManager newManager() {
        Provider<Context> context = RuntimeEnvironment::getApplication;
        // The preferences and both interactors come from the one application context, so two
        // managers built here read and write the same store.
        return ContentStateManager_Factory.create(ContentStateManager_MembersInjector.create(
                () -> PreferenceManager.getDefaultSharedPreferences(context.get()),
                context,
                ContentStateManager_GetContentState_Factory.create(MembersInjectors.noOp(),
                        JobExecutor_Factory.create()::get, UIThread_Factory.create()::get, context),
                ContentStateManager_SaveContentState_Factory.create(MembersInjectors.noOp(),
                        JobExecutor_Factory.create()::get, UIThread_Factory.create()::get, context))).get();
    }

    @Test
    public void keyAppliedByOneManagerIsReadByTheNext() {
        ContentStateManager first = newManager();
        // addKey returns the manager so keys can be chained, and apply saves the keys added so
        // far.
        first.addKey("news", "a1").addKey("news", "a2").apply();
        // The manager that added the keys sees them at once, before any reload.
        assertTrue(first.hasKey("news", "a1"));

        ContentStateManager second = newManager();
        // A new manager finds nothing until initialize loads the saved keys; idling the main
        // looper then runs any result that was posted there.
        second.initialize();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.hasKey("news", "a1"));
        assertTrue(second.hasKey("news", "a2"));
        // Keys are kept per group: a1 saved under news is not found under anime, and a key never
        // saved is absent.
        assertFalse(second.hasKey("news", "a3"));
        assertFalse(second.hasKey("anime", "a1"));
    }
}
