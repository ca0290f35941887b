package code.adapter;

/**
 * A list row view that shows one item; the position is the item's place in the list.
 */
public interface Bindable<T> {
    /**
     * Called on every bind. Recycling binds the same view to other items.
     */
    void bind(T data, int position);
}
