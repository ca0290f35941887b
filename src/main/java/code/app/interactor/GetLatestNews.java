/*
 * Use case for one page of latest news. buildUseCaseObservable passes the PagingParams unchanged
 * to the news repository and returns the repository's Observable of PagingData<Article>, without
 * mapping or filtering of its own.
 */
package code.app.interactor;

import code.app.model.Article;
import code.app.repository.NewsRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;
import code.logic.model.PagingData;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLatestNews extends UseCase<NewsRepository, PagingData<Article>, PagingParams> {

    @Inject
    protected GetLatestNews(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            NewsRepository newsRepository) {
        super(threadExecutor, postExecutionThread, newsRepository);
    }

    @Override
    protected Observable<PagingData<Article>> buildUseCaseObservable(PagingParams params,
                                                                     NewsRepository repository) {
        // No null check on params, so the repository's handling of a null PagingParams is what
        // applies.
        return this.repository.getLatestNews(params);
    }
}
