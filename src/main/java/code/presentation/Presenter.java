/*
 * Presenter contract for loading, reloading and paging state, which callers can also destroy
 * through Destroyable.
 */
package code.presentation;

import code.logic.utils.Destroyable;

public interface Presenter
        extends Destroyable {

    void load();

    void reload();

    boolean isLoading();

    boolean canLoadMore();
}
