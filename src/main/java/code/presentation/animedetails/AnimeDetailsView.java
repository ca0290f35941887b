/*
 * Screen contract for anime details: it takes an updated anime and a favorite state change.
 */
package code.presentation.animedetails;

import code.app.model.Anime;
import code.presentation.BaseView;

public interface AnimeDetailsView extends BaseView {

	void updateAnime(Anime anime);

	void favoriteStateChanged();
}
