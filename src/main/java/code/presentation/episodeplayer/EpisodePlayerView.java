/*
 * Callbacks the player presenter drives: setEpisodeList replaces the list after a reload,
 * appendEpisodes adds each loaded page, and setHistoryTimeMap supplies HistoryTime entries keyed
 * by uid.
 */
package code.presentation.episodeplayer;

import code.app.model.Anime;
import code.app.model.Episode;
import code.presentation.BaseView;
import code.presentation.episodes.HistoryTime;

import java.util.List;
import java.util.Map;

public interface EpisodePlayerView extends BaseView {

    void setAnime(Anime anime);

    void setEpisodeList(List<Episode> episodes);

    void appendEpisodes(List<Episode> episodes);

    void playMediaSource(String url);

    void onUpdateFavoriteState();

    void setHistoryTimeMap(Map<String, HistoryTime> map);
}
