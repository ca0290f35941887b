/*
 * Callbacks that the presenter uses for list results: setAnimes replaces the shown items, and
 * appendAnimes adds a page.
 */
package code.presentation.animes;

import code.app.model.Anime;
import code.presentation.BaseView;

import java.util.List;

public interface AnimeListView extends BaseView {
    void setAnimes(List<Anime> loadedData);
    void appendAnimes(List<Anime> loadedData);
    void onSearchQueryChange();
    void showReloadIndicator();

}
