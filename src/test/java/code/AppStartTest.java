package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import code.presentation.animes.AnimesTabFragment;
import code.presentation.explore.ExploreTabFragment;

import com.animetube.vid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app starts from the launcher's SplashActivity, which loads the config from the backend
 * stand-in (stubs/parse-server/start) and opens the main screen with its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsThroughTheSplashToTheTabsAndSwitchesTabs() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent must point at the splash, or startApp would start another path than
        // the real launch.
        assertEquals(SplashActivity.class.getName(), context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());

        Activity activity = AppLauncher.startApp();
        assertTrue(activity instanceof MainActivity);
        MainActivity main = (MainActivity) activity;
        // The default config has no apps: these came from the backend.
        assertFalse(main.appConfigManager.getCachedConfig().apps.isEmpty());
        TabLayout tabBar = main.findViewById(R.id.tabBar);
        // Five tabs; index 3 is the Explore tab selected below.
        assertEquals(5, tabBar.getTabCount());
        assertTrue(main.getCurrentTab() instanceof AnimesTabFragment);
        // Each tab has its own container, and only the current one is visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabAnimesContainer).getVisibility());

        tabBar.getTabAt(3).select();
        ExploreTabFragment explore = (ExploreTabFragment) main.getCurrentTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tabExploreContainer).getVisibility());
        // Switching tabs hides the old container rather than removing it.
        assertEquals(View.GONE, main.findViewById(R.id.tabAnimesContainer).getVisibility());
        // The news list loads the first time its tab becomes active.
        RecyclerView news = explore.getView().findViewById(R.id.rvList);
        // idleUntil returns quietly on timeout, so the assertion after it is what fails.
        AppLauncher.idleUntil(() -> news.getAdapter().getItemCount() > 0, 10000);
        assertTrue(news.getAdapter().getItemCount() > 0);
    }
}
