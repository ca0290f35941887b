/*
 * Reports a whole anime as a use case that yields a Boolean from the report repository. Its
 * parameter type is the params class nested in ReportEpisodeVideos, and forAnime builds that same
 * type, so callers of this use case pass that class rather than the one declared here.
 */
package code.app.interactor;

import code.app.model.Anime;
import code.app.model.Report;
import code.app.repository.ReportRepository;
import code.logic.executor.PostExecutionThread;
import code.logic.executor.ThreadExecutor;
import code.logic.interactor.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ReportAnime extends UseCase<ReportRepository, Boolean, ReportEpisodeVideos.ReportParams> {

    @Inject
    protected ReportAnime(ThreadExecutor executor, PostExecutionThread thread, ReportRepository repository) {
        super(executor, thread, repository);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable(ReportEpisodeVideos.ReportParams params , ReportRepository repository) {
        // The Report is handed to the repository unchanged, and params must be non-null because
        // its report field is read directly.
        return repository.reportAnime(params.report);
    }

    public static class ReportParams {
        public Report report;

        public ReportParams(Report report) {
            this.report = report;
        }

        /**
         * Only animeUid, animeTitle and reason are assigned, and episode fields are left
         * untouched. For example, forAnime(anime, "broken") gives a report with animeUid =
         * anime.uid, animeTitle = anime.title and reason "broken".
         */
        public static ReportEpisodeVideos.ReportParams forAnime(Anime anime, String reason) {
            Report report = new Report();
            report.animeUid = anime.uid;
            report.animeTitle = anime.title;
            report.reason = reason;
            return new ReportEpisodeVideos.ReportParams(report);
        }
    }
}
