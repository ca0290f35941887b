/*
 * Fetches pages of the Parse "News" class and reports article views through a cloud function, both
 * as Observables produced by ParseServiceExecutor.
 */
package code.datastore;

import code.logic.model.PagingData;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsParseDataStore {

    @Inject
    public NewsParseDataStore() {
    }

    public Observable<PagingData<ParseObject>> getLatestNews(int limit, String nextPageToken, List<String> orderBy, List<Boolean> ascending) {
        // A null or empty token means the first page; any other token must be a decimal page
        // number, since parseInt throws NumberFormatException here, before any Observable exists.
        Integer nextPage = (nextPageToken == null || nextPageToken.isEmpty()) ? 0 : Integer.parseInt(nextPageToken);

        // Page numbers count from zero: limit 10 and token "3" skip 30 rows and fetch rows 30 to
        // 39.
        int offset = nextPage * limit;

        ParseQuery<ParseObject> query = ParseQuery.getQuery("News");
        query.setLimit(limit).setSkip(offset);
        // Ordering is applied only when orderBy and ascending are non-empty and of equal size.
        ParseQueryUtil.populateQueryOrderBy(query, orderBy, ascending);

        // The page number and limit are passed on so the executor can derive the next token from
        // the size of the returned page.
        return ParseServiceExecutor.find(query, nextPage, limit);
    }

    public Observable<Boolean> saveArticleViewCount(String articleId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", articleId);
        // Sends the article id as "uid" to the "newsviews" cloud function; the Observable emits
        // true once the call returns without error, ignoring what the function returns.
        return ParseServiceExecutor.call("newsviews", params);
    }

}
