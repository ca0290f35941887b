/*
 * Calls the presenter makes on its screen: replace or append episodes, jump to a position, and
 * show history times.
 */
package code.presentation.episodes;

import code.app.model.Episode;
import code.presentation.BaseView;

import java.util.List;
import java.util.Map;

public interface EpisodeListView extends BaseView {

    void gotoEpisode(int position);
    void setEpisodes(List<Episode> items);
    void append(List<Episode> newItems);
    void setHistoryTimeMap(Map<String, HistoryTime> timeMap);
}
