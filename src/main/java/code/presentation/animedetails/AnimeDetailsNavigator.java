/*
 * Starts the episode player for an anime from the injected activity, passing the fixed source tag
 * "anime". destroy drops the activity reference, so toEpisodePlayer should not be called after it.
 */
package code.presentation.animedetails;

import android.app.Activity;

import code.app.model.Anime;
import code.logic.utils.Destroyable;
import code.presentation.episodeplayer.EpisodePlayerActivity;

import javax.inject.Inject;

public class AnimeDetailsNavigator
        implements Destroyable {

    @Inject
    Activity activity;

    @Inject
    AnimeDetailsNavigator() {
    }

    public void toEpisodePlayer(Anime anime) {
        EpisodePlayerActivity.startPlayer(activity, anime, "anime");
    }

    @Override
    public void destroy() {
        activity = null;
    }
}
