package code.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; a {@link ViewItemBinder} creates and binds the rows.
 * Clicks on a row and on the child views the binder names reach their listeners with the row's
 * current adapter position.
 */
public class ListAdapter<T> extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    /**
     * Receives the adapter position and the clicked view (the row, or the clicked child).
     */
    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    private final ViewItemBinder<T> binder;
    /**
     * Never null: setItems replaces a null list with an empty one.
     */
    private List<T> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemClickListener itemChildViewClickListener;

    public ListAdapter(ViewItemBinder<T> binder) {
        this.binder = binder;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemChildViewClickListener(OnItemClickListener itemChildViewClickListener) {
        this.itemChildViewClickListener = itemChildViewClickListener;
    }

    /**
     * Replaces the items with a copy of the given list (null gives an empty one) and redraws
     * every row, also when the same items are given again.
     */
    public void setItems(List<T> items) {
        // The copy keeps later changes to the caller's list from reaching the adapter without a
        // notify.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void appendItems(List<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Taken before addAll. For example, 3 items plus 2 gives an insert at positions 3 and 4.
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Null when the position is outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * A position past the end appends the item.
     */
    public void addItem(T item, int position) {
        // For example, position 10 with 4 items inserts at 4. A negative position throws
        // IndexOutOfBoundsException.
        int index = Math.min(position, items.size());
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void removeItem(int position) {
        // remove(int) removes by index. A position outside the list throws
        // IndexOutOfBoundsException.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void updateItem(T item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * The position of the first equal item, -1 when there is none.
     */
    public int positionForItem(T item) {
        return items.indexOf(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = binder.onCreateView(parent);
        ViewHolder holder = new ViewHolder(view);
        // The listener fields are read at click time, so listeners set after rows exist still
        // receive clicks.
        view.setOnClickListener(v -> onClick(itemClickListener, holder, v));
        List<Integer> childIds = binder.onBindClickToViews();
        if (childIds != null) {
            for (int id : childIds) {
                // Ids not found in the row are skipped.
                View child = view.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(v -> onClick(itemChildViewClickListener, holder, v));
                }
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        binder.onBindView(items.get(position), holder.itemView, position);
    }

    /**
     * A row that is being removed has no position; its clicks are dropped.
     */
    private void onClick(OnItemClickListener listener, ViewHolder holder, View view) {
        // This is the position at click time, which can differ from the one the row was bound
        // with.
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onClick(position, view);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
