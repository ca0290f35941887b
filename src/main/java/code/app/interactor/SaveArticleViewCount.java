/*
 * Records a view of a news article as a use case that takes an Article and yields a Boolean from
 * the news repository.
 */
package code.app.interactor;

import code.app.model.Article;
import code.app.repository.NewsRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveArticleViewCount extends UseCase<NewsRepository, Boolean, Article> {

    @Inject
    SaveArticleViewCount(ThreadExecutor executor, PostExecutionThread thread, NewsRepository repository) {
        super(executor, thread, repository);
    }
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Article params, NewsRepository repository) {
        // The Article is passed whole to the repository, and nothing is checked or changed here
        // first.
        return repository.saveArticleViewCount(params);
    }
}
