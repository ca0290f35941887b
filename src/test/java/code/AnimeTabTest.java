/*
 * Drives the main screen's anime tab under Robolectric against a seeded backend. The tests check
 * the paged title list, search, pull-to-refresh and the genre filter, then the details pager with
 * its summary, episodes, related anime, favourite and report. Each test starts the app through
 * AppLauncher and reaches the visible sub-tab's list by walking the tab's view pager. waitFor then
 * runs the main looper in short steps while background requests finish. Static search state,
 * stored favourites and history outlive a test, so the After method clears them.
 */
package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import code.adapter.ListAdapter;
import code.app.model.Anime;
import code.app.model.Episode;
import code.app.model.History;
import code.di.component.ApplicationComponent;
import code.logic.subscription.RepoState;
import code.logic.subscription.SubscriptionBundle;
import code.presentation.animedetails.AnimeDetailsPagerAdapter;
import code.presentation.animes.AnimeViewPagerAdapter;
import code.presentation.animes.AnimesTabFragment;
import code.presentation.genrespicker.GenresPickerFragment;
import code.util.DateTimeUtil;

import com.animetube.vid.R;
import com.parse.ParseInstallation;
import com.parse.ParseTestSupport;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The Anime tab as the main screen hosts it, against the backend stand-in's seed
 * (stubs/parse-server/start): the sub-tab lists, search, the genre filter, and an anime's details
 * with its episodes, favourite and report.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeTabTest {
    /**
     * The number of anime in the seed. The list pages by 50, so a full list needs a second page of
     * 10.
     */
    private static final int SEEDED_ANIME = 60;
    /** The long-running seeded anime, with 110 subbed and 95 dubbed episodes. */
    private static final String LONG_RUNNING = "a01";

    /**
     * Taken from the running application, so strings and colours resolve against the app's
     * resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Android grants the manifest's network state permission on install, Robolectric doesn't; the
     * SDK's queue behind saveEventually needs it.
     */
    @Before
    public void grantInstallPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /**
     * Each test starts a new install, but Robolectric keeps the classes between tests: the search
     * and genres (static fields that the tab clears when the activity is destroyed) and the
     * favourites and history kept on the device are cleared here.
     */
    @After
    public void clearWhatTheTestLeft() {
        AnimesTabFragment.lastQuery = null;
        AnimesTabFragment.lastGenres = null;
        ApplicationComponent app = ((MainApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        // blockingFirst waits for each removal to finish, so the next test starts with nothing
        // stored.
        app.animeRepository().removeAllFavoriteAnimes().blockingFirst();
        app.historyRepository().deleteAllHistories(null).blockingFirst();
    }

    @Test
    public void allSubTabShowsTheFirstPageInTitleOrderAndLoadsTheNextOnScroll() {
        RecyclerView list = currentList(startOnAnimeTab());
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // One page is 50 rows; the other 10 seeded anime are fetched only once the end of the list
        // is reached.
        assertEquals(50, list.getAdapter().getItemCount());
        assertInTitleOrder(animes(list));

        // Scrolling to index 49, the last row of the first page, is what triggers the request for
        // the second page.
        list.scrollToPosition(49);
        waitFor(() -> list.getAdapter().getItemCount() > 50);
        List<Anime> all = animes(list);
        assertEquals(SEEDED_ANIME, all.size());
        assertInTitleOrder(all);
    }

    @Test
    public void searchNarrowsTheList() {
        AnimesTabFragment tab = startOnAnimeTab();
        RecyclerView list = currentList(tab);
        waitFor(() -> list.getAdapter().getItemCount() == 50);

        // Four seeded titles contain Velvet, so the result is both non-empty and under a page,
        // which is the condition search waits for.
        search(tab, "Velvet");
        assertFoundTitlesContain(animes(list), 4, "Velvet");
    }

    @Test
    public void searchSubmittedWhileAPullToRefreshRunsKeepsItsResults() throws Exception {
        AnimesTabFragment tab = startOnAnimeTab();
        RecyclerView list = currentList(tab);
        waitFor(() -> list.getAdapter().getItemCount() == 50);

        // The refresh starts first and the search is submitted before it answers. The test checks
        // that the late reload does not replace the four search results with the full first page.
        pullToRefresh((SwipeRefreshLayout) list.getParent());
        Toolbar toolbar = tab.getView().findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("Velvet", true);
        // Once the four results show, the looper runs two more seconds, because idleUntil with a
        // condition that is never true waits its full time. A reload answering in that window
        // would show in the final check.
        waitFor(() -> animes(list).size() == 4);
        // Gives the reload time to answer.
        AppLauncher.idleUntil(() -> false, 2000);
        assertFoundTitlesContain(animes(list), 4, "Velvet");
    }

    @Test
    public void pullToRefreshAgainAfterTheNextPageLoadedDuringTheFirstRefreshReloads() throws Exception {
        RecyclerView list = currentList(startOnAnimeTab());
        waitFor(() -> list.getAdapter().getItemCount() == 50);

        // The second page arrives while the first refresh is still pending. The second refresh
        // must still reload, which drops the list back to a single page of 50.
        pullToRefresh((SwipeRefreshLayout) list.getParent());
        list.scrollToPosition(49);
        waitFor(() -> list.getAdapter().getItemCount() == SEEDED_ANIME);
        pullToRefresh((SwipeRefreshLayout) list.getParent());
        waitFor(() -> list.getAdapter().getItemCount() == 50);
        assertEquals(50, list.getAdapter().getItemCount());
    }

    @Test
    public void genreFilterNarrowsTheListAndTintsItsIcon() {
        AnimesTabFragment tab = startOnAnimeTab();
        RecyclerView list = currentList(tab);
        waitFor(() -> list.getAdapter().getItemCount() == 50);

        Toolbar toolbar = tab.getView().findViewById(R.id.toolbar);
        // The genres action opens the picker as a fragment found by its tag. Its view exists only
        // after the transaction runs, hence the wait.
        toolbar.getMenu().performIdentifierAction(R.id.action_genres, 0);
        waitFor(() -> picker(tab) != null && picker(tab).getView() != null);
        View pickerView = picker(tab).getView();
        RecyclerView genres = pickerView.findViewById(R.id.rvList);
        // Adapter position 3 is the Comedy row, as the selected-genres label then confirms.
        genres.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvGenre).performClick();
        assertEquals("Comedy", ((TextView) pickerView.findViewById(R.id.genresSelected)).getText().toString());
        pickerView.findViewById(R.id.btnDone).performClick();

        // The filtered list must be non-empty and smaller than a page, and each shown anime must
        // carry the lower-case comedy genre.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getAdapter().getItemCount() < 50);
        for (Anime anime : animes(list)) {
            assertTrue(anime.title, anime.genres.contains("comedy"));
        }
        // An active filter tints the genres icon with the yellow colour in SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(context.getColor(R.color.colorYellow), PorterDuff.Mode.SRC_ATOP),
                toolbar.getMenu().findItem(R.id.action_genres).getIcon().getColorFilter());
    }

    @Test
    public void detailsSummaryShowsTheAnimesFields() {
        Fragment details = openLongRunningAnime();
        // Page 1 of the details pager is the summary; page 0 holds the episodes and page 4 the
        // related anime.
        View summary = detailsPage(details, 1).getView();

        assertEquals("The Endless Sky Lantern", text(summary, R.id.tvTitle));
        assertEquals("Airing", text(summary, R.id.tvStatus));
        assertEquals("Apr 03, 2021", text(summary, R.id.tvLaunched));
        // An anime still airing has no end date, so its ended field is hidden.
        assertEquals(View.GONE, summary.findViewById(R.id.tvEnded).getVisibility());
        assertEquals("Action, Adventure, Fantasy, Shounen", text(summary, R.id.tvGenres));
        assertEquals("A long-running adventure across the endless sky, still on air.", text(summary, R.id.tvSummary));
    }

    @Test
    public void episodeListOfTheLongRunningAnimeHoldsAllItsEpisodes() {
        RecyclerView episodes = detailsPage(openLongRunningAnime(), 0).getView().findViewById(R.id.rvList);
        // 110 subbed plus 95 dubbed episodes make 205 rows, and the test waits for all of them
        // before counting.
        waitFor(() -> episodes.getAdapter().getItemCount() >= 205);

        ListAdapter<Episode> adapter = (ListAdapter<Episode>) episodes.getAdapter();
        HashSet<String> uids = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertEquals(LONG_RUNNING, adapter.getItem(i).animeUid);
            uids.add(adapter.getItem(i).uid);
        }
        // Counting distinct uids as well as rows shows that no episode appears twice.
        assertEquals(205, uids.size());
        assertEquals(205, adapter.getItemCount());
    }

    @Test
    public void alsoLikeListsAnimeSharingGenresWithoutThisOne() {
        Fragment details = openLongRunningAnime();
        // The related page is selected first so that the pager creates it and it starts loading.
        detailsPager(details).setCurrentItem(4);
        RecyclerView list = detailsPage(details, 4).getView().findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        List<String> genres = Arrays.asList("action", "adventure", "fantasy", "shounen");
        for (Anime anime : animes(list)) {
            assertFalse(LONG_RUNNING.equals(anime.uid));
            // Each related anime must share at least one of the long-running anime's four genres.
            assertTrue(anime.title, anime.genres.stream().anyMatch(genres::contains));
        }
    }

    /** What the player does when it saves a watch position: the open list then shows it. */
    @Test
    public void episodeListShowsWatchProgressSavedWhileItIsOpen() {
        Fragment details = openLongRunningAnime();
        RecyclerView episodes = detailsPage(details, 0).getView().findViewById(R.id.rvList);
        waitFor(() -> episodes.getAdapter().getItemCount() > 0);
        // Before any history exists, the first episode shows no progress section.
        assertEquals(View.GONE, firstRow(episodes).findViewById(R.id.historyContainerView).getVisibility());

        History history = History.fromEpisode(((ListAdapter<Episode>) episodes.getAdapter()).getItem(0));
        // A duration of 1,500,000 ms is 25 minutes, and the saved position of 65,000 ms is 65
        // seconds in.
        history.duration = 1_500_000;
        history.lastViewPosition = 65_000;
        history.lastViewAt = new Date();
        MainApplication app = (MainApplication) details.getActivity().getApplication();
        app.getAppComponent().historyRepository().saveHistory(history).blockingFirst();
        // After the save, the ADDED state is published on the history subscription for the open
        // list to pick up.
        app.getAppComponent().historyStateSubscription().set(SubscriptionBundle.forData(history, RepoState.ADDED));

        waitFor(() -> firstRow(episodes).findViewById(R.id.historyContainerView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, firstRow(episodes).findViewById(R.id.historyContainerView).getVisibility());
        // The expected time is formatted by the same helper the app uses, so the test follows the
        // app's format.
        assertEquals(DateTimeUtil.toTimeString(65_000), text(firstRow(episodes), R.id.tvWatchedHistoryTime));
    }

    @Test
    public void favouriteStoresTheAnimeAndSavesAnAlert() throws Exception {
        Fragment details = openLongRunningAnime();
        MainActivity main = (MainActivity) details.getActivity();
        // Alerts are matched by anime and by this device's installation, so rows from other
        // installs do not count.
        JSONObject where = new JSONObject().put("animeUid", LONG_RUNNING)
                .put("installation", BackendRows.pointer("_Installation", installationId()));
        assertEquals(0, BackendRows.count("Alert", where));
        assertFalse(main.favoriteAnimeStateList.contains(LONG_RUNNING));

        ((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.action_favorite, 0);
        RecyclerView list = currentList((AnimesTabFragment) details.getParentFragment());
        // The list behind the details still holds the search result, so its first row is the
        // long-running anime. Its second tag shows once the anime is a favourite.
        waitFor(() -> firstRow(list).findViewById(R.id.ivTag2).getVisibility() == View.VISIBLE);
        assertTrue(main.favoriteAnimeStateList.contains(LONG_RUNNING));
        assertEquals(View.VISIBLE, firstRow(list).findViewById(R.id.ivTag2).getVisibility());
        waitFor(() -> BackendRows.count("Alert", where) > 0);
        // Exactly one matching alert shows that favouriting saved a single alert for this install.
        assertEquals(1, BackendRows.count("Alert", where));
    }

    @Test
    public void reportWithTextSavesAReportAndAnEmptyOneIsRefused() throws Exception {
        Fragment details = openLongRunningAnime();
        // nanoTime makes the text unique, so rows left on the backend by earlier runs never match.
        String text = "episodes missing " + System.nanoTime();
        JSONObject mine = new JSONObject().put("animeUid", LONG_RUNNING).put("type", "anime")
                .put("installation", BackendRows.pointer("_Installation", installationId()));

        // Blank input, two spaces here, must be refused with a toast.
        reportMissingEpisodes(details, "  ");
        assertEquals(context.getString(R.string.message_missing_episodes_input_empty), ShadowToast.getTextOfLatestToast());
        reportMissingEpisodes(details, text);
        // The reason is stored as the fixed prefix, a comma, and then the typed text.
        JSONObject withText = new JSONObject(mine.toString()).put("reason", "anime_missing_episodes," + text);
        waitFor(() -> BackendRows.count("Report", withText) > 0);
        assertEquals(1, BackendRows.count("Report", withText));
        // Matching on anime, type and install alone still finds one row, which confirms that the
        // blank report was never saved.
        assertEquals(1, BackendRows.count("Report", mine));
    }

    @Test
    public void aReportTheServerNeverGotShowsTheErrorAndCanBeSentAgain() throws Exception {
        Fragment details = openLongRunningAnime();
        String text = "server away " + System.nanoTime();
        JSONObject withText = new JSONObject().put("animeUid", LONG_RUNNING).put("type", "anime")
                .put("reason", "anime_missing_episodes," + text);

        // With the backend unreachable the report fails; the same text is sent again once the
        // backend is back.
        ParseTestSupport.setBackendReachable(false);
        reportMissingEpisodes(details, text);
        String error = "An error has occurred. Please try again!";
        // The screen's other loads fail too and may show their own message after this one.
        waitFor(() -> ShadowToast.showedToast(error));
        assertTrue(ShadowToast.showedToast(error));

        ParseTestSupport.setBackendReachable(true);
        reportMissingEpisodes(details, text);
        waitFor(() -> BackendRows.count("Report", withText) > 0);
        // Exactly one row shows that the failed attempt left nothing stored.
        assertEquals(1, BackendRows.count("Report", withText));
    }

    // ------------------------------------------------------------------------------------------

    private static AnimesTabFragment startOnAnimeTab() {
        // At start, the current tab of the main activity is the anime tab.
        MainActivity main = (MainActivity) AppLauncher.startApp();
        return (AnimesTabFragment) main.getCurrentTab();
    }

    private static RecyclerView currentList(AnimesTabFragment tab) {
        ViewPager pager = tab.getView().findViewById(R.id.vpAnimes);
        // The list of the sub-tab the pager shows now, taken from the adapter's current fragment.
        return ((AnimeViewPagerAdapter) pager.getAdapter()).getCurrentFragment().getView().findViewById(R.id.rvList);
    }

    @SuppressWarnings("unchecked")
    private static List<Anime> animes(RecyclerView list) {
        // The rows are copied out of the adapter, so assertions work on a snapshot rather than on
        // rows that change while loading.
        ListAdapter<Anime> adapter = (ListAdapter<Anime>) list.getAdapter();
        List<Anime> animes = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            animes.add(adapter.getItem(i));
        }
        return animes;
    }

    private static void assertInTitleOrder(List<Anime> animes) {
        for (int i = 1; i < animes.size(); i++) {
            // Titles are compared lower-cased in Locale.US, and the strict less-than check also
            // fails on a duplicate title.
            String previous = animes.get(i - 1).title.toLowerCase(Locale.US);
            assertTrue(previous + " before " + animes.get(i).title,
                    previous.compareTo(animes.get(i).title.toLowerCase(Locale.US)) < 0);
        }
    }

    /** Types the query into the toolbar's search field and waits until the list shows its result. */
    private static void search(AnimesTabFragment tab, String query) {
        Toolbar toolbar = tab.getView().findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // The query is set without submitting, so the results must come from the text change
        // alone. The wait ends once the list is non-empty and below a page of 50.
        searchView.setQuery(query, false);
        RecyclerView list = currentList(tab);
        waitFor(() -> {
            List<Anime> animes = animes(list);
            return !animes.isEmpty() && animes.size() < 50;
        });
    }

    /**
     * What the list's refresh layout does when the user pulls it down and lets go: it calls its
     * refresh listener once its spinner has moved into place. Robolectric draws no frames, so that
     * animation never ends; the listener is called here instead.
     */
    private static void pullToRefresh(SwipeRefreshLayout refreshLayout) throws ReflectiveOperationException {
        // The listener is read from the private mListener field of SwipeRefreshLayout, so a rename
        // of that field breaks this helper.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refreshLayout)).onRefresh();
    }

    private static GenresPickerFragment picker(AnimesTabFragment tab) {
        // The picker is looked up in the activity's fragment manager under its TAG, not in the
        // tab's own manager.
        return (GenresPickerFragment) tab.getActivity().getSupportFragmentManager().findFragmentByTag(GenresPickerFragment.TAG);
    }

    /** Finds the long-running anime by search and taps its row; returns its details page. */
    private static Fragment openLongRunningAnime() {
        AnimesTabFragment tab = startOnAnimeTab();
        waitFor(() -> currentList(tab).getAdapter().getItemCount() == 50);
        search(tab, "endless sky");
        RecyclerView list = currentList(tab);
        // The search must put the long-running anime first, since row 0 is the one tapped.
        assertEquals(LONG_RUNNING, animes(list).get(0).uid);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The details fragment goes into the tabContentOver container of the tab's manager. The
        // wait also requires its pager adapter, which the later helpers use.
        waitFor(() -> tab.manager().findFragmentById(R.id.tabContentOver) != null
                && detailsPager(tab.manager().findFragmentById(R.id.tabContentOver)).getAdapter() != null);
        return tab.manager().findFragmentById(R.id.tabContentOver);
    }

    private static ViewPager detailsPager(Fragment details) {
        return details.getView().findViewById(R.id.vpAnimeInfo);
    }

    private static Fragment detailsPage(Fragment details, int position) {
        // getPage returns the pager's fragment at that position, for example 1 for the summary.
        return ((AnimeDetailsPagerAdapter) detailsPager(details).getAdapter()).getPage(detailsPager(details), position);
    }

    /** The first row as shown now; a change rebinds a row in another holder. */
    private static View firstRow(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void reportMissingEpisodes(Fragment details, String text) {
        ((Toolbar) details.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_report, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The report sheet is the shown dialog that holds btnContainer; its first button opens the
        // missing-episodes input.
        View sheet = AppLauncher.shownDialog(dialog -> dialog.findViewById(R.id.btnContainer) != null)
                .findViewById(R.id.btnContainer);
        ((ViewGroup) sheet).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // That choice opens an AlertDialog, and its text field is found by walking the dialog's
        // decor view.
        AlertDialog input = (AlertDialog) AppLauncher.shownDialog(dialog -> dialog instanceof AlertDialog);
        EditText field = findEditText(input.getWindow().getDecorView());
        field.setText(text);
        // The positive button either sends the report or shows the empty-input toast.
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first, so the first EditText in child order wins; null means the tree holds
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String installationId() {
        // Reports and alerts point at this installation, so the helper waits until the
        // installation has an object id.
        waitFor(() -> ParseInstallation.getCurrentInstallation().getObjectId() != null);
        String id = ParseInstallation.getCurrentInstallation().getObjectId();
        assertNotNull(id);
        return id;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main looper, the app's delayed work included, until the condition holds, giving
     * the background requests to the backend up to 30 seconds.
     */
    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 30 seconds of wall time. When it passes, the loop just stops and leaves
        // the caller's assertion to fail.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the looper clock by 100 ms, which runs delayed posts, then
            // sleeps 50 ms so that background threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt is kept on the thread and ends the wait early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void assertFoundTitlesContain(List<Anime> found, int count, String word) {
        // The count is checked first, then that every title contains the word, case-sensitively.
        assertEquals(count, found.size());
        for (Anime anime : found) {
            assertTrue(anime.title, anime.title.contains(word));
        }
    }
}
