/*
 * Reports a view of an episode as a use case that takes an Episode and yields a Boolean from the
 * episode repository.
 */
package code.app.interactor;

import code.app.model.Episode;
import code.app.repository.EpisodeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SendViewCount extends UseCase<EpisodeRepository, Boolean, Episode> {

    @Inject
    protected SendViewCount(ThreadExecutor executor, PostExecutionThread thread, EpisodeRepository repository) {
        super(executor, thread, repository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Episode params, EpisodeRepository repository) {
        // Only the episode's uid is sent, and params must be non-null because uid is read
        // directly.
        return repository.sendViewCount(params.uid);
    }

}
