package code.adapter;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Inflates the given row layout, whose root is {@link Bindable}; no child clicks are reported.
 */
public class DefaultViewItemBinder<T> extends ViewItemBinder<T> {
    private final int layoutRes;

    public DefaultViewItemBinder(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the root's layout params are applied.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    @Override
    protected List<Integer> onBindClickToViews() {
        // Null means no child view gets a click listener.
        return null;
    }
}
