/*
 * Use case that loads one page of the latest episodes from the episode repository, narrowed by an
 * episode version string. GetLatestEpisodesParams carries the paging settings and the version into
 * buildUseCaseObservable, which the UseCase base class calls with its repository.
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

public class GetLatestEpisodes extends UseCase<EpisodeRepository, PagingData<Episode>, GetLatestEpisodes.GetLatestEpisodesParams> {
    @Inject
    protected GetLatestEpisodes(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EpisodeRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    @Override
    protected Observable<PagingData<Episode>> buildUseCaseObservable(GetLatestEpisodesParams params, EpisodeRepository repository) {
        // Paging settings go first and the version second, matching the repository method's
        // argument order.
        return repository.getLatestEpisodes(params.pagingParams, params.episodeVersion);
    }


    public static class GetLatestEpisodesParams {

        PagingParams pagingParams;
        String episodeVersion;

        /**
         * Public, unlike the other params constructors here, and it takes paging settings first;
         * forVersion takes the version first and swaps them.
         */
        public GetLatestEpisodesParams(PagingParams pagingParams, String episodeVersion) {
            this.pagingParams = pagingParams;
            this.episodeVersion = episodeVersion;
        }

        /**
         * For example forVersion with version "v" and some paging settings stores both, and they
         * reach the repository in paging, version order.
         */
        public static GetLatestEpisodesParams forVersion(String episodeVersion, PagingParams pagingParams) {
            return new GetLatestEpisodesParams(pagingParams, episodeVersion);
        }
    }
}
