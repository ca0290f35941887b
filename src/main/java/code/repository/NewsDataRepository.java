/*
 * Fetches pages of news articles and records article view counts through the injected parse data
 * store, with ArticleMapper turning each fetched page into app model objects. Both methods check
 * the network first and fail fast with a NetworkErrorException when there is no connection.
 */
package code.repository;

import android.content.Context;

import code.app.interactor.PagingParams;
import code.app.model.Article;
import code.app.repository.NewsRepository;
import code.datastore.NewsParseDataStore;
import code.logic.exception.NetworkErrorException;
import code.logic.model.PagingData;
import code.mapper.ArticleMapper;
import code.util.NetworkUtil;

import io.reactivex.Observable;

import javax.inject.Inject;

public class NewsDataRepository implements NewsRepository {

    @Inject
    Context context;

    @Inject
    ArticleMapper mapper;

    @Inject
    NewsParseDataStore dataStore;

    @Inject
    NewsDataRepository() {
    }

    @Override
    public Observable<PagingData<Article>> getLatestNews(PagingParams pagingParams) {
        // The check runs when the method is called, not on subscription, so the returned
        // Observable emits the error even if the connection comes back before anyone subscribes,
        // and the data store is never asked.
        if (!NetworkUtil.isConnected(context)) {
            return Observable.error(new NetworkErrorException("No connection"));
        }
        // The four PagingParams fields are passed in this order: limit, next-page token, order
        // field, ascending flag.
        return dataStore.getLatestNews(pagingParams.limit, pagingParams.nextPageToken, pagingParams.orderBy, pagingParams.ascending).map(mapper::transform);
    }

    @Override
    public Observable<Boolean> saveArticleViewCount(Article article) {
        if (!NetworkUtil.isConnected(context)) {
            return Observable.error(new NetworkErrorException("No connection"));
        }
        // Only the article id is sent; the rest of the Article object is not used.
        return dataStore.saveArticleViewCount(article.id);
    }
}
