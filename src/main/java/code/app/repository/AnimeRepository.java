/*
 * Looks up anime one at a time by uid or as paged lists: popular, by genres with status, version
 * and type filters, or "also like" with excluded uids. It also lists the user's favorites as anime
 * or as ids, and saves or clears favorite marks. Paged calls take PagingParams and emit PagingData
 * pages through RxJava Observables.
 */
package code.app.repository;

import code.app.interactor.PagingParams;
import code.app.model.Anime;
import code.logic.model.PagingData;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public interface AnimeRepository {
    Observable<Anime> getAnime(String uid);

    Observable<PagingData<Anime>> getPopularAnimes(List<String> genresFilter, PagingParams params);

    Observable<PagingData<Anime>> getAnimesByGenres(List<String> genresFilter, String status,
                                                    String version, String animeType,
                                                    PagingParams params);

    Observable<PagingData<Anime>> getAnimesByAlsoLike(List<String> genresFilter,
                                                      List<String> excludedAnimeUids,
                        PagingParams params);

    /**
     * Unlike the other list calls, this takes no PagingParams.
     */
    Observable<PagingData<Anime>> getFavoriteAnimes();
    Observable<Collection<String>> getFavoriteAnimeIds();

    /**
     * The favorite argument carries the desired favorite state for the given anime.
     */
    Observable<Boolean> saveAnimeFavorite(Anime anime, boolean favorite);
    Observable<Boolean> removeAllFavoriteAnimes();
}
