/*
 * Use case that asks the episode repository for one episode's video URL string, in HD or not.
 * Callers build the params through forEpisode and hand them to the UseCase base class, which calls
 * buildUseCaseObservable with those params and the repository given at construction.
 */
package code.app.interactor;

import code.app.model.Episode;
import code.app.repository.EpisodeRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetEpisodeVideoUrl extends UseCase<EpisodeRepository, String, GetEpisodeVideoUrl.EpisodeVideoUrlParams> {

    @Inject
    protected GetEpisodeVideoUrl(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, EpisodeRepository repository) {
        super(threadExecutor, postExecutionThread, repository);
    }

    @Override
    protected Observable<String> buildUseCaseObservable(EpisodeVideoUrlParams params, EpisodeRepository repository) {
        // Both fields go to the repository unchanged; a null params object fails with
        // NullPointerException here before the repository is reached.
        return repository.getEpisodeVideoUrl(params.episode, params.isHD);
    }

    public static class EpisodeVideoUrlParams {
        Episode episode;
        boolean isHD;

        /**
         * Private, so code outside this class can only get an instance through forEpisode.
         */
        private EpisodeVideoUrlParams(Episode episode, boolean isHD) {
            this.episode = episode;
            this.isHD = isHD;
        }

        public static EpisodeVideoUrlParams forEpisode(Episode episode, boolean isHD) {
            return new EpisodeVideoUrlParams(episode, isHD);
        }
    }
}
