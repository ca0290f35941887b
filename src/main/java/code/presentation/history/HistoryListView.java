/*
 * Callbacks a history list screen implements: loading state with a message, replacing or extending
 * the shown history, and opening an episode by number.
 */
package code.presentation.history;

import code.app.model.History;
import code.presentation.BaseView;

import java.util.List;

public interface HistoryListView extends BaseView {
    void showLoading(boolean loading, String message);
    void setHistoryList(List<History> historyList);
    void appendHistoryList(List<History> historyList);
    void gotoHistory(int episodeNumber);
}
