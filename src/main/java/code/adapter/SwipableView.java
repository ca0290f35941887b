package code.adapter;

import android.view.View;

/**
 * A row that can be swiped away: the foreground moves with the finger and uncovers the
 * background.
 */
public interface SwipableView {
    View getForegroundView();

    /**
     * Stays in place while the foreground slides over it.
     */
    View getBackgroundView();
}
