/*
 * Sends episode-video reports and anime reports to the injected ReportParseDataStore, picking the
 * store method by report kind and returning its Boolean Observable unchanged.
 */
package code.repository;

import code.app.model.Report;
import code.app.repository.ReportRepository;
import code.datastore.ReportParseDataStore;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReportDataRepository implements ReportRepository {

    /**
     * Package-visible so the injector in this package can set it; it is null until then.
     */
    @Inject
    ReportParseDataStore dataStore;

    @Inject
    ReportDataRepository() {
    }

    @Override
    public Observable<Boolean> reportEpisodeVideos(Report report) {
        return dataStore.addReportEpisode(report);
    }

    @Override
    public Observable<Boolean> reportAnime(Report report) {
        return dataStore.addReportAnime(report);
    }
}
