package code.app.interactor;

import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Use case that deletes all history entries for the anime uid given as its parameter.
 */
public class RemoveAllHistory  extends UseCase<HistoryRepository, Boolean, String> {

    @Inject
    protected RemoveAllHistory(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               HistoryRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    /**
     * The anime uid is handed to the repository as is; this class adds no null or empty check.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(String animeUid, HistoryRepository repository) {
        return repository.deleteAllHistories(animeUid);
    }
}
