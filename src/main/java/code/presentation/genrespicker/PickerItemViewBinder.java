/*
 * Gives the adapter picker rows inflated from their layout, and names the checkbox as the one
 * child whose clicks are reported.
 */
package code.presentation.genrespicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import code.adapter.ViewItemBinder;

import com.animetube.vid.R;

import java.util.Collections;
import java.util.List;

public class PickerItemViewBinder extends ViewItemBinder<PickerItem> {

    @Override
    protected View onCreateView(ViewGroup parent) {
        // Inflated with attachToRoot false, so the row is not added to the parent here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_genres_picker, parent, false);
    }

    @Override
    protected List<Integer> onBindClickToViews() {
        return Collections.singletonList(R.id.tvGenre);
    }
}
