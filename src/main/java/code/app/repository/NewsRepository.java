/*
 * Pages through the latest news articles and records a view of one Article, each call returning an
 * RxJava Observable.
 */
package code.app.repository;

import code.app.interactor.PagingParams;
import code.app.model.Article;
import code.logic.model.PagingData;

import io.reactivex.Observable;

public interface NewsRepository {
    Observable<PagingData<Article>> getLatestNews(PagingParams paging);

    Observable<Boolean> saveArticleViewCount(Article article);
}
