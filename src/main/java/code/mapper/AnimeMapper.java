/*
 * Builds an Anime domain model from a ParseObject by reading each field under its string key, such
 * as uid, title, genres, episode counts and launch and end dates.
 */
package code.mapper;

import code.app.model.Anime;
import code.logic.mapper.PagingDataMapper;

import com.parse.ParseObject;

import javax.inject.Inject;

/**
 * Transforms {@link ParseObject} into domain Anime
 */
public class AnimeMapper extends PagingDataMapper<ParseObject, Anime> {

    @Inject
    public AnimeMapper() {
    }

    @Override
    public Anime transform(ParseObject model) {
        Anime anime = new Anime();
        anime.uid = model.getString("uid");
        anime.title = model.getString("title");
        anime.description = model.getString("description");
        anime.image = model.getString("image");
        anime.genres = model.getList("genres");
        anime.status = model.getString("status");
        anime.thumb = model.getString("thumb");
        // ParseObject gives null for missing string, list or date keys and 0 for missing int keys,
        // so absent columns leave those values in the model.
        anime.totalEpisodes = model.getInt("totalEpisodes");
        anime.launchedEpisodes = model.getInt("launchedEpisodes");
        anime.launchDate = model.getDate("launchDate");
        anime.endDate = model.getDate("endDate");
        anime.lastComment = model.getString("lastComment");
        anime.totalComments = model.getInt("totalComments");
        anime.version = model.getString("version");
        return anime;
    }

}
