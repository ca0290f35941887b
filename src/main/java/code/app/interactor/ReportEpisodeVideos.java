/*
 * Reports problems with an episode's videos through the report repository as a use case that
 * yields a Boolean. Its nested ReportParams wraps one Report. The forEpisode helper fills that
 * Report from an Episode and a reason, and buildUseCaseObservable passes it unchanged to
 * reportEpisodeVideos. ReportAnime also uses this params class.
 */
package code.app.interactor;

import code.app.model.Episode;
import code.app.model.Report;
import code.app.repository.ReportRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReportEpisodeVideos extends UseCase<ReportRepository, Boolean, ReportEpisodeVideos.ReportParams> {

    @Inject
    protected ReportEpisodeVideos(ThreadExecutor executor, PostExecutionThread thread, ReportRepository repository) {
        super(executor, thread, repository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(ReportParams params, ReportRepository repository) {
        // params must be non-null because its report field is dereferenced, and the repository
        // receives the same Report object.
        return repository.reportEpisodeVideos(params.report);
    }

    /**
     * Mutable holder with a public report field, shared with ReportAnime as its parameter type.
     */
    public static class ReportParams {
        public Report report;

        public ReportParams(Report report) {
            this.report = report;
        }

        /**
         * Copies episodeUid, episodeTitle and animeUid from the episode plus the caller's reason.
         * For example, an episode whose animeUid is A yields a report tying that episode to anime
         * A, while animeTitle is not assigned.
         */
        public static ReportParams forEpisode(Episode episode, String reason) {
            Report report = new Report();
            report.episodeUid = episode.uid;
            report.episodeTitle = episode.title;
            report.animeUid = episode.animeUid;
            report.reason = reason;
            return new ReportParams(report);
        }
    }
}
