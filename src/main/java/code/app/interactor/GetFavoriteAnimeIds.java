/*
 * Use case that emits the favorite anime ids as a collection of strings, taken straight from the
 * anime repository.
 */
package code.app.interactor;

import code.app.repository.AnimeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import java.util.Collection;

import javax.inject.Inject;

public class GetFavoriteAnimeIds extends UseCase<AnimeRepository, Collection<String>, Void> {
    @Inject
    protected GetFavoriteAnimeIds(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AnimeRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    /**
     * Params are of type Void, so the only value they can hold is null, and they are not used; the
     * repository stream is returned as is.
     */
    @Override
    protected Observable<Collection<String>> buildUseCaseObservable(Void params, AnimeRepository repository) {
        return repository.getFavoriteAnimeIds();
    }
}
