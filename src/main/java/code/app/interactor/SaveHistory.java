/*
 * Saves a history entry as a use case that takes a History and yields a History Observable from
 * the history repository.
 */
package code.app.interactor;

import code.app.model.History;
import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveHistory extends UseCase<HistoryRepository, History, History> {

    @Inject
    protected SaveHistory(ThreadExecutor executor, PostExecutionThread thread, HistoryRepository repository) {
        super(executor, thread, repository);
    }

    @Override
    protected Observable<History> buildUseCaseObservable(History params, HistoryRepository repository) {
        // Unlike the Boolean use cases, the result type matches the input type, and the
        // repository's Observable is returned as is.
        return repository.saveHistory(params);
    }
}
