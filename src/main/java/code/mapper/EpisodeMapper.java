/*
 * Builds an Episode domain model from a ParseObject by reading its fields under string keys,
 * including counts, dates and an optional map of videos.
 */
package code.mapper;

import code.app.model.Episode;
import code.logic.mapper.PagingDataMapper;

import com.parse.ParseObject;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Transforms {@link ParseObject} into domain Episode
 */
public class EpisodeMapper extends PagingDataMapper<ParseObject, Episode> {

    @Inject
    public EpisodeMapper() {
    }

    @Override
    public Episode transform(ParseObject model) {
        Episode episode = new Episode();
        episode.uid = model.getString("uid");
        episode.title = model.getString("title");
        episode.animeUid = model.getString("animeUid");
        episode.episodeNumber = model.getInt("episodeNumber");
        episode.subbed = model.getString("subbed");
        // The thumbnail is read from the "image" key.
        episode.thumb = model.getString("image");
        episode.publishedDate = model.getDate("publishedDate");
        // createdDate comes from the object's creation timestamp rather than a stored column.
        episode.createdDate = model.getCreatedAt();
        episode.lastComment = model.getString("lastComment");
        episode.totalComments = model.getInt("totalComments");
        episode.views = model.getInt("views");
        if (model.getMap("videos") != null) {
            // The videos map is copied into a new HashMap only when present, so a missing map
            // leaves the Episode's own default in place.
            episode.videos = new HashMap<>(model.getMap("videos"));
        }
        return episode;
    }

}
