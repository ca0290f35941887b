/*
 * Fetches Anime data from Parse as paged Observables, either through server functions (popular and
 * search) or through ParseQuery objects run by ParseServiceExecutor. The paged methods turn a page
 * number string into a skip offset of page times limit and pass page and limit on to the executor
 * together with the query or params. The also-like results are cut to a single page, and single
 * lookups go through findFirst.
 */
package code.datastore;

import code.logic.model.PagingData;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AnimeParseDataStore {
    @Inject
    public AnimeParseDataStore() {
    }

    public Observable<PagingData<ParseObject>> getPopularAnimes(List<String> genres, int limit, String page, String search) {
        // A null or empty page means page 0, and skip is page times limit: page "2" with limit 20
        // skips 40 items. A non-numeric page throws NumberFormatException here, before any
        // Observable is returned.
        Integer currentPage = page == null || page.isEmpty() ? 0 : Integer.parseInt(page);
        int skip = currentPage * limit;

        final Map<String, Object> params = new HashMap<>();
        params.put("genres", genres);
        params.put("limit", limit);
        params.put("skip", skip);
        params.put("search", search);

        return ParseServiceExecutor.call("getPopularAnimes", params, currentPage, limit);
    }

    public Observable<PagingData<ParseObject>> getAnimesByGenres(List<String> genres, int limit, String page, String searchQuery, String status, String version, String animeType, List<String> orders, List<Boolean> ascendings) {
        Integer currentPage = page == null || page.isEmpty() ? 0 : Integer.parseInt(page);
        int skip = currentPage * limit;

        final Map<String, Object> params = new HashMap<>();
        params.put("genres", genres);
        params.put("limit", limit);
        params.put("skip", skip);
        params.put("searchQuery", searchQuery);
        params.put("status", status);
        params.put("version", version);
        params.put("orders", orders);
        params.put("ascendings", ascendings);
        params.put("animeType", animeType);

        // The orders and ascendings lists are sent as given; this method does not check that their
        // lengths match.
        return ParseServiceExecutor.call("searchAnime", params, currentPage, limit);
    }

    /**
     * ORs two contains-matches, so an Anime matches when search occurs in either the lower-cased
     * title or the lower-cased synonyms field; search itself is not lower-cased here.
     */
    private ParseQuery<ParseObject> populateQueryForSearchQuery(String search) {
        ParseQuery queryTitle = ParseQuery.getQuery("Anime");
        queryTitle.whereContains("titleLowerCase", search);

        ParseQuery queryTitleSyn = ParseQuery.getQuery("Anime");
        queryTitleSyn.whereContains("titleSynLowerCase", search);

        return ParseQuery.or(Arrays.asList(queryTitle, queryTitleSyn));
    }

    public Observable<PagingData<ParseObject>> getAnimesByAlsoLike(List<String> genres, List<String> excludedUids, int limit, String page) {
        Integer currentPage = page == null || page.isEmpty() ? 0 : Integer.parseInt(page);
        int skip = currentPage * limit;

        ParseQuery<ParseObject> query = ParseQuery.getQuery("Anime");
        query.setLimit(limit)
                .setSkip(skip)
                .orderByAscending("uid");
        // Null or empty filters are left out, so they widen the query instead of matching nothing.
        if (genres != null && genres.size() > 0) {
            query.whereContainedIn("genres", genres);
        }
        if (excludedUids != null && excludedUids.size() > 0) {
            query.whereNotContainedIn("uid", excludedUids);
        }

        return ParseServiceExecutor.find(query, currentPage, limit).map(data -> limitAlsoLikeAnimes(data));
    }

    /**
     * Clearing the page token whenever items came back stops paging after the first non-empty
     * page; an empty result keeps whatever token the executor set.
     */
    private PagingData<ParseObject> limitAlsoLikeAnimes(PagingData<ParseObject> data) {
        if (data.getItems().size() > 0) {
            data.setPageToken(null);
        }
        return data;
    }

    public Observable<PagingData<ParseObject>> getAnimesByIds(List<String> uids) {
        ParseQuery queryTitle = ParseQuery.getQuery("Anime");
        queryTitle.whereContainedIn("uid", uids);

        // Page 0 with a limit equal to the number of ids lets all matches fit on one page; uids
        // must not be null, since its size is read here.
        return ParseServiceExecutor.find(queryTitle, 0, uids.size());
    }

    public Observable<ParseObject> getAnime(String uid) {
        ParseQuery query = ParseQuery.getQuery("Anime");
        query.whereEqualTo("uid", uid);

        return ParseServiceExecutor.findFirst(query);
    }
}
