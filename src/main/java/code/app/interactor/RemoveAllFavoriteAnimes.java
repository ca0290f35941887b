/*
 * Use case that clears all favorite animes through the anime repository and emits the repository's
 * Boolean result. Its Void parameter means callers always pass null.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RemoveAllFavoriteAnimes extends UseCase<AnimeRepository, Boolean, Void> {

    @Inject
    protected RemoveAllFavoriteAnimes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      AnimeRepository animeRepository) {
        super(threadExecutor, postExecutionThread, animeRepository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(Void params, AnimeRepository repository) {
        // params is ignored, so the required null argument has no effect.
        return repository.removeAllFavoriteAnimes();
    }
}
