/*
 * Use case that looks up the history entry for one episode id in the history repository and emits
 * it.
 */
package code.app.interactor;

import code.app.model.History;
import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetHistory extends UseCase<HistoryRepository, History, String> {

    @Inject protected GetHistory(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, HistoryRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    /**
     * Params are the episode id string itself, with no wrapper class, and they go to the
     * repository unchanged.
     */
    @Override protected Observable<History> buildUseCaseObservable(String episodeId, HistoryRepository repository) {
        return repository.getHistory(episodeId);
    }
}
