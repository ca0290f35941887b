/*
 * Loads pages of the latest episodes, filtered by an optional episode version, into the list kept
 * by BaseDataLoader. setLoaderParams records the version, and executeLoad builds paging parameters
 * from the list's current page token and runs the GetLatestEpisodes interactor with the given
 * observer. cancelLoad stops the interactor and destroy releases it. After destroy the interactor
 * field is null, so later load or cancel calls do nothing.
 */
package code.app.loader;

import code.app.interactor.GetLatestEpisodes;
import code.app.interactor.PagingParams;
import code.app.model.Episode;
import code.logic.loader.BaseDataLoader;

import javax.inject.Inject;

public class LatestEpisodesLoader extends BaseDataLoader<Episode> {
    /**
     * Version passed to the interactor. It is null until a non-null version is set, and after that
     * it is only replaced, never cleared.
     */
    String episodeVersion;

    @Inject
    GetLatestEpisodes getLatestEpisodes;

    @Inject
    LatestEpisodesLoader() {
    }

    @Override
    public void setLoaderParams(Object... params) {
        // params[1] = episode version
        if (params.length > 1) {
            // The cast throws ClassCastException if params[1] is not a String, and params[0] is
            // not read here.
            String episodeVersion = (String) params[1];
            // A null version keeps the previous value, so passing null cannot clear the filter.
            if (episodeVersion != null && !episodeVersion.equals(this.episodeVersion)) {
                this.episodeVersion = episodeVersion;
            }
        }
    }

    @Override
    protected void executeLoad(DataObserver observer) {
        if (getLatestEpisodes != null) {
            // Continues from the data list's page token and asks for 50 items. The sort fields are
            // chained as publishedDate then createdAt, both descending, in the order the builder
            // records them.
            PagingParams pagingParams = PagingParams.Builder()
                    .nextPageToken(getDataList().getPageToken())
                    .limit(50)
                    .order("publishedDate")
                    .ascending(false)
                    .order("createdAt")
                    .ascending(false).build();
            getLatestEpisodes.execute(observer, GetLatestEpisodes.GetLatestEpisodesParams.forVersion(episodeVersion, pagingParams));
        }
    }

    @Override
    public void cancelLoad() {
        // The field is null after destroy, so cancelling then is a no-op.
        if (getLatestEpisodes != null) getLatestEpisodes.cancel();
    }

    @Override
    public void destroy() {
        // Parent cleanup runs first, then the interactor is destroyed and dropped so the null
        // guards above skip it.
        super.destroy();
        if (getLatestEpisodes != null) {
            getLatestEpisodes.destroy();
            getLatestEpisodes = null;
        }
    }
}
