/*
 * Maps a list type string to an episode DataLoader taken from the hosting activity's
 * ViewComponent.
 */
package code.presentation.episodes;

import android.app.Activity;

import code.app.model.Episode;
import code.di.HasComponent;
import code.di.component.ViewComponent;
import code.logic.loader.DataLoader;
import code.logic.loader.LoaderFactory;

import javax.inject.Inject;

public class EpisodeListLoaderFactory extends LoaderFactory<Episode> {
    public static final String EPISODES_LATEST = "LATEST EPISODES";
    public static final String EPISODES_ANIME  = "ANIME EPISODES";

    public static final String EPISODES_LATEST_BY_FAVORITE_ANIMES = "LATEST EPISODES BY FAVORITE ANIMES";
    public static final String EPISODES_LATEST_BY_DUBBED_ANIMES = "LATEST EPISODES BY DUBBED ANIMES";
    public static final String EPISODES_LATEST_BY_SUBBED_ANIMES = "LATEST EPISODES BY SUBBED ANIMES";

    @Inject
    Activity activity;

    @Inject
    EpisodeListLoaderFactory() {
    }

    @Override
    public DataLoader<Episode> newLoader(String type) {
        // The injected activity must implement HasComponent; a loader is fetched from the
        // component on every call.
        ViewComponent component = ((HasComponent) activity).getComponent(ViewComponent.class);
        // type must be non-null, since a switch on a null String throws NullPointerException; the
        // anime and favorite types get their own loaders, and every other string gets the
        // latest-episodes loader.
        switch (type) {
            case EPISODES_ANIME: return component.animeEpisodesLoader();
            case EPISODES_LATEST_BY_FAVORITE_ANIMES: return component.latestEpisodesByFavoriteAnimesLoader();
            case EPISODES_LATEST:
            default:
                return component.latestEpisodesLoader();
        }
    }
}
