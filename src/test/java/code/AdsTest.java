package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import code.adapter.ListAdapter;
import code.ads.BannerAdContainerView;
import code.app.model.AppConfig;
import code.presentation.more.MenuItem;

import com.animetube.vid.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Ads and the remove-ads purchase as the app joins them: the splash starts billing and the ad
 * SDKs of the config's enabled sources and preloads every ad controller; the ads come from the ad
 * SDK stand-ins, the config from the backend stand-in (stubs/parse-server/start).
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void tabBannerShowsTheNextSourceWhenTheFirstFails() {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        // The banner fill order starts with google, but the config names no Admob banner unit and
        // the app's own Admob ids are empty, so that load fails and facebook fills the banner.
        AppConfig config = main.appConfigManager.getCachedConfig();
        // The premise is checked first, so a changed config fails here and not at the facebook
        // check.
        assertEquals("google", config.bannerAdSources.get(0));
        assertTrue(TextUtils.isEmpty(config.admobBannerId));

        BannerAdContainerView banner = main.findViewById(R.id.tabAnimesContainer)
                .findViewById(R.id.bannerAdContainer);
        // Gives the failing Admob load and the facebook fallback up to 5 seconds.
        AppLauncher.idleUntil(() -> banner.getChildCount() > 0, 5000);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals("Advertisement", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void interstitialShowsOnTheCountedRequestAndNotBefore() {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        TabLayout tabBar = main.findViewById(R.id.tabBar);
        // Each tab asks for an interstitial as it becomes active, the first one at the start. The
        // first three requests are skipped; the fourth shows the ad a second later.
        int[] tabs = {1, 3};
        // Requests so far: 1 at start, 2 on tab 1, 3 on tab 3. Two seconds covers the one-second
        // delay, so a wrongly shown ad would appear by now.
        for (int tab : tabs) {
            tabBar.getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNull(shownAd());
        }
        // Request 4 is tab 1 again, the counted one.
        tabBar.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(shownAd());
    }

    @Test
    public void nativeAdsShowInListRowZeroAndEveryFifthRowAndInAnEmptyListsMessage() {
        // Favourites stay stored between tests; the favourites tab needs none for its empty message.
        ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent().animeRepository()
                .removeAllFavoriteAnimes().blockingFirst();
        MainActivity main = (MainActivity) AppLauncher.startApp();
        TabLayout tabBar = main.findViewById(R.id.tabBar);
        // Tab 3 holds the explore container, whose list is checked below.
        tabBar.getTabAt(3).select();
        RecyclerView news = main.findViewById(R.id.tabExploreContainer).findViewById(R.id.rvList);
        // More than five rows are needed so that row 5, the second ad slot, is checked too.
        AppLauncher.idleUntil(() -> news.getAdapter().getItemCount() > 5, 10000);
        for (int position = 0; position < news.getAdapter().getItemCount(); position++) {
            // The list is scrolled and idled so the row is bound; an unbound position has no view
            // holder.
            news.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            View ad = news.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.adContainer);
            // For example, rows 0, 5 and 10 carry an ad, and rows 1 to 4 don't.
            assertEquals("row " + position, position % 5 == 0, isAdShown(ad));
        }

        // The favourites tab shows its empty message, with an ad.
        tabBar.getTabAt(2).select();
        View empty = main.findViewById(R.id.tabFavoriteAnimesContainer).findViewById(R.id.emptyMessage);
        AppLauncher.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 10000);
        assertTrue(isAdShown(empty.findViewById(R.id.adContainer)));
    }

    @Test
    public void purchaseWithoutBillingReportsAnErrorAndAdsStay() {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        ((TabLayout) main.findViewById(R.id.tabBar)).getTabAt(4).select();
        RecyclerView rows = main.findViewById(R.id.tabMoreContainer).findViewById(R.id.rvList);
        // Lets the menu list bind its rows before clickRow looks for them.
        shadowOf(Looper.getMainLooper()).idle();

        clickRow(rows, R.string.row_remove_ads);
        assertEquals(main.getString(R.string.message_purchase_failed), ShadowToast.getTextOfLatestToast());
        // Each failure leaves ads on; the toast text tells the two failures apart.
        assertTrue(main.defaultAdSettings.canShowAds());

        clickRow(rows, R.string.row_restore_purchase);
        assertEquals(main.getString(R.string.message_purchase_not_restored), ShadowToast.getTextOfLatestToast());
        assertTrue(main.defaultAdSettings.canShowAds());
    }

    /**
     * The interstitial stand-ins show a dialog saying it is an ad; null while none shows. Looked
     * for among all shown dialogs, as the promotion may show after the ad.
     */
    private static Dialog shownAd() {
        return AppLauncher.shownDialog(dialog -> dialog instanceof AlertDialog
                && "Advertisement".contentEquals(shadowOf((AlertDialog) dialog).getMessage()));
    }

    /** A native ad card shows with the stand-in's advertiser as its title. */
    private static boolean isAdShown(View adContainer) {
        TextView title = adContainer.findViewById(R.id.tvAdTitle);
        return adContainer.getVisibility() == View.VISIBLE && title != null
                && "Advertiser".contentEquals(title.getText());
    }

    @SuppressWarnings("unchecked")
    private static void clickRow(RecyclerView rows, int titleRes) {
        // Rows are found by their title resource rather than their position, so reordering the
        // menu does not break the test.
        ListAdapter<MenuItem> adapter = (ListAdapter<MenuItem>) rows.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (adapter.getItem(position).titleRes == titleRes) {
                rows.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idle();
                rows.findViewHolderForAdapterPosition(position).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing row fails the test at once instead of clicking nothing.
        throw new AssertionError("no row " + titleRes);
    }
}
