/*
 * Checks that ListAdapter, bound with PickerItemViewBinder inside a real RecyclerView of a
 * Robolectric activity, shows the genre names and passes row clicks and checkbox clicks to its two
 * listeners along with the adapter position. Each listener call is recorded so the assertions can
 * read the position and view in call order. After the first item is removed, the same checkbox
 * view reports position 0, so the position handed to the listener follows the row's current place
 * in the list.
 */
package code.presentation.genrespicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import code.adapter.ListAdapter;

import com.animetube.vid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The genre list as GenresPickerFragment sets it up: rows, row clicks and checkbox clicks. */
@RunWith(RobolectricTestRunner.class)
public class PickerListAdapterTest {

    /**
     * Each entry is {position, view} from one listener call, kept in the order the calls arrived.
     */
    private final List<Object[]> itemClicks = new ArrayList<>();
    private final List<Object[]> childClicks = new ArrayList<>();

    @Test
    public void clicksReachTheListenersWithTheRowsCurrentPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListAdapter<PickerItem> adapter = new ListAdapter<>(new PickerItemViewBinder());
        adapter.setItemClickListener((position, view) -> itemClicks.add(new Object[]{position, view}));
        adapter.setItemChildViewClickListener((position, view) -> childClicks.add(new Object[]{position, view}));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        adapter.setItems(Arrays.asList(new PickerItem("Action"), new PickerItem("Comedy"), new PickerItem("Drama")));
        // Runs the posted layout work so the three rows are created and bound before they are
        // looked up by position.
        shadowOf(Looper.getMainLooper()).idle();

        View comedyRow = recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // The checkbox with id tvGenre carries the genre name as its text, so it is both the row's
        // label and the child view whose clicks reach the child listener.
        CheckBox comedyBox = comedyRow.findViewById(R.id.tvGenre);
        assertEquals("Comedy", comedyBox.getText().toString());
        comedyRow.performClick();
        comedyBox.performClick();
        // The row click came before the checkbox click, so each list holds it as entry 0; position
        // 1 is Comedy, the second of Action, Comedy and Drama.
        assertEquals(1, itemClicks.get(0)[0]);
        assertSame(comedyRow, itemClicks.get(0)[1]);
        assertEquals(1, childClicks.get(0)[0]);
        assertSame(comedyBox, childClicks.get(0)[1]);

        // After the first row goes, the same row reports its new position.
        adapter.removeItem(0);
        // Lets the removal be laid out, so Comedy's row moves from position 1 to 0.
        shadowOf(Looper.getMainLooper()).idle();
        comedyBox.performClick();
        // This is the second child click, entry 1: the same checkbox view, now at position 0.
        assertEquals(0, childClicks.get(1)[0]);
        assertEquals("Comedy", adapter.getItem(0).value);
    }
}
