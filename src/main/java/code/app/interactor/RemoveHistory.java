/*
 * Use case that deletes a single history entry. It hands the given History to the history
 * repository's deleteHistory and emits the Boolean result.
 */
package code.app.interactor;

import code.app.model.History;
import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RemoveHistory extends UseCase<HistoryRepository, Boolean, History> {

    @Inject
    protected RemoveHistory(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            HistoryRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(History history, HistoryRepository repository) {
        // The History object is passed whole and unchanged; no null check is made here.
        return repository.deleteHistory(history);
    }
}
