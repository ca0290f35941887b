package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        options.performClick();
        ListView popup = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            if (((MenuItem) popup.getAdapter().getItem(i)).getItemId() == R.id.menu_item_episodes_subbed_only) {
                popup.performItemClick(null, i, i);
            }
        }

        assertEquals(main.getString(R.string.new_episodes_subbed_option), options.getText().toString());
        assertEquals(Set.of("subbed"), versions(tab, "LATEST EPISODES BY SUBBED ANIMES"));
    }

    /** The versions of the episodes the tab's list of the given option shows once loaded. */
    private static Set<String> versions(LatestEpisodeTabFragment tab, String option) {
        AppLauncher.idleUntil(() -> tab.getChildFragmentManager().findFragmentByTag(option) != null, 1000);
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag(option).getView().findViewById(R.id.rvList);
        ListAdapter<?> adapter = (ListAdapter<?>) list.getAdapter();
        AppLauncher.idleUntil(() -> adapter.getItemCount() > 0, 10000);
        Set<String> versions = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            versions.add(((Episode) adapter.getItem(i)).subbed);
        }
        return versions;
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
