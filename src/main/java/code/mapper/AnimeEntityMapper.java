/*
 * Converts an Anime domain model into a new AnimeEntity by copying uid, title, image and the
 * favorite flag through the entity's setters.
 */
package code.mapper;

import code.app.model.Anime;
import code.entity.AnimeEntity;
import code.logic.mapper.PagingDataMapper;

import javax.inject.Inject;

/**
 * Transforms a domain anime into an anime entity.
 */
public class AnimeEntityMapper extends PagingDataMapper<Anime, AnimeEntity> {

    @Inject
    AnimeEntityMapper() {
    }

    @Override
    public AnimeEntity transform(Anime model) {
        AnimeEntity animeEntity = new AnimeEntity();
        animeEntity.setUid(model.uid);
        animeEntity.setTitle(model.title);
        animeEntity.setImage(model.image);
        animeEntity.setFavorite(model.isFavorite);
        // New entities always start with new-episode notification switched off, whatever the
        // domain model holds.
        animeEntity.setNotifyNewEpisode(false);
        return animeEntity;
    }

}
