/*
 * Tests two switches of the settings screen. For notifications, a click on the new-episode
 * preference is followed by polling this device's installation on the backend until the
 * installation carries notifyNewEpisode, which must then be false. For night mode, the mode is
 * stored before start; the main activity and the settings screen must both come up night-themed,
 * and a click on the night-mode preference must bring the settings activity back to the day
 * configuration. clickPreference clicks a preference's row through its ListView, so the
 * preference's own click handling runs.
 */
package code.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.widget.ListAdapter;
import android.widget.ListView;

import code.AppLauncher;
import code.BackendRows;
import code.util.NightModeUtil;

import com.animetube.vid.R;
import com.google.gson.JsonObject;
import com.parse.ParseInstallation;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The settings screen: its notification switches are saved on this device's installation on the
 * backend stand-in (stubs/parse-server/start), and its night-mode switch re-themes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void newEpisodeNotificationsOffIsSavedOnTheInstallation() throws IOException {
        // A normal permission, granted on install on a device; Parse's save-eventually queue checks it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        clickPreference(settings, R.string.pref_key_notifications_new_episode);

        // Stays null until the installation has an object id and its row has been fetched; if 15
        // seconds pass without the field, the check at the end fails.
        JsonObject installation = null;
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            AppLauncher.idleUntil(() -> false, 200);
            // The object id is null until the installation's first save reaches the server, so it
            // is read again on each pass.
            String id = ParseInstallation.getCurrentInstallation().getObjectId();
            if (id != null) {
                installation = BackendRows.get("installations/" + id);
                // Stops as soon as the field is present, because a row fetched before the switch's
                // save arrives may lack it.
                if (installation.has("notifyNewEpisode")) break;
            }
        }
        assertFalse(installation.get("notifyNewEpisode").getAsBoolean());
    }

    @Test
    public void nightModeOnGivesTheNightThemeAndItsSwitchTurnsItOff() {
        // What the night-mode switch stores.
        NightModeUtil.setNightMode(RuntimeEnvironment.getApplication(), true);
        assertNightTheme(AppLauncher.startApp());

        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertNightTheme(controller.get());
        clickPreference(controller.get(), R.string.pref_key_theme_night_mode);
        // The switch takes effect through queued main-thread work, so this waits up to 5000 until
        // the activity's configuration is no longer night.
        AppLauncher.idleUntil(() -> !isNight(controller.get()), 5000);
        assertFalse(isNight(controller.get()));
        // The day value of colorWindowBackground, as opposed to the night value checked in
        // assertNightTheme.
        assertEquals(0xFFFAFAFA, controller.get().getColor(R.color.colorWindowBackground));
    }

    /**
     * Clicks the row of a preference in the settings list, as a tap does.
     */
    private static void clickPreference(Activity settings, int keyRes) {
        // The preference fragment sits in the activity's content container and is found through
        // the framework fragment manager.
        MainPreferenceFragment fragment = (MainPreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content);
        Preference preference = fragment.findPreference(settings.getString(keyRes));
        ListView list = fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        // Each adapter item is compared by identity with the preference; performItemClick with a
        // freshly built row view then fires the list's item-click handling as a tap would.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == preference) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                return;
            }
        }
        // Reached only when no item in the adapter is that preference object.
        throw new AssertionError("no row for " + preference.getKey());
    }

    private static boolean isNight(Activity activity) {
        // Masks uiMode down to its night bits, so the other bits of uiMode do not affect the
        // result.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The night configuration, with the night colours and a dark theme.
     */
    private static void assertNightTheme(Activity activity) {
        // The failure message is the activity's simple name, which tells which of the two
        // activities was not in night mode.
        assertEquals(activity.getClass().getSimpleName(), true, isNight(activity));
        assertEquals(0xFF303030, activity.getColor(R.color.colorWindowBackground));
        // Reads isLightTheme from the activity's theme; the default of true makes a missing
        // attribute fail the check.
        TypedArray theme = activity.obtainStyledAttributes(new int[]{R.attr.isLightTheme});
        assertFalse(theme.getBoolean(0, true));
        // Returns the TypedArray to the framework once it has been read.
        theme.recycle();
    }
}
