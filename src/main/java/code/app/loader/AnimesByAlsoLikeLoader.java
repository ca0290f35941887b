/*
 * Loads Anime lists through the injected GetAnimesByAlsoLike use case, using the AnimesListParams
 * kept from setLoaderParams. The base loader calls executeLoad with its observer. cancelLoad stops
 * the use case, and destroy releases it so later calls do nothing.
 */
package code.app.loader;

import code.app.interactor.AnimesListParams;
import code.app.interactor.GetAnimesByAlsoLike;
import code.app.model.Anime;
import code.logic.loader.BaseDataLoader;

import javax.inject.Inject;

public class AnimesByAlsoLikeLoader extends BaseDataLoader<Anime> {

    @Inject
    AnimesByAlsoLikeLoader() {
    }

    @Inject
    GetAnimesByAlsoLike getAnimesByAlsoLike;

    private AnimesListParams listParams;

    @Override
    public void setLoaderParams(Object... params) {
        if (params.length > 0) {
            // The first argument must be an AnimesListParams, or the cast throws. Params whose
            // genres are null are ignored and the earlier listParams is kept, which stays null if
            // none was accepted.
            AnimesListParams listParams = (AnimesListParams) params[0];
            if (listParams.genres != null){
                this.listParams = listParams;
            }

        }
    }

    @Override
    protected void executeLoad(DataObserver dataObserver) {
        if (getAnimesByAlsoLike != null) {
            getAnimesByAlsoLike.execute(dataObserver,listParams);
        }
    }

    @Override
    public void cancelLoad() {
        if (getAnimesByAlsoLike != null) {
            getAnimesByAlsoLike.cancel();
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        if (getAnimesByAlsoLike != null) {
            getAnimesByAlsoLike.destroy();
            getAnimesByAlsoLike = null;
        }

    }

}
