/*
 * Serves episode data from the episode data store, mapped to Episode models. Each read checks
 * connectivity first and fails with NetworkErrorException when NetworkUtil reports no connection.
 * The feed for favorite anime also reads the realm data store to collect the uids of stored anime,
 * then passes them into the same latest-episodes query. View counts go straight to the store
 * without a connectivity check.
 */
package code.repository;

import android.content.Context;

import code.app.interactor.PagingParams;
import code.app.model.Episode;
import code.app.repository.EpisodeRepository;
import code.datastore.AnimeRealmDataStore;
import code.datastore.EpisodeParseDataStore;
import code.entity.AnimeEntity;
import code.logic.exception.NetworkErrorException;
import code.logic.model.PagingData;
import code.mapper.EpisodeMapper;
import code.net.NetworkRequestManager;
import code.util.NetworkUtil;

import com.annimon.stream.Stream;

import io.reactivex.Observable;

import javax.inject.Inject;

public class EpisodeDataRepository implements EpisodeRepository {
    @Inject
    Context context;
    @Inject
    NetworkRequestManager networkRequestManager;
    @Inject
    EpisodeParseDataStore dataStore;
    @Inject
    AnimeRealmDataStore realmDataStore;
    @Inject
    EpisodeMapper mapper;

    @Inject
    EpisodeDataRepository() {
    }

    @Override
    public Observable<PagingData<Episode>> getLatestEpisodes(PagingParams pagingParams, String subbed) {
        // The check happens at call time, before any Observable is built. It reflects the
        // connection when the method runs, not when the result is subscribed.
        if (!NetworkUtil.isConnected(context))
            return Observable.error(new NetworkErrorException("No connection"));
        // Passes null in place of an anime uid list. getLatestEpisodesByFavoriteAnimes instead
        // passes the stored uids and passes null for subbed.
        return dataStore.getLatestEpisodes(null,
                pagingParams.limit, pagingParams.nextPageToken, pagingParams.orderBy,
                pagingParams.ascending, subbed).map(mapper::transform);
    }

    @Override
    public Observable<PagingData<Episode>> getLatestEpisodesByFavoriteAnimes(PagingParams pagingParams) {
        if (!NetworkUtil.isConnected(context))
            return Observable.error(new NetworkErrorException("No connection"));

        // flatMap issues one remote query per emission of the local store. Each query uses that
        // emission's uid list together with the paging values from pagingParams.
        return realmDataStore.getAllStoredAnimes()
                .map(animes -> Stream.of(animes)
                        .map(AnimeEntity::getUid)
                        .toList())
                .flatMap(uids -> dataStore.getLatestEpisodes(uids, pagingParams.limit, pagingParams.nextPageToken,
                        pagingParams.orderBy, pagingParams.ascending, null)
                        .map(mapper::transform));
    }

    @Override
    public Observable<PagingData<Episode>> getEpisodesByAnime(String animeId, PagingParams pagingParams) {
        if (!NetworkUtil.isConnected(context))
            return Observable.error(new NetworkErrorException("No connection"));
        return dataStore.getEpisodesByAnime(animeId,
                pagingParams.limit, pagingParams.nextPageToken,
                pagingParams.orderBy, pagingParams.ascending)
                .map(mapper::transform);
    }

    @Override
    public Observable<String> getEpisodeVideoUrl(Episode episode, boolean shouldUseBackupServer) {
        if (!NetworkUtil.isConnected(context))
            return Observable.error(new NetworkErrorException("No connection"));
        return Observable.error(new Exception("No implement"));
    }

    @Override
    public Observable<Episode> getEpisode(String episodeId) {
        if (!NetworkUtil.isConnected(context))
            return Observable.error(new NetworkErrorException("No connection"));
        return dataStore.getEpisode(episodeId)
                .map(mapper::transform);
    }

    @Override
    public Observable<Boolean> sendViewCount(String episodeId) {
        // Has no connectivity check, unlike the reads in this class.
        return dataStore.sendViewCount(episodeId);
    }
}
