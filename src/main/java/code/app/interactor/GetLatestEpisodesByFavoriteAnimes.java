/*
 * Use case that loads one page of the latest episodes for favorite anime from the episode
 * repository, taking the paging settings as its params with no wrapper class.
 */
package code.app.interactor;

import code.app.model.Episode;
import code.app.repository.EpisodeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;
import code.logic.model.PagingData;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetLatestEpisodesByFavoriteAnimes extends UseCase<EpisodeRepository, PagingData<Episode>, PagingParams> {
    @Inject
    protected GetLatestEpisodesByFavoriteAnimes(
            ThreadExecutor threadExecutor, 
            PostExecutionThread postExecutionThread, 
            EpisodeRepository repository) {
        
        super(threadExecutor, postExecutionThread, repository);
    }

    /**
     * The paging settings are handed to the repository unchanged, so a null params value reaches
     * the repository as null.
     */
    @Override
    protected Observable<PagingData<Episode>> buildUseCaseObservable(PagingParams params, EpisodeRepository repository) {
        return repository.getLatestEpisodesByFavoriteAnimes(params);
    }

}
