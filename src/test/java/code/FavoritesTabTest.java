/*
 * Robolectric test that seeds one favourite anime into the device store, opens the third tab,
 * swipes the row away, then restores it through the snackbar's undo action. It drives the real
 * activity that AppLauncher starts and reads state from both the list adapter and
 * AnimeRealmDataStore. Loading and saving finish asynchronously, so it polls with
 * AppLauncher.idleUntil. storedUids and count turn the store and a local Parse query into plain
 * values the polls can compare, and swipeLeft builds the touch gesture by hand. The store is
 * cleared and seeded before the tab is selected, so the list's first load sees exactly one row.
 */
package code;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import code.adapter.ListAdapter;
import code.app.model.Anime;
import code.datastore.AnimeRealmDataStore;
import code.entity.AnimeEntity;
import code.mapper.AnimeEntityMapper_Factory;
import code.presentation.favorite.FavoriteAnimesTabFragment;

import com.animetube.vid.R;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.parse.ParseException;
import com.parse.ParseQuery;

import dagger.internal.MembersInjectors;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The favourites tab: the anime stored on the device, fetched from the backend stand-in
 * (stubs/parse-server/start).
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTabTest {

    @Test
    public void favouriteRemovedBySwipeIsBackAfterUndo() throws ParseException {
        // Granted on install on a device: Parse's saveEventually needs it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        MainActivity main = (MainActivity) AppLauncher.startApp();
        AnimeRealmDataStore store = new AnimeRealmDataStore();
        // Clearing first keeps the later size checks exact, since rows left by earlier tests in
        // the same store would be counted too.
        store.removeAllFavoriteAnimes().blockingFirst();
        Anime favourite = new Anime();
        favourite.uid = "a05";
        favourite.isFavorite = true;
        // The model object goes through the generated mapper factory, built with a no-op members
        // injector, to become the entity the store saves; blockingFirst waits for the write to
        // finish.
        store.saveAnime(AnimeEntityMapper_Factory.create(MembersInjectors.noOp()).get().transform(favourite)).blockingFirst();

        ((TabLayout) main.findViewById(R.id.tabBar)).getTabAt(2).select();
        // Tab index 2 is the favourites tab; its fragment's list holds the adapter the assertions
        // read.
        RecyclerView list = ((FavoriteAnimesTabFragment) main.getCurrentTab()).getView().findViewById(R.id.rvList);
        ListAdapter<?> adapter = (ListAdapter<?>) list.getAdapter();
        // Polls for up to 10 s until the single seeded row is listed.
        AppLauncher.idleUntil(() -> adapter.getItemCount() == 1, 10000);
        assertEquals("a05", ((Anime) adapter.getItem(0)).uid);

        swipeLeft(list, 0);
        // Both the adapter and the store must lose the row, because waiting on only one could pass
        // before the deletion reaches the other.
        AppLauncher.idleUntil(() -> adapter.getItemCount() == 0 && storedUids(store).isEmpty(), 5000);
        assertEquals(0, adapter.getItemCount());
        assertEquals(List.of(), storedUids(store));

        // The undo snackbar shows once the swipe-to-delete prompt's snackbar has animated out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The action view's id comes from the design support library's snackbar layout.
        TextView undo = main.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals("UNDO", undo.getText().toString());
        undo.performClick();
        // The query runs only against Parse's local datastore, so it counts alerts for a05 held on
        // the device rather than server rows.
        ParseQuery<?> alerts = new ParseQuery<>("Alert").fromLocalDatastore().whereEqualTo("animeUid", "a05");
        // count returns -1 on a ParseException, which never equals 1, so a failing query keeps the
        // poll waiting instead of ending it.
        AppLauncher.idleUntil(() -> storedUids(store).size() == 1 && count(alerts) == 1, 5000);
        assertEquals(List.of("a05"), storedUids(store));
        assertEquals("a05", ((Anime) adapter.getItem(0)).uid);
        // The new-episode alert comes back with the favourite.
        assertEquals(1, alerts.count());
    }

    private static List<String> storedUids(AnimeRealmDataStore store) {
        // Maps each stored entity to its uid in the order the store returns them; blockingFirst
        // takes the first emission of the store's observable.
        return Stream.of(store.getAllStoredAnimes().blockingFirst()).map(AnimeEntity::getUid).collect(Collectors.toList());
    }

    /**
     * Returns -1 instead of throwing so it can be used inside an idleUntil condition, whose lambda
     * cannot throw a checked exception.
     */
    private static int count(ParseQuery<?> query) {
        try {
            return query.count();
        } catch (ParseException e) {
            return -1;
        }
    }

    /** Drags the row at the position leftwards across most of the list's width, then lets go. */
    private static void swipeLeft(RecyclerView list, int position) {
        // Lets pending layout run so the row at the position has a view for findViewByPosition to
        // return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.getLayoutManager().findViewByPosition(position);
        // The touch's y is the row's vertical centre in the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        // Starting at 90% of the width and moving left 10% per step over 8 steps ends at 10%; on a
        // 1000 px list that is 900 to 100, an 800 px drag.
        float x = list.getWidth() * 0.9f;
        // All events share this down time, each move is 10 ms after the previous one, and the
        // release comes 100 ms after the press.
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 8; step++) {
            x -= list.getWidth() * 0.1f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the swipe's dismissal time to run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
