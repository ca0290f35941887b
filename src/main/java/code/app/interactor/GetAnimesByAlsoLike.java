/*
 * Use case that fetches a page of anime related by genre from AnimeRepository, driven by an
 * AnimesListParams object.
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

public class GetAnimesByAlsoLike extends UseCase<AnimeRepository, PagingData<Anime>, AnimesListParams> {

    @Inject
    protected GetAnimesByAlsoLike(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AnimeRepository animeRepository) {
        super(threadExecutor, postExecutionThread, animeRepository);
    }

    @Override
    protected Observable<PagingData<Anime>> buildUseCaseObservable(AnimesListParams params, AnimeRepository animeRepository) {
        // Only genres, excludeAnimes and pagingParams are read; status, version and animeType in
        // the params are ignored by this use case.
        return animeRepository.getAnimesByAlsoLike(params.genres, params.excludeAnimes, params.pagingParams);
    }

}
