/*
 * Use case that removes the alert for one anime. It takes an Anime, passes only its uid to the
 * alert repository, and emits the repository's Boolean result.
 */
package code.app.interactor;

import code.app.model.Anime;
import code.app.repository.AlertRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RemoveAlertForAnime extends UseCase<AlertRepository, Boolean, Anime> {
    
    @Inject
    protected RemoveAlertForAnime(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  AlertRepository alertRepository) {
        super(threadExecutor, postExecutionThread, alertRepository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Anime params, AlertRepository repository) {
        // A null Anime throws NullPointerException here, when the observable is built.
        return repository.removeAlertForAnime(params.uid);
    }
}
