/*
 * Use case that loads one Episode by its ID string from EpisodeRepository; running it on the
 * executor and delivering the result come from UseCase.
 */
package code.app.interactor;

import code.app.model.Episode;
import code.app.repository.EpisodeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Get episode use case.
 */

public class GetEpisode extends UseCase<EpisodeRepository, Episode, String> {

    @Inject
    protected GetEpisode(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EpisodeRepository episodeRepository) {
        super(threadExecutor, postExecutionThread, episodeRepository);
    }

    @Override
    protected Observable<Episode> buildUseCaseObservable(String episodeID, EpisodeRepository episodeRepository) {
        // The episode ID passes straight through to the repository without any checks.
        return episodeRepository.getEpisode(episodeID);
    }

}
