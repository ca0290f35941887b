/*
 * Use case that fetches a page of anime filtered by genres, status, version and type from
 * AnimeRepository, driven by AnimesListParams.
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

/**
 * Get animes list.
 */

public class GetAnimesList extends UseCase<AnimeRepository, PagingData<Anime>, AnimesListParams> {

    @Inject
    protected GetAnimesList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AnimeRepository animeRepository) {
        super(threadExecutor, postExecutionThread, animeRepository);
    }

    @Override
    protected Observable<PagingData<Anime>> buildUseCaseObservable(AnimesListParams params, AnimeRepository animeRepository) {
        // excludeAnimes is not read here. Params built with AnimesListParams.forGenres leave
        // version and animeType null, and the repository receives those nulls unchanged.
        return animeRepository.getAnimesByGenres(params.genres, params.status, params.version, params.animeType, params.pagingParams);
    }
}
