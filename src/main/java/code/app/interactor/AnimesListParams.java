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

    private AnimesListParams(List<String> genres, String status, String version, PagingParams params) {
        this.genres = genres;
        this.status = status;
        this.pagingParams = params;
        this.version = version;
    }

    /**
     * Leaves animeType, version and excludeAnimes null; callers needing them must set the fields
     * afterwards.
     */
    public static AnimesListParams forGenres(List<String> genres, String status, PagingParams params) {
        return new AnimesListParams(
                genres,
                status,
                null,
                params
        );
    }
}
