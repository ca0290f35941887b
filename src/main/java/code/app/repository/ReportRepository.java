/*
 * Submits a Report against either an anime or an episode's videos, emitting a Boolean.
 */
package code.app.repository;

import code.app.model.Report;

import io.reactivex.Observable;

public interface ReportRepository {
    Observable<Boolean> reportAnime(Report report);

    Observable<Boolean> reportEpisodeVideos(Report report);
}
