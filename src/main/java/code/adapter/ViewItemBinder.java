package code.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Creates the row views of a {@link ListAdapter} and binds items to them.
 */
public abstract class ViewItemBinder<T> {

    /**
     * Creates a row view, not yet attached to the parent.
     */
    protected abstract View onCreateView(ViewGroup parent);

    /**
     * Ids of the row's child views whose clicks go to the adapter's child click listener; null or
     * empty for none.
     */
    protected abstract List<Integer> onBindClickToViews();

    /**
     * Hands the item to the row view, which must be {@link Bindable}.
     */
    @SuppressWarnings("unchecked")
    protected void onBindView(T data, View itemView, int position) {
        ((Bindable<T>) itemView).bind(data, position);
    }
}
