/*
 * Presents a bottom-sheet list of fixed genre names that the user can tick, and returns the ticked
 * names to a target fragment. show() creates the fragment with any preselected names in its
 * arguments; onCreateView binds the views, and setupView fills the adapter and then marks the
 * preselected rows. Row clicks, Clear and Done all act on the same two pieces of state, the
 * selected flag on each PickerItem and the selectedGenres map keyed by list position, and these
 * must be kept in step. After each change updateSelectionStatus rewrites the summary line and
 * Clear's visibility from that map, and Done sends getValues() back through the target's
 * onActivityResult.
 */
package code.presentation.genrespicker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.adapter.ListAdapter;

import com.animetube.vid.R;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;

public class GenresPickerFragment extends BottomSheetDialogFragment {
    /**
     * Used both as the fragment-manager tag and as the check in show() that prevents adding a
     * second picker.
     */
    public final static String TAG = "GenresPicker";

    /**
     * Argument key for the preselected names; it is read once, in setupView.
     */
    public final static String ARG_SELECTED_GENRES = "selected_genres";

    /**
     * Passed both to setTargetFragment and to the target's onActivityResult, so the target can
     * tell this result apart from others.
     */
    public final static int REQUEST_CODE = 1028;
    /**
     * Intent extra that holds the chosen names as a string ArrayList.
     */
    public final static String RESULT_DATA_KEY = "result_data";

    /**
     * The order of this array fixes each genre's adapter position, and that position is the key
     * used in selectedGenres.
     */
    private String[] genres = new String[]{
            "Action", "Adventure", "Cars", "Comedy", "Demons", "Drama", "Ecchi", "Fantasy", "Game", "Harem",
            "Historical", "Horror", "Josei", "Kids", "Magic", "Martial Arts", "Mecha", "Military",
            "Music", "Mystery", "Parody", "Police", "Psychological", "Romance", "Samurai", "School",
            "Sci-Fi", "Seinen", "Shoujo", "Shoujo Ai", "Shounen", "Shounen Ai", "Slice of life", "Space",
            "Sports", "Super Power", "Supernatural", "Thriller", "Vampire"};

    @BindView(R.id.genresSelected)
    TextView tvGenresSelected;

    @BindView(R.id.rvList)
    RecyclerView recyclerView;

    @BindView(R.id.btnClear)
    View btnClear;

    private ListAdapter<PickerItem> adapter;
    /**
     * Maps adapter position to the same PickerItem instance the adapter holds; its size alone
     * decides whether anything counts as selected.
     */
    private SparseArray<PickerItem> selectedGenres;

    // ------------------------------------- Constructor ------------------------------------------

    public GenresPickerFragment() {
        selectedGenres = new SparseArray<>();
    }

    // ---------------------------------------- Show ----------------------------------------------

    public static synchronized void show(@NonNull FragmentActivity activity, @Nullable Fragment targetFragment, @Nullable ArrayList<String> selectedGenres) {
        // A picker is added only when none with TAG is already in the fragment manager, so
        // repeated calls do not stack sheets; a null list just means nothing is preselected.
        if (activity.getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            GenresPickerFragment fragment = new GenresPickerFragment();
            Bundle arguments = new Bundle();
            arguments.putStringArrayList(ARG_SELECTED_GENRES, selectedGenres);
            fragment.setArguments(arguments);
            // The target receives the result in onDone; with a null target, Done only dismisses
            // the sheet.
            fragment.setTargetFragment(targetFragment, REQUEST_CODE);

            fragment.show(activity.getSupportFragmentManager(), TAG);
        }
    }

    // -------------------------------------- Life cycle ------------------------------------------
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genres_picker, container, false);
        ButterKnife.bind(this, view);
        setupView();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    // ----------------------------------------- Init ---------------------------------------------

    private void setupView() {
        adapter = new ListAdapter<>(new PickerItemViewBinder());
        adapter.setItemChildViewClickListener(this::onItemClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Each row is a fresh PickerItem with selected false, so selection comes only from the
        // arguments below or from clicks.
        adapter.setItems(Stream.of(genres).map(PickerItem::new).toList());

        if (getArguments() != null) {
            ArrayList<String> selectedGenres = getArguments().getStringArrayList(ARG_SELECTED_GENRES);

            if (selectedGenres != null) {
                updateAdapterSelection(selectedGenres);
            }
        }
    }

    private void updateAdapterSelection(ArrayList<String> selectedGenres) {
        // Each requested name is compared by exact, case-sensitive equals against every row. Names
        // not in the list are ignored, and a repeated name just puts the same key again. For
        // example, ["Drama"] marks position 5.
        for (int i = 0; i < selectedGenres.size(); i++) {
            for (int j = 0; j < adapter.getItemCount(); j++) {
                PickerItem pickerItem = adapter.getItem(j);

                if (selectedGenres.get(i).equals(pickerItem.value)) {
                    this.selectedGenres.put(j, pickerItem);
                    pickerItem.selected = true;
                }
            }
        }

        // The rows were changed in place, so the adapter must be told before they redraw.
        adapter.notifyDataSetChanged();
        updateSelectionStatus();
    }

    // ---------------------------------------- Events --------------------------------------------

    @OnClick(R.id.btnDone)
    void onDone() {
        Fragment targetFragment = getTargetFragment();

        if (targetFragment != null) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(RESULT_DATA_KEY, getValues());
            // The result is delivered by calling the target's onActivityResult directly, with
            // RESULT_OK and the names in getValues() order.
            targetFragment.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, intent);
        }

        dismiss();
    }

    @OnClick(R.id.btnClear)
    void onClear() {
        // Both the map and every item's flag are reset so the two stay in step.
        selectedGenres.clear();

        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.getItem(i).selected = false;
        }

        adapter.notifyDataSetChanged();
        updateSelectionStatus();
    }

    private void onItemClick(int position, View view) {
        PickerItem pickerItem = adapter.getItem(position);
        // Flips the flag and then adds or removes the position key to match it; this row is not
        // re-bound here.
        pickerItem.selected = !pickerItem.selected;

        if (pickerItem.selected) {
            selectedGenres.put(position, pickerItem);
        } else {
            selectedGenres.remove(position);
        }

        updateSelectionStatus();
    }

    private void updateSelectionStatus() {
        // With nothing selected, the summary shows a fixed string and Clear is hidden. Otherwise
        // it lists the names, for example "Drama, Action" once Action and Drama are ticked,
        // whatever the click order.
        if (selectedGenres.size() == 0) {
            tvGenresSelected.setText(R.string.text_no_genres);
            btnClear.setVisibility(View.GONE);
        } else {
            String genres = Stream.of(getValues()).collect(Collectors.joining(", "));
            tvGenresSelected.setText(genres);
            btnClear.setVisibility(View.VISIBLE);
        }
    }

    private ArrayList<String> getValues() {
        ArrayList<String> values = new ArrayList<>();

        // SparseArray keeps its keys in ascending order, so walking from the end returns names
        // from the highest position down: positions 0 and 5 give Drama, then Action.
        for (int i = selectedGenres.size() - 1; i >= 0; i--) {
            values.add(selectedGenres.valueAt(i).value);
        }

        return values;
    }
}
