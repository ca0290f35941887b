/*
 * Loads the episodes of one anime page by page. setLoaderParams stores the anime id and an
 * optional page size. executeLoad asks the injected GetEpisodesByAnime use case for the page after
 * the token held by the base loader's data list. cancelLoad and destroy forward to the use case.
 */
package code.app.loader;

import code.app.interactor.GetEpisodesByAnime;
import code.app.interactor.PagingParams;
import code.app.model.Episode;
import code.logic.loader.BaseDataLoader;

import javax.inject.Inject;

public class EpisodesByAnimeLoader extends BaseDataLoader<Episode> {

    private String animeId;

    /**
     * Page size, 50 unless a third loader parameter overrides it.
     */
    private int limit = 50;

    @Inject
    EpisodesByAnimeLoader() {
    }

    @Inject
    GetEpisodesByAnime getEpisodesByAnime;

    @Override
    public void setLoaderParams(Object... params) {
        if (params.length > 0) {
            String animeId = (String) params[0];
            // A null id leaves the earlier one in place, so that anime is still loaded.
            if (animeId != null && !animeId.equals(this.animeId)) {
                this.animeId = animeId;
            }

            if (params.length > 2) {
                // Index 1 is never read. The value must be a boxed Integer, or the cast throws.
                this.limit = (int) params[2];
            }
        }
    }

    @Override
    protected void executeLoad(DataObserver dataObserver) {
        if (getEpisodesByAnime != null) {
            // Sorts by episodeNumber descending, then numberId descending, so the highest episode
            // number comes first.
            getEpisodesByAnime.execute(dataObserver, GetEpisodesByAnime.AnimeEpisodesParams.forAnime(animeId, PagingParams.Builder()
                    .nextPageToken(getDataList().getPageToken())
                    .limit(limit)
                    .order("episodeNumber").ascending(false)
                    .order("numberId").ascending(false)
                    .build()));
        }
    }

    @Override
    public void cancelLoad() {
        if (getEpisodesByAnime != null) {
            getEpisodesByAnime.cancel();
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        if (getEpisodesByAnime != null) {
            getEpisodesByAnime.destroy();
            getEpisodesByAnime = null;
        }

    }

}
