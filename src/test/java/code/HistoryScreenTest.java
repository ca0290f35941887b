/*
 * Robolectric tests of the watch history screen: they seed HistoryRealmDataStore directly, then
 * check what the screen's list adapter shows. Each test empties the store with emptyHistoryStore
 * and saves entries built by history. It then reaches the screen with openHistory, which goes
 * through the favourites tab's toolbar menu, and finds the nested list with historyList. Loading
 * is asynchronous and starts late, so the tests poll with AppLauncher.idleUntil and advance the
 * main looper with idle. One test covers the anime filter dialog and clearing only the filtered
 * entries; the other covers appending a second page on scroll.
 */
package code;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import code.adapter.ListAdapter;
import code.app.model.History;
import code.datastore.HistoryRealmDataStore;
import code.datastore.HistoryRealmDataStore_Factory;
import code.datastore.HistoryRealmDataStore_MembersInjector;
import code.entity.HistoryEntity;
import code.mapper.HistoryEntityMapper_Factory;
import code.presentation.TabFragment;

import com.animetube.vid.R;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import dagger.internal.MembersInjectors;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The watch history screen, opened from the favourites tab; the history is kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {

    @Test
    public void filterByAnimeShowsOnlyItsEntriesAndClearRemovesJustThose() {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        // The lastViewAt values 1000, 2000 and 3000 ms fix the order: newest first gives a01-s2,
        // a02-s1, a01-s1, as asserted below.
        HistoryRealmDataStore store = emptyHistoryStore();
        store.saveHistory(history("a01-s1", "a01", 1000)).blockingFirst();
        store.saveHistory(history("a02-s1", "a02", 2000)).blockingFirst();
        store.saveHistory(history("a01-s2", "a01", 3000)).blockingFirst();

        Fragment screen = openHistory(main);
        Toolbar toolbar = screen.getView().findViewById(R.id.toolbar);
        ListAdapter<?> adapter = (ListAdapter<?>) historyList(screen).getAdapter();
        AppLauncher.idleUntil(() -> adapter.getItemCount() == 3, 5000);
        assertEquals(List.of("a01-s2", "a02-s1", "a01-s1"), uids(adapter));

        // The filter action opens a picker dialog, and ShadowDialog.getLatestDialog returns the
        // one just shown.
        toolbar.getMenu().performIdentifierAction(R.id.action_filter_anime, 0);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView anime = picker.findViewById(R.id.rvList);
        // The picker lists one row per anime, here a01 and a02, so a count of 2 means it has
        // loaded.
        AppLauncher.idleUntil(() -> anime.getAdapter().getItemCount() == 2, 5000);
        // The extra idle lets the picker's rows be laid out, so findViewHolderForAdapterPosition
        // has a view holder to return.
        idle();
        // Matching on animeUid rather than position keeps the test independent of the picker's
        // order.
        for (int i = 0; i < anime.getAdapter().getItemCount(); i++) {
            if ("a01".equals(((History) ((ListAdapter<?>) anime.getAdapter()).getItem(i)).animeUid)) {
                anime.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        AppLauncher.idleUntil(() -> adapter.getItemCount() == 2, 5000);
        // The filtered list keeps the newest-first order of the unfiltered one.
        assertEquals(List.of("a01-s2", "a01-s1"), uids(adapter));

        // Delete-all first asks for confirmation; clicking the positive button confirms it.
        toolbar.getMenu().performIdentifierAction(R.id.action_delete_all, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idleUntil(() -> adapter.getItemCount() == 0, 5000);
        assertEquals(0, adapter.getItemCount());
        // Only a02-s1 remains in the store, so delete-all under the a01 filter removed just a01's
        // entries.
        assertEquals(List.of("a02-s1"), Stream.of(store.getHistoryList(null, null).blockingFirst().getItems())
                .map(HistoryEntity::getUid).collect(Collectors.toList()));
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPageOnce() {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        HistoryRealmDataStore store = emptyHistoryStore();
        // Saves 51 entries, one more than the 50 the first load is awaited at, so exactly one item
        // should be appended; lastViewAt 1000 + i gives each a distinct time.
        for (int i = 0; i < 51; i++) {
            store.saveHistory(history("a01-s" + i, "a01", 1000 + i)).blockingFirst();
        }

        RecyclerView list = historyList(openHistory(main));
        ListAdapter<?> adapter = (ListAdapter<?>) list.getAdapter();
        AppLauncher.idleUntil(() -> adapter.getItemCount() == 50, 5000);
        // Scrolling to the last loaded row and one pixel further reaches the end of the list,
        // which asks for the next page.
        list.scrollToPosition(49);
        list.scrollBy(0, 1);
        AppLauncher.idleUntil(() -> adapter.getItemCount() > 50, 5000);
        // The extra idle gives any second, duplicate page load time to arrive before the counts
        // are checked.
        idle();
        assertEquals(51, adapter.getItemCount());
        // A set of 51 distinct uids shows the appended page repeats no entry already listed.
        assertEquals(51, new HashSet<>(uids(adapter)).size());
    }

    private static HistoryRealmDataStore emptyHistoryStore() {
        // Builds the store through the generated factories, injecting a mapper made with a no-op
        // members injector.
        HistoryRealmDataStore store = HistoryRealmDataStore_Factory.create(HistoryRealmDataStore_MembersInjector.create(
                HistoryEntityMapper_Factory.create(MembersInjectors.noOp()))).get();
        // Empties the store so the counts and orders asserted later depend only on what each test
        // saves.
        store.deleteAllHistories(null).blockingFirst();
        return store;
    }

    /** Opens the history screen from the favourites tab's toolbar and returns it. */
    private static Fragment openHistory(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabBar)).getTabAt(2).select();
        // Index 2 is the favourites tab, whose toolbar carries the history action.
        TabFragment favourites = main.getCurrentTab();
        ((Toolbar) ((Fragment) favourites).getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_history, 0);
        idle();
        // The history screen is added to the tab's own fragment manager under this tag; the idle
        // above lets that transaction commit first.
        return favourites.manager().findFragmentByTag("history_list_favorite");
    }

    private static RecyclerView historyList(Fragment screen) {
        // The list belongs to a child fragment of the history screen, tagged separately.
        return screen.getChildFragmentManager().findFragmentByTag("history_list").getView().findViewById(R.id.rvList);
    }

    /**
     * Titles derive from the uids, e.g. "Episode a01-s1" and "Anime a01"; lastViewAt is
     * milliseconds since the epoch.
     */
    private static History history(String uid, String animeUid, long lastViewAt) {
        History history = new History();
        history.uid = uid;
        history.title = "Episode " + uid;
        history.animeUid = animeUid;
        history.animeTitle = "Anime " + animeUid;
        history.lastViewAt = new Date(lastViewAt);
        return history;
    }

    private static List<String> uids(ListAdapter<?> adapter) {
        List<String> uids = new ArrayList<>();
        // Collects the uids in display order, so tests can compare whole lists including order.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            uids.add(((History) adapter.getItem(i)).uid);
        }
        return uids;
    }

    /** Runs the posted and delayed work of the next moment: the list starts loading 500 ms late. */
    private static void idle() {
        // 600 ms covers the 500 ms loading delay with some margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
