/*
 * Use case that loads one Anime by its ID string from AnimeRepository; threading and result
 * delivery come from the UseCase base class.
 */
package code.app.interactor;

import code.app.model.Anime;
import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Get anime use case.
 */

public class GetAnime extends UseCase<AnimeRepository, Anime, String> {

    @Inject
    protected GetAnime(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AnimeRepository animeRepository) {
        super(threadExecutor, postExecutionThread, animeRepository);
    }

    @Override
    protected Observable<Anime> buildUseCaseObservable(String animeID, AnimeRepository animeRepository) {
        // The ID is passed through unchanged; no check for null or empty IDs happens here.
        return animeRepository.getAnime(animeID);
    }

}
