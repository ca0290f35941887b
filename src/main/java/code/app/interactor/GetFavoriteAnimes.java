/*
 * Use case that emits favorite anime as PagingData of Anime, passing the anime repository's stream
 * through unchanged.
 */
package code.app.interactor;

import code.app.model.Anime;
import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;
import code.logic.model.PagingData;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetFavoriteAnimes extends UseCase<AnimeRepository, PagingData<Anime>, Void> {
    @Inject
    protected GetFavoriteAnimes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AnimeRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    /**
     * The Void params can only be null and are not used, so there are no paging settings to pass.
     */
    @Override
    protected Observable<PagingData<Anime>> buildUseCaseObservable(Void params, AnimeRepository repository) {
        return repository.getFavoriteAnimes();
    }
}
