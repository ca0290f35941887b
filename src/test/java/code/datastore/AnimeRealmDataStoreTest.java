/*
 * Exercises the favourite store against the device database, with the store and the entity mapper
 * built through their generated factories. Each test starts from an emptied store, saves Anime
 * models after mapping them to entities, and reads the stored entities back by uid to check their
 * order and what removal leaves behind.
 */
package code.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import code.app.model.Anime;
import code.entity.AnimeEntity;
import code.mapper.AnimeEntityMapper;
import code.mapper.AnimeEntityMapper_Factory;
import code.util.DatabaseHelper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import dagger.internal.MembersInjectors;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favourite anime kept on the device: adding, listing newest first and removing. */
@RunWith(RobolectricTestRunner.class)
public class AnimeRealmDataStoreTest {

    private AnimeRealmDataStore store;
    private AnimeEntityMapper entityMapper;

    @Before
    public void setUp() {
        // The database has to be initialised before the store is built. Clearing every favourite
        // here means each test starts empty, whatever earlier tests stored.
        DatabaseHelper.initialize(RuntimeEnvironment.getApplication());
        store = AnimeRealmDataStore_Factory.create().get();
        // This members injector injects nothing, so the mapper runs without any injected fields.
        entityMapper = AnimeEntityMapper_Factory.create(MembersInjectors.noOp()).get();
        store.removeAllFavoriteAnimes().blockingFirst();
    }

    private void saveFavourite(String uid) throws InterruptedException {
        Anime anime = new Anime();
        anime.uid = uid;
        anime.title = "Anime " + uid;
        anime.isFavorite = true;
        // saveAnime emits true on success, and blockingFirst waits for that single result.
        assertTrue(store.saveAnime(entityMapper.transform(anime)).blockingFirst());
        // The order rests on createdAt, which has millisecond precision.
        Thread.sleep(5);
    }

    private List<String> storedUids() {
        return Stream.of(store.getAllStoredAnimes().blockingFirst())
                .map(AnimeEntity::getUid).collect(Collectors.toList());
    }

    @Test
    public void favouritesAreListedNewestFirstAndSavedOnce() throws InterruptedException {
        saveFavourite("a");
        saveFavourite("b");
        saveFavourite("c");
        // Saving "a" again moves it to the front instead of adding a second row, so saving a, b,
        // c, a lists as a, c, b.
        saveFavourite("a");

        assertEquals(List.of("a", "c", "b"), storedUids());
    }

    @Test
    public void removesOneFavouriteOrAll() throws InterruptedException {
        saveFavourite("a");
        saveFavourite("b");

        assertTrue(store.deleteAnime("a").blockingFirst());
        // Deleting a uid that was never stored still emits true, so the result does not show
        // whether a row was removed.
        assertTrue(store.deleteAnime("unknown").blockingFirst());
        assertEquals(List.of("b"), storedUids());
        assertTrue(store.removeAllFavoriteAnimes().blockingFirst());
        // After removing all favourites the store lists an empty result and raises no error.
        assertEquals(List.of(), storedUids());
    }
}
