/*
 * Starts the whole app, selects the tab at index 4 and checks the list the More tab fragment
 * shows: seven rows in a fixed order, the last of which holds a nested list of the apps from the
 * loaded config. It then clicks one app and three rows. After each click it reads, from the
 * activity's shadow, the intent that click started, so clicks and reads must stay in the same
 * order. The tall screen from the Config qualifiers lets all seven rows be laid out at once,
 * because getChildCount counts only children that are attached.
 */
package code.presentation.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import code.AppLauncher;
import code.MainActivity;
import code.presentation.settings.SettingsActivity;

import com.animetube.vid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The fifth tab of the started app (backend stand-in: stubs/parse-server/start) lists the rows
 * that MenuManager builds, the apps row with the apps of the config that the splash loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MoreTabFragmentTest {

    @Test
    public void listsItsRowsAndTheConfigsAppsAndOpensThem() {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        ((TabLayout) main.findViewById(R.id.tabBar)).getTabAt(4).select();
        RecyclerView rows = ((MoreTabFragment) main.getCurrentTab()).getView().findViewById(R.id.rvList);
        // The rows arrive only after the config is loaded and laid out, so this waits, with a
        // limit of 5000, until exactly seven children are attached.
        AppLauncher.idleUntil(() -> rows.getChildCount() == 7, 5000);

        assertEquals(Arrays.asList("Version 1.1.2", "Settings", "Send feedback", "Rate the app", "Remove ads",
                "Restore purchase", "OUR PRODUCTS"), titles(rows));
        // The seventh row holds its own RecyclerView, found by the same id rvList, with one child
        // per app.
        RecyclerView apps = rows.getChildAt(6).findViewById(R.id.rvList);
        assertEquals(Arrays.asList("Local Reader", "Local Radio"), titles(apps));

        // Clicking the second app starts a view intent on that app's page address rather than an
        // intent for a component.
        apps.getChildAt(1).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://127.0.0.1:1337/articles/2.html", store.getDataString());

        // Rows 1 to 3 are Settings, Send feedback and Rate the app; each click is checked against
        // the next intent that was started.
        rows.getChildAt(1).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(2).performClick();
        assertEquals(SendFeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(3).performClick();
        assertEquals("market://details?id=com.example.storeapp", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Casts each attached child to a ViewGroup and reads the text of its tvTitle; rows that are
     * not attached are not seen.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) ((ViewGroup) list.getChildAt(i)).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }
}
