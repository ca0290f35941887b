/*
 * Use case that emits a collection of history entries from the history repository's distinct-anime
 * query, with no paging settings.
 */
package code.app.interactor;

import code.app.model.History;
import code.app.repository.HistoryRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import java.util.Collection;

import javax.inject.Inject;

public class GetHistoryListDistinctAnime extends UseCase<HistoryRepository, Collection<History>, Void> {
    @Inject
    protected GetHistoryListDistinctAnime(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, HistoryRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    /**
     * The Void params can only be null and are ignored; the result comes back as a plain
     * Collection, not PagingData.
     */
    @Override
    protected Observable<Collection<History>> buildUseCaseObservable(Void params, HistoryRepository repository) {
        return repository.getHistoryListDistinctAnime();
    }
}
