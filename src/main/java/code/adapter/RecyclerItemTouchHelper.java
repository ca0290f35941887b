/*
 * Plugs swipe handling into ItemTouchHelper for a RecyclerView. Moves are always declined, and a
 * finished swipe goes to the listener together with the row's adapter position. While a row is
 * dragged or settles back, a row that implements SwipableView has only its foreground view
 * translated and later reset. Any other row gets the default whole-row behaviour.
 */
package code.adapter;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swipe callback for lists whose rows are {@link SwipableView}: only the row's foreground moves,
 * so its background shows underneath. A finished swipe goes to the listener.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }

    private final RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows are not reordered.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the row's data changed
        // since the last layout, and the listener receives that value unchanged.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (viewHolder.itemView instanceof SwipableView) {
            // The default UI util translates whatever view it is given by dX, so only the
            // foreground slides and the background stays where it is.
            getDefaultUIUtil().onDraw(c, recyclerView, ((SwipableView) viewHolder.itemView).getForegroundView(),
                    dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.itemView instanceof SwipableView) {
            getDefaultUIUtil().clearView(((SwipableView) viewHolder.itemView).getForegroundView());
        } else {
            super.clearView(recyclerView, viewHolder);
        }
    }
}
