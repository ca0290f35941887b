/*
 * Use case that asks the alert repository to delete every anime alert and emits the Boolean it
 * returns. Its parameter type is Void, so callers can only pass null.
 */
package code.app.interactor;

import code.app.repository.AlertRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RemoveAllAnimeAlerts extends UseCase<AlertRepository, Boolean, Void> {

    @Inject
    protected RemoveAllAnimeAlerts(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   AlertRepository alertRepository) {
        super(threadExecutor, postExecutionThread, alertRepository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void params, AlertRepository repository) {
        // params is never read, so the null that Void forces on callers is harmless here.
        return repository.removeAllAnimeAlerts();
    }
}
