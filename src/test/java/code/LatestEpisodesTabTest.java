/*
 * Robolectric tests of the latest episodes tab, reached as tab index 1 of the main activity.
 * versions waits until the child list fragment tagged with an option's name exists and has loaded,
 * then collects the subbed value of every episode it shows. The first test compares the default
 * list with the subbed-only list chosen from the options popup. The second recreates the activity
 * through its ActivityController, confirms mark-all-watched, and checks per-anime episode numbers
 * in the default SharedPreferences. findList walks the popup's view tree to reach its menu list.
 */
package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import code.adapter.ListAdapter;
import code.app.model.Episode;
import code.presentation.latestepisodes.LatestEpisodeTabFragment;

import com.animetube.vid.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The latest episodes tab against the backend stand-in (stubs/parse-server/start): its options
 * button switches the list.
 */
@RunWith(RobolectricTestRunner.class)
public class LatestEpisodesTabTest {

    @Test
    public void subbedOptionListsOnlySubbedEpisodes() {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        ((TabLayout) main.findViewById(R.id.tabBar)).getTabAt(1).select();
        LatestEpisodeTabFragment tab = (LatestEpisodeTabFragment) main.getCurrentTab();
        // The newest episodes of the seed hold both versions.
        assertEquals(Set.of("subbed", "dubbed"), versions(tab, "LATEST EPISODES"));

        Button options = tab.getView().findViewById(R.id.btnLatestOptions);
        // The options button opens a popup window rather than a dialog, so it is reached through
        // the application shadow's latest popup.
        options.performClick();
        ListView popup = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        // Matching by menu id keeps the test independent of the popup's item order.
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            if (((MenuItem) popup.getAdapter().getItem(i)).getItemId() == R.id.menu_item_episodes_subbed_only) {
                // Clicks the item with a null view, passing its position as both position and id.
                popup.performItemClick(null, i, i);
            }
        }

        // The button's label switches to the chosen option's string.
        assertEquals(main.getString(R.string.new_episodes_subbed_option), options.getText().toString());
        // The subbed-only list is a different child fragment, tagged with its own option name.
        assertEquals(Set.of("subbed"), versions(tab, "LATEST EPISODES BY SUBBED ANIMES"));
    }

    /** A rotation recreates the tab with its list restored; marking all watched still reaches it. */
    @Test
    @SuppressWarnings("unchecked")
    public void markAllWatchedAfterARotationMarksTheListedEpisodes() {
        // The main screen the splash opened, built again here so the test holds its controller.
        Intent intent = AppLauncher.startApp().getIntent();
        // Building a second activity from the same intent gives the test a controller to drive its
        // lifecycle, including recreate.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ((TabLayout) controller.get().findViewById(R.id.tabBar)).getTabAt(1).select();
        // Waits for the first load so the list has contents before the recreation.
        versions((LatestEpisodeTabFragment) controller.get().getCurrentTab(), "LATEST EPISODES");

        // recreate destroys and rebuilds the activity, so the tab must be taken from the new
        // instance.
        LatestEpisodeTabFragment tab = (LatestEpisodeTabFragment) controller.recreate().get().getCurrentTab();
        versions(tab, "LATEST EPISODES");
        ((Toolbar) tab.getView().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.action_mark_all_watched, 0);
        // AppLauncher.shownDialog returns the shown dialog that matches the predicate, here the
        // confirmation.
        AlertDialog confirm = (AlertDialog) AppLauncher.shownDialog(dialog -> dialog instanceof AlertDialog);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirmation before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Watched progress is read per anime as an int under its animeUid, with 0 when no value is
        // stored.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(tab.getContext());
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag("LATEST EPISODES").getView()
                .findViewById(R.id.rvList);
        ListAdapter<Episode> adapter = (ListAdapter<Episode>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Episode episode = adapter.getItem(i);
            // An episode 7 row passes if its anime's key holds 7 or more; a failure message names
            // the episode's uid.
            assertTrue(episode.uid, preferences.getInt(episode.animeUid, 0) >= episode.episodeNumber);
        }
    }

    /** The versions of the episodes the tab's list of the given option shows once loaded. */
    private static Set<String> versions(LatestEpisodeTabFragment tab, String option) {
        // Allows 1 s for the option's child fragment to be added, then up to 10 s below for its
        // rows.
        AppLauncher.idleUntil(() -> tab.getChildFragmentManager().findFragmentByTag(option) != null, 1000);
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag(option).getView().findViewById(R.id.rvList);
        ListAdapter<?> adapter = (ListAdapter<?>) list.getAdapter();
        AppLauncher.idleUntil(() -> adapter.getItemCount() > 0, 10000);
        // A set, so the result is the distinct versions shown rather than one entry per row.
        Set<String> versions = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            versions.add(((Episode) adapter.getItem(i)).subbed);
        }
        return versions;
    }

    /**
     * Depth-first search that returns the first ListView found, or null if the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The instanceof test in the loop condition stops leaf views before any cast to ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
