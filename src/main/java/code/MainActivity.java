package code;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import code.app.subscription.HistoryStateSubscription;
import code.iab.IABProductsProvider;
import code.notification.NotificationPresenter;
import code.notification.NotificationView;
import code.presentation.TabActivity;
import code.presentation.TabFragment;
import code.presentation.animes.AnimesTabFragment;
import code.presentation.explore.ExploreTabFragment;
import code.presentation.favorite.FavoriteAnimesTabFragment;
import code.presentation.latestepisodes.LatestEpisodeTabFragment;
import code.presentation.more.MoreTabFragment;
import code.util.AppConfigManager;
import code.util.ContentStateManager;
import code.util.FavoriteAnimeStateList;
import code.util.PromotionManager;

import com.animetube.vid.R;
import com.quatera.lib.AdSettings;
import com.quatera.lib.controller.AdBannerController;
import com.quatera.lib.controller.AdInterstitialController;
import com.quatera.lib.controller.AdNativeController;
import com.pelteto.lib.PelteTo;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The main screen: a tab bar over five tabs. Each tab lives in its own container, so the pages it
 * opens stack over it and stay there while another tab is shown.
 */
public class MainActivity extends BaseActivity implements TabActivity, NotificationView {
    private static final String KEY_CURRENT_TAB = "current_tab";

    /**
     * One container per tab, in the order of the tab bar.
     */
    private static final int[] TAB_CONTAINER_IDS = {
            R.id.tabAnimesContainer,
            R.id.tabLatestEpisodesContainer,
            R.id.tabFavoriteAnimesContainer,
            R.id.tabExploreContainer,
            R.id.tabMoreContainer};

    @Inject PelteTo pelteTo;
    @Inject AppConfigManager appConfigManager;
    @Inject ContentStateManager contentStateManager;
    @Inject IABProductsProvider iabProductsProvider;
    @Inject AdInterstitialController adInterstitialController;
    @Inject AdBannerController adBannerController;
    @Inject @Named("native") AdNativeController nativeAdController;
    @Inject @Named("nativeBanner") AdNativeController nativeBannerAdController;
    @Inject @Named("default") AdSettings defaultAdSettings;
    @Inject NotificationPresenter notificationPresenter;
    @Inject PromotionManager promotionManager;
    @Inject FavoriteAnimeStateList favoriteAnimeStateList;
    @Inject HistoryStateSubscription historyStateSubscription;

    private final TabFragment[] tabs = new TabFragment[TAB_CONTAINER_IDS.length];
    private TabLayout tabBar;
    /** The tab shown first: the first one, or the one shown before the activity was recreated. */
    private int startTab;
    private int currentTab = -1;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.tabBar);

        // Tabs restored with the activity are kept; only missing ones are added.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAB_CONTAINER_IDS.length; i++) {
            Fragment tab = fm.findFragmentById(TAB_CONTAINER_IDS[i]);
            if (tab == null) {
                tab = newTab(i);
                transaction.add(TAB_CONTAINER_IDS[i], tab);
            }
            tabs[i] = (TabFragment) tab;
        }
        transaction.commitNow();

        if (savedInstanceState != null) {
            startTab = savedInstanceState.getInt(KEY_CURRENT_TAB, 0);
        }

        // A notification's intent is handled once: a recreated activity does not reopen it.
        notificationPresenter.setView(this);
        if (savedInstanceState == null) {
            notificationPresenter.handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        notificationPresenter.handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        notificationPresenter.destroy();
        super.onDestroy();
    }

    /**
     * The tabs' views are created when the activity starts, and a tab builds its content when it
     * first becomes active, so the first tab is activated here, after onStart.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        TabLayout.Tab start = tabBar.getTabAt(startTab);
        if (start != null) {
            start.select();
        }
        tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the shown tab again goes back to its own first page.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabs[tab.getPosition()].clearBackStack();
            }
        });
        selectTab(startTab);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, Math.max(currentTab, 0));
    }

    /**
     * Back first closes the page on top of the shown tab; only a tab with no page open lets the
     * activity handle it.
     */
    @Override
    public void onBackPressed() {
        TabFragment tab = getCurrentTab();
        if (tab != null && tab.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * A purchase started from a tab reports back here; billing takes its own results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!pelteTo.handleResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public TabFragment getCurrentTab() {
        return currentTab < 0 ? null : tabs[currentTab];
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String message) {
        hideLoading();
        progressDialog = new ProgressDialog(new ContextThemeWrapper(this, R.style.AppTheme_Alert));
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    protected void inject() {
        getViewComponent().inject(this);
    }

    @Override
    protected boolean isMainActivity() {
        return true;
    }

    private void selectTab(int position) {
        if (position == currentTab) {
            return;
        }
        if (currentTab >= 0) {
            findViewById(TAB_CONTAINER_IDS[currentTab]).setVisibility(View.GONE);
            tabs[currentTab].onTabActive(false);
        }
        currentTab = position;
        findViewById(TAB_CONTAINER_IDS[position]).setVisibility(View.VISIBLE);
        tabs[position].onTabActive(true);
    }

    private static Fragment newTab(int position) {
        switch (position) {
            case 0:
                return AnimesTabFragment.instance();
            case 1:
                return LatestEpisodeTabFragment.instance();
            case 2:
                return FavoriteAnimesTabFragment.instance();
            case 3:
                return ExploreTabFragment.instance();
            default:
                return MoreTabFragment.instance();
        }
    }
}
