/*
 * Use case that loads a page of popular animes. It splits its AnimesListParams into the genre
 * selection and the paging part and hands both to the anime repository, whose Observable of
 * PagingData<Anime> is returned unchanged.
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

public class GetPopularAnimes
        extends UseCase<AnimeRepository, PagingData<Anime>, AnimesListParams> {

    @Inject
    protected GetPopularAnimes(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               AnimeRepository animeRepository) {
        super(threadExecutor, postExecutionThread, animeRepository);
    }

    @Override
    protected Observable<PagingData<Anime>> buildUseCaseObservable(AnimesListParams params, AnimeRepository repository) {
        // Reading params.genres throws NullPointerException for a null params object while the
        // observable is being built, before the repository is reached.
        return repository.getPopularAnimes(params.genres, params.pagingParams);
    }
}
