/*
 * Loads the user's favorite Anime through the injected GetFavoriteAnimes use case, and forwards
 * cancel and destroy to it.
 */
package code.app.loader;

import code.app.interactor.GetFavoriteAnimes;
import code.app.model.Anime;
import code.logic.loader.BaseDataLoader;

import javax.inject.Inject;

public class FavoriteAnimesLoader extends BaseDataLoader<Anime> {


    @Inject
    public FavoriteAnimesLoader() {
    }

    @Inject
    GetFavoriteAnimes getFavoriteAnimes;

    @Override
    protected void executeLoad(DataObserver dataObserver) {
        if (getFavoriteAnimes != null) {
            // The use case receives null params, so this loader passes no filter and no page
            // token.
            getFavoriteAnimes.execute(dataObserver,null);
        }
    }

    @Override
    public void cancelLoad() {
        if (getFavoriteAnimes != null) {
            getFavoriteAnimes.cancel();
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        if (getFavoriteAnimes != null) {
            getFavoriteAnimes.destroy();
            getFavoriteAnimes = null;
        }

    }

}
