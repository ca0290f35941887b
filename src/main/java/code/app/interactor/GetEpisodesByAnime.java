/*
 * Use case that loads one page of episodes for a single anime from the episode repository, emitted
 * as PagingData of Episode. AnimeEpisodesParams, built through forAnime, carries the anime id and
 * the paging settings into buildUseCaseObservable, which the UseCase base class calls with the
 * repository it holds.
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

public class GetEpisodesByAnime extends UseCase<EpisodeRepository, PagingData<Episode>, GetEpisodesByAnime.AnimeEpisodesParams> {
    @Inject
    protected GetEpisodesByAnime(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EpisodeRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    @Override
    protected Observable<PagingData<Episode>> buildUseCaseObservable(AnimeEpisodesParams params, EpisodeRepository repository) {
        // Both values are forwarded as they are; any check on a null id or null paging settings is
        // left to the repository.
        return repository.getEpisodesByAnime(params.animeId, params.pagingParams);
    }


    public static class AnimeEpisodesParams {
        public String animeId;
        public PagingParams pagingParams;

        private AnimeEpisodesParams(String animeId, PagingParams pagingParams) {
            this.animeId = animeId;
            this.pagingParams = pagingParams;
        }

        /**
         * Unlike the other params classes here, the fields are public, so callers may still change
         * them after building.
         */
        public static AnimeEpisodesParams forAnime(String animeId, PagingParams pagingParams) {
            return new AnimeEpisodesParams(animeId, pagingParams);
        }
    }
}
