/*
 * Actions the history screen sends to its child list fragment.
 */
package code.presentation.history;

public interface HistoryListAction {
    void deleteAllHistory();

    void filterByAnime(String animeUid);
}
