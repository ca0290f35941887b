/*
 * Callbacks a list fragment offers its host: reload the list, and mark every episode watched.
 */
package code.presentation.latestepisodes;

public interface EpisodesListAction {
    void onReload();
    void onMarkAllWatched();
}
