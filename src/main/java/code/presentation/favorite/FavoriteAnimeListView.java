/*
 * Contract for the favorites list view: appendAnimes adds one page of items, and setAnimes
 * replaces the whole list.
 */
package code.presentation.favorite;

import code.app.model.Anime;
import code.presentation.BaseView;

import java.util.List;

public interface FavoriteAnimeListView extends BaseView {
  void appendAnimes(List<Anime> animes);

  void setAnimes(List<Anime> animes);
}
