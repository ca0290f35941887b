/*
 * Supplies MenuItem rows to a list by inflating list_item_more for each new view.
 */
package code.presentation.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import code.adapter.ViewItemBinder;

import com.animetube.vid.R;

import java.util.List;

public class MenuItemViewBinder extends ViewItemBinder<MenuItem> {

    @Override
    protected View onCreateView(ViewGroup parent) {
        // Passing the parent lets the layout's params resolve without attaching the view yet.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_more, parent, false);
    }

    @Override
    protected List<Integer> onBindClickToViews() {
        return null;
    }
}
