/*
 * Converts a stored HistoryEntity back into a History domain model by copying each getter into the
 * matching field; these are the same fields that HistoryEntityMapper.copyContentFrom writes in the
 * other direction.
 */
package code.mapper;

import code.app.model.History;
import code.entity.HistoryEntity;
import code.logic.mapper.PagingDataMapper;

import javax.inject.Inject;

public class HistoryMapper extends PagingDataMapper<HistoryEntity, History> {

    @Inject
    HistoryMapper() {
    }

    @Override
    public History transform(HistoryEntity model) {
        History history = new History();
        // uid is copied as it is, while HistoryEntityMapper in the other direction sets an
        // entity's uid only when the entity's uid is empty.
        history.uid = model.getUid();
        history.title = model.getTitle();
        history.thumb = model.getThumb();
        history.animeUid = model.getAnimeUid();
        history.animeTitle = model.getAnimeTitle();
        history.animeThumb = model.getAnimeThumb();
        history.episodeNumber = model.getEpisodeNumber();
        history.numberId = model.getNumberId();
        history.subbed = model.getSubbed();
        history.publishedDate = model.getPublishedDate();
        history.createdDate = model.getCreatedDate();
        history.lastViewAt = model.getLastViewAt();
        history.lastViewPosition = model.getLastViewPosition();
        history.fullWatched = model.isFullWatched();
        history.duration = model.getDuration();
        return history;
    }

}
