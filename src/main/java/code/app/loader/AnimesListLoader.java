/*
 * Loads Anime lists through the injected GetAnimesList use case, using the AnimesListParams last
 * given to setLoaderParams. cancelLoad and destroy pass through to the use case. destroy also
 * drops the reference, so later loads do nothing.
 */
package code.app.loader;

import code.app.interactor.AnimesListParams;
import code.app.interactor.GetAnimesList;
import code.app.model.Anime;
import code.logic.loader.BaseDataLoader;

import javax.inject.Inject;

public class AnimesListLoader extends BaseDataLoader<Anime> {

    @Inject
    AnimesListLoader() {
    }

    @Inject
    GetAnimesList getAnimesList;

    private AnimesListParams listParams;

    @Override
    public void setLoaderParams(Object... params) {
        if (params.length > 0) {
            // Any first argument is stored without checks, including null. A value that is not an
            // AnimesListParams throws ClassCastException.
            listParams = (AnimesListParams) params[0];
        }
    }

    @Override
    protected void executeLoad(DataObserver dataObserver) {
        if (getAnimesList != null) {
            getAnimesList.execute(dataObserver,listParams);
        }
    }

    @Override
    public void cancelLoad() {
        if (getAnimesList != null) {
            getAnimesList.cancel();
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        if (getAnimesList != null) {
            getAnimesList.destroy();
            getAnimesList = null;
        }

    }

}
