/*
 * Use case that asks AlertRepository to add an alert for an anime, forwarding only the anime's
 * uid. The UseCase base class receives the thread executor and the post-execution thread used to
 * run the Boolean result and deliver it.
 */
package code.app.interactor;

import code.app.model.Anime;
import code.app.repository.AlertRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Add alert for anime.
 */

public class AddAlertForAnime extends UseCase<AlertRepository, Boolean, Anime> {

    @Inject
    protected AddAlertForAnime(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AlertRepository alertRepository) {
        super(threadExecutor, postExecutionThread, alertRepository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Anime anime, AlertRepository alertRepository) {
        // Only uid is forwarded, so a null anime fails here with a NullPointerException before the
        // repository is reached.
        return alertRepository.addAlertForAnime(anime.uid);
    }

}
