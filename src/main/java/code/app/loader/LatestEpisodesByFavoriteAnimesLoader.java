/*
 * Loads recent episodes of the user's favorite anime through the injected
 * GetLatestEpisodesByFavoriteAnimes use case, in pages of 50 sorted by publishedDate with the
 * newest first. No loader params are read. Each load continues from the base loader's page token.
 * cancelLoad forwards to the use case, and destroy releases it.
 */
package code.app.loader;

import code.app.interactor.GetLatestEpisodesByFavoriteAnimes;
import code.app.interactor.PagingParams;
import code.app.model.Episode;
import code.logic.loader.BaseDataLoader;

import javax.inject.Inject;

public class LatestEpisodesByFavoriteAnimesLoader extends BaseDataLoader<Episode> {


    @Inject
    public LatestEpisodesByFavoriteAnimesLoader() {
    }

    @Inject
    GetLatestEpisodesByFavoriteAnimes getLatestEpisodesByFavoriteAnimes;

    @Override
    protected void executeLoad(DataObserver dataObserver) {
        if (getLatestEpisodesByFavoriteAnimes != null) {
            // The use case receives bare PagingParams without an anime id, so which episodes count
            // as favorites is decided inside the use case.
            getLatestEpisodesByFavoriteAnimes.execute(dataObserver, PagingParams.Builder()
                            .nextPageToken(getDataList().getPageToken())
                            .limit(50)
                            .order("publishedDate").ascending(false)
                            .build());
        }
    }

    @Override
    public void cancelLoad() {
        if (getLatestEpisodesByFavoriteAnimes != null) {
            getLatestEpisodesByFavoriteAnimes.cancel();
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        if (getLatestEpisodesByFavoriteAnimes != null) {
            getLatestEpisodesByFavoriteAnimes.destroy();
            getLatestEpisodesByFavoriteAnimes = null;
        }

    }

}
