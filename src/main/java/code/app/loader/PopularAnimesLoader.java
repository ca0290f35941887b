/*
 * Loads popular animes into the list kept by BaseDataLoader by handing the stored AnimesListParams
 * and the observer to the GetPopularAnimes interactor. If setLoaderParams was never given an
 * argument, null is passed as the params. destroy releases the interactor, after which loads and
 * cancels do nothing.
 */
package code.app.loader;

import code.app.interactor.AnimesListParams;
import code.app.interactor.GetPopularAnimes;
import code.app.model.Anime;
import code.logic.loader.BaseDataLoader;

import javax.inject.Inject;

public class PopularAnimesLoader extends BaseDataLoader<Anime> {

    @Inject
    GetPopularAnimes getPopularAnimes;

    /**
     * Set from params[0] and passed unchanged to each load. It stays null until setLoaderParams
     * receives at least one argument.
     */
    private AnimesListParams listParams;

    @Inject
    PopularAnimesLoader() {
    }

    @Override
    public void setLoaderParams(Object... params) {
        if (params.length > 0) {
            // Throws ClassCastException if the first argument is not AnimesListParams, and a null
            // first argument clears the stored params.
            listParams = (AnimesListParams) params[0];
        }
    }

    @Override
    protected void executeLoad(DataObserver observer) {
        if (getPopularAnimes != null) {
            // listParams goes through as is, and unlike the other loaders here, no page token or
            // limit is added.
            getPopularAnimes.execute(observer, listParams);
        }
    }

    @Override
    public void cancelLoad() {
        if (getPopularAnimes != null) getPopularAnimes.cancel();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (getPopularAnimes != null) {
            getPopularAnimes.destroy();
            getPopularAnimes = null;
        }
    }
}
