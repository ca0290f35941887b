/*
 * Loads pages of the latest news articles into the list kept by BaseDataLoader by running the
 * injected GetLatestNews interactor with the supplied observer. It takes no loader parameters.
 * cancelLoad stops the interactor and destroy releases it, leaving the field null so further loads
 * and cancels do nothing.
 */
package code.app.loader;

import code.app.interactor.GetLatestNews;
import code.app.interactor.PagingParams;
import code.app.model.Article;
import code.logic.loader.BaseDataLoader;

import javax.inject.Inject;

public class LatestNewsLoader extends BaseDataLoader<Article> {

    @Inject
    GetLatestNews getLatestNews;

    @Inject
    LatestNewsLoader() {
    }

    @Override
    protected void executeLoad(DataObserver observer) {
        if (getLatestNews != null) {
            // Resumes from the list's page token, 50 articles per page, with the newest
            // publishedAt first.
            getLatestNews.execute(observer, PagingParams.Builder()
                    .nextPageToken(getDataList().getPageToken())
                    .limit(50)
                    .order("publishedAt").ascending(false).build());
        }
    }

    @Override
    public void cancelLoad() {
        if (getLatestNews != null) getLatestNews.cancel();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (getLatestNews != null) {
            getLatestNews.destroy();
            getLatestNews = null;
        }
    }
}
