/*
 * Runs the Parse-based anime and episode stores against the local backend with its seeded rows,
 * and checks the paging, sorting and filtering of the ParseObjects they return. Each call goes
 * through await, which drives the main looper until the observable emits or fails, because the
 * Parse SDK delivers its answers there. Page tokens follow the same scheme as the device stores: a
 * full first page carries "1", and a short last page carries null.
 */
package code.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import code.AppLauncher;
import code.logic.model.PagingData;

import com.parse.ParseObject;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The data stores answer from the backend stand-in (stubs/parse-server/start) with its seed rows;
 * with the server down they fail.
 */
@RunWith(RobolectricTestRunner.class)
public class ParseDataStoreTest {

    @Test
    public void searchAnimePagesThroughAllSeededAnime() {
        AnimeParseDataStore store = AnimeParseDataStore_Factory.create().get();
        // Sorts by lowercase title. The order and direction lists pair up by index.
        List<String> byTitle = Collections.singletonList("titleLowerCase");
        List<Boolean> ascending = Collections.singletonList(true);

        // Only the page size, the token and the ordering are given, so no filter applies and the
        // query walks all of the seeded anime.
        PagingData<ParseObject> first = await(store.getAnimesByGenres(null, 50, null, null, null, null, null, byTitle, ascending));
        assertEquals(50, first.getItems().size());
        assertEquals("1", first.getPageToken());
        PagingData<ParseObject> second = await(store.getAnimesByGenres(null, 50, "1", null, null, null, null, byTitle, ascending));
        // The seed holds more than 50 but fewer than 100 anime, so the second page is short and
        // ends paging.
        assertTrue(second.getItems().size() > 0 && second.getItems().size() < 50);
        assertNull(second.getPageToken());

        List<String> titles = new ArrayList<>();
        for (ParseObject anime : first.getItems()) titles.add(anime.getString("titleLowerCase"));
        // Adding the first title of page two checks that the order carries on across the page
        // boundary, not only within a page.
        titles.add(second.getItems().iterator().next().getString("titleLowerCase"));
        List<String> sorted = new ArrayList<>(titles);
        Collections.sort(sorted);
        assertEquals(sorted, titles);
    }

    @Test
    public void searchAnimeFiltersByPickerGenreStatusAndSearchText() {
        // Asks for genre "Action", search text " No Monogatari" and status "onair", sorted by
        // launch date with the flag false. The stored genres and title synonyms are lowercase, so
        // the checks below show that the genre and the search text are matched without regard to
        // case.
        PagingData<ParseObject> page = await(AnimeParseDataStore_Factory.create().get().getAnimesByGenres(
                Collections.singletonList("Action"), 50, "", " No Monogatari", "onair", null, null,
                Collections.singletonList("launchDate"), Collections.singletonList(false)));

        assertTrue(page.getItems().size() > 1);
        // Starting at the largest long lets the first row pass the non-increasing launch-date
        // check.
        long previous = Long.MAX_VALUE;
        for (ParseObject anime : page.getItems()) {
            assertEquals("onair", anime.getString("status"));
            assertTrue(anime.getList("genres").contains("action"));
            assertTrue(anime.getString("titleSynLowerCase").contains("no monogatari"));
            assertTrue(anime.getDate("launchDate").getTime() <= previous);
            previous = anime.getDate("launchDate").getTime();
        }
    }

    @Test
    public void episodesOfTheLongRunningAnimeComeFromADirectQuery() {
        EpisodeParseDataStore store = EpisodeParseDataStore_Factory.create().get();
        // Sorts by episode number, then by number id, with both flags false.
        List<String> orders = Arrays.asList("episodeNumber", "numberId");
        List<Boolean> descending = Arrays.asList(false, false);

        // Anime a01 has 205 seeded episodes: a full first page of 200, then a second page of 5.
        PagingData<ParseObject> first = await(store.getEpisodesByAnime("a01", 200, null, orders, descending));
        assertEquals(200, first.getItems().size());
        assertEquals("1", first.getPageToken());
        // The first row returned is episode 110, and its videos map carries the frame URLs of both
        // qualities.
        ParseObject latest = first.getItems().iterator().next();
        assertEquals("a01", latest.getString("animeUid"));
        assertEquals(110, latest.getInt("episodeNumber"));
        Map<String, Object> videos = latest.getMap("videos");
        assertTrue(((String) videos.get("sdFrame")).contains("/frames/sd.html"));
        assertTrue(((String) videos.get("hdFrame")).contains("/frames/hd.html"));

        PagingData<ParseObject> second = await(store.getEpisodesByAnime("a01", 200, "1", orders, descending));
        assertEquals(5, second.getItems().size());
        assertNull(second.getPageToken());
    }

    /** Runs the main looper, where the Parse SDK answers, until the store emits or fails. */
    private static <T> T await(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        // Stops waiting on either a value or an error, up to 30 s, so a failure ends the wait
        // early and is then reported by assertNoErrors.
        AppLauncher.idleUntil(() -> !observer.values().isEmpty() || !observer.errors().isEmpty(), 30_000);
        observer.assertNoErrors();
        // The store call has to emit exactly once before its value is returned.
        observer.assertValueCount(1);
        return observer.values().get(0);
    }
}
