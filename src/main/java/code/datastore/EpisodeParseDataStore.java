/*
 * Loads Episode objects from Parse and reports episode views. The paged methods turn a page number
 * string into a skip of page times limit, narrow the Episode query by the given filters, let
 * ParseQueryUtil apply the orderings, and hand the query to ParseServiceExecutor with the page and
 * limit. Single lookups use findFirst, and view counts go through the viewcount server function.
 */
package code.datastore;

import android.text.TextUtils;

import code.logic.model.PagingData;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class EpisodeParseDataStore {
    @Inject
    public EpisodeParseDataStore() {
    }

    public Observable<PagingData<ParseObject>> getLatestEpisodes(List<String> animeUids, int limit, String page, List<String> orders, List<Boolean> ascendings, String subbed) {
        // A null or empty page is 0: page "3" with limit 10 skips 30 episodes, and a non-numeric
        // page throws NumberFormatException.
        Integer currentPage = page == null || page.isEmpty() ? 0 : Integer.parseInt(page);
        int skip = currentPage * limit;

        ParseQuery query = ParseQuery.getQuery("Episode");
        query.setLimit(limit)
                .setSkip(skip);
        // A null list means no anime filter, but an empty list is still applied.
        if (animeUids != null) {
            query.whereContainedIn("animeUid", animeUids);
        }
        // The subbed filter is added only when the value is non-empty.
        if (!TextUtils.isEmpty(subbed)) {
            query.whereEqualTo("subbed", subbed);
        }

        ParseQueryUtil.populateQueryOrderBy(query, orders, ascendings);

        return ParseServiceExecutor.find(query, currentPage, limit);
    }

    public Observable<PagingData<ParseObject>> getEpisodesByAnime(String animeUid, int limit, String page, List<String> orders, List<Boolean> ascendings) {
        Integer currentPage = page == null || page.isEmpty() ? 0 : Integer.parseInt(page);
        int skip = currentPage * limit;

        ParseQuery query = ParseQuery.getQuery("Episode");
        query.setLimit(limit)
                .setSkip(skip)
                .whereEqualTo("animeUid", animeUid);

        ParseQueryUtil.populateQueryOrderBy(query, orders, ascendings);

        return ParseServiceExecutor.find(query, currentPage, limit);
    }

    public Observable<ParseObject> getEpisode(String episodeUid) {
        ParseQuery query = ParseQuery.getQuery("Episode");
        query.whereEqualTo("uid", episodeUid);

        return ParseServiceExecutor.findFirst(query);
    }

    public Observable<Boolean> sendViewCount(String episodeUid) {
        final Map<String, Object> params = new HashMap<>();
        params.put("episodeUid", episodeUid);
        // Only the episode uid is sent when nobody is logged in; userId is added only for a
        // current user.
        if (ParseUser.getCurrentUser() != null) {
            params.put("userId", ParseUser.getCurrentUser().getObjectId());
        }

        return ParseServiceExecutor.call("viewcount", params);
    }
}
