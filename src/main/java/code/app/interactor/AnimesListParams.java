package code.app.interactor;

import java.util.List;

/**
 * Animes list params.
 */

public class AnimesListParams {

    // Anime type
    public String animeType;

    // Genres to filter by
    public List<String> genres;

    // Anime status
    public String status;

    // Version
    public String version;

    // Uids of animes to exclude from fetching
    public List<String> excludeAnimes;

    // Paging params (null by default)
    public PagingParams pagingParams;

    public AnimesListParams() {}

    /**
     * The list passed as animeIDs is stored as genres, and genreVersion goes into version.
     */
    private AnimesListParams(List<String> animeIDs, String status, String genreVersion, PagingParams params) {
        this.genres = animeIDs;
        this.status = status;
        this.pagingParams = params;
        this.version = genreVersion;
    }

    /**
     * Leaves animeType, version and excludeAnimes null; callers needing them must set the fields
     * afterwards.
     */
    public static AnimesListParams forGenres(List<String> animeIDs, String status, PagingParams params) {
        return new AnimesListParams(
                animeIDs,
                status,
                null,
                params
        );
    }
}
