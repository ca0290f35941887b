/*
 * Reads episodes: one by uid, paged latest lists by subbed value or from favorite anime, or paged
 * per anime. It also resolves an episode's video URL and sends a view count.
 */
package code.app.repository;

import code.app.interactor.PagingParams;
import code.app.model.Episode;
import code.logic.model.PagingData;

import io.reactivex.Observable;

public interface EpisodeRepository {
    Observable<Episode> getEpisode(String uid);

    Observable<PagingData<Episode>> getLatestEpisodes(PagingParams params, String subbed);

    Observable<PagingData<Episode>> getLatestEpisodesByFavoriteAnimes(PagingParams params);

    Observable<PagingData<Episode>> getEpisodesByAnime(String animeUid, PagingParams params);

    /**
     * Emits the video URL as a String; the fullscreen flag is passed through unchanged.
     */
    Observable<String> getEpisodeVideoUrl(Episode episode, boolean fullscreen);

    Observable<Boolean> sendViewCount(String episodeUid);
}
