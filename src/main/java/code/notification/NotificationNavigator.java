package code.notification;

import android.app.Activity;

import code.app.model.Anime;
import code.app.model.Episode;
import code.logic.utils.Destroyable;
import code.presentation.episodeplayer.EpisodePlayerActivity;
import code.presentation.episodes.EpisodeListNavigator;

import javax.inject.Inject;

/**
 * Opens the player for what a notification names; it holds the activity until destroy() clears
 * it.
 */
public class NotificationNavigator implements Destroyable {

    /**
     * Field injection needs non-private fields; they are set after the empty constructor runs, so
     * they are still null inside it.
     */
    @Inject
    Activity activity;

    @Inject
    EpisodeListNavigator episodeListNavigator;

    @Inject
    NotificationNavigator() {
    }

    public void toEpisodePlayer(Episode episode) {
        // After destroy() this navigator reference is null, so calls must come before it.
        episodeListNavigator.toEpisodePlayer(episode);
    }

    /**
     * The player picks the episode of the anime to play.
     */
    public void toAnimePlayer(Anime anime) {
        // Also needs the activity, which destroy() clears.
        EpisodePlayerActivity.startPlayer(activity, anime, EpisodePlayerActivity.ARG_ANIME);
    }

    @Override
    public void destroy() {
        if (episodeListNavigator != null) {
            episodeListNavigator.destroy();
            episodeListNavigator = null;
        }
        activity = null;
    }
}
