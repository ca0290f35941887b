/*
 * Exercises the history store against the device database. Entries go in as History models through
 * saveHistory and come back as HistoryEntity rows: one row by uid, pages controlled by
 * PagingParams, all rows of one anime, or one row per anime. Paging follows a token: a null token
 * asks for the first page, each page carries the token of the next one, and the last page carries
 * null. Failures reach the test as typed errors on the returned observable, not as exceptions
 * thrown by the call itself.
 */
package code.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import code.app.interactor.PagingParams;
import code.app.model.History;
import code.entity.HistoryEntity;
import code.logic.exception.DatabaseErrorException;
import code.logic.exception.ObjectNotFoundException;
import code.logic.model.PagingData;
import code.mapper.HistoryEntityMapper_Factory;
import code.util.DatabaseHelper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import dagger.internal.MembersInjectors;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Watch history kept on the device: the history screen's pages, the anime filter, saves and deletes. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRealmDataStoreTest {

    private HistoryRealmDataStore store;

    @Before
    public void setUp() {
        DatabaseHelper.initialize(RuntimeEnvironment.getApplication());
        // The mapper is handed to the store through its members injector. Deleting all histories
        // with a null anime uid then empties the store, so each test starts clean.
        store = HistoryRealmDataStore_Factory.create(HistoryRealmDataStore_MembersInjector.create(
                HistoryEntityMapper_Factory.create(MembersInjectors.noOp()))).get();
        store.deleteAllHistories(null).blockingFirst();
    }

    /**
     * Builds a minimal entry in which only uid, title, anime uid and last-view time are set, the
     * time given as epoch milliseconds.
     */
    private static History history(String uid, String animeUid, long lastViewAt) {
        History history = new History();
        history.uid = uid;
        history.title = "Episode " + uid;
        history.animeUid = animeUid;
        history.lastViewAt = new Date(lastViewAt);
        return history;
    }

    private static List<String> uids(PagingData<HistoryEntity> page) {
        return Stream.of(page.getItems()).map(HistoryEntity::getUid).collect(Collectors.toList());
    }

    private static PagingParams newestFirst(String token) {
        // Two items a page, sorted by lastViewAt with ascending off, starting from the given
        // token.
        return PagingParams.Builder().limit(2).order("lastViewAt").ascending(false).nextPageToken(token).build();
    }

    @Test
    public void pagesFollowTheTokenNewestFirst() {
        // Five entries, e1 to e5, are viewed at 1000 to 5000 ms, so newest first reads e5, e4, e3,
        // e2, e1.
        for (int i = 1; i <= 5; i++) {
            store.saveHistory(history("e" + i, "a", i * 1000L)).blockingFirst();
        }

        PagingData<HistoryEntity> first = store.getHistoryList(null, newestFirst(null)).blockingFirst();
        assertEquals(List.of("e5", "e4"), uids(first));
        // Tokens count pages. Page null returns e5 and e4 and hands out "1". Page "1" returns e3
        // and e2. Page "2" holds only e1 and so gives no next token.
        assertEquals("1", first.getPageToken());
        PagingData<HistoryEntity> second = store.getHistoryList(null, newestFirst("1")).blockingFirst();
        assertEquals(List.of("e3", "e2"), uids(second));
        PagingData<HistoryEntity> last = store.getHistoryList(null, newestFirst("2")).blockingFirst();
        assertEquals(List.of("e1"), uids(last));
        assertNull(last.getPageToken());
    }

    @Test
    public void pageBeyondTheEndOrMismatchedOrderFailsAsDatabaseError() {
        store.saveHistory(history("e1", "a", 1000L)).blockingFirst();

        // With one entry and two a page, page "3" starts past the end and fails with
        // DatabaseErrorException instead of returning an empty page.
        store.getHistoryList(null, newestFirst("3")).test().assertError(DatabaseErrorException.class);
        // Two order fields are given but only one ascending flag, so the two no longer pair up,
        // and the store reports this as a database error as well.
        PagingParams mismatched = PagingParams.Builder().order("lastViewAt").order("title").ascending(false).build();
        store.getHistoryList(null, mismatched).test().assertError(DatabaseErrorException.class);
    }

    @Test
    public void savingAgainUpdatesTheEntryAndListsFilterByAnime() {
        store.saveHistory(history("e1", "a", 1000L)).blockingFirst();
        store.saveHistory(history("e2", "b", 2000L)).blockingFirst();
        History again = history("e1", "a", 3000L);
        again.lastViewPosition = 42L;
        // Saving uid e1 again replaces the earlier row: the anime filter below still finds a
        // single e1, now with position 42 and time 3000.
        store.saveHistory(again).blockingFirst();

        // With null paging params the list is filtered by anime uid alone, so each anime shows
        // only its own entries.
        assertEquals(List.of("e1"), uids(store.getHistoryList("a", null).blockingFirst()));
        assertEquals(List.of("e2"), uids(store.getHistoryList("b", null).blockingFirst()));
        HistoryEntity saved = store.getHistory("e1").blockingFirst();
        assertEquals(42L, saved.getLastViewPosition());
        assertEquals(new Date(3000L), saved.getLastViewAt());
    }

    @Test
    public void distinctAnimeGivesOneEntryPerAnime() {
        store.saveHistory(history("e1", "a", 1000L)).blockingFirst();
        store.saveHistory(history("e2", "a", 2000L)).blockingFirst();
        store.saveHistory(history("e3", "b", 3000L)).blockingFirst();

        // Anime "a" has two entries, but the distinct list gives one row per anime. Sorting the
        // uids keeps the check independent of the store's order.
        List<String> animeUids = Stream.of(store.getHistoryListDistinctAnime().blockingFirst())
                .map(HistoryEntity::getAnimeUid).sorted().collect(Collectors.toList());
        assertEquals(List.of("a", "b"), animeUids);
    }

    @Test
    public void deletesOneEntryOrAllEntriesOfAnAnime() {
        store.saveHistory(history("e1", "a", 1000L)).blockingFirst();
        store.saveHistory(history("e2", "a", 2000L)).blockingFirst();
        store.saveHistory(history("e3", "b", 3000L)).blockingFirst();

        // The History passed here has a different view time from the stored row, yet the row is
        // still deleted, so the match is made on uid.
        assertTrue(store.deleteHistory(history("e3", "b", 0L)).blockingFirst());
        // A missing uid makes getHistory fail with ObjectNotFoundException instead of emitting a
        // value.
        store.getHistory("e3").test().assertError(ObjectNotFoundException.class);
        assertTrue(store.deleteAllHistories("a").blockingFirst());
        // Deleting an anime's entries emits true when rows were removed and false when none were
        // left.
        assertFalse(store.deleteAllHistories("a").blockingFirst());
        assertEquals(0, store.getHistoryList(null, null).blockingFirst().getItems().size());
    }
}
