package code.mapper;

import android.text.TextUtils;

import code.app.model.History;
import code.entity.HistoryEntity;
import code.logic.mapper.PagingDataMapper;

import javax.inject.Inject;

public class HistoryEntityMapper extends PagingDataMapper<History, HistoryEntity> {

    @Inject
    public HistoryEntityMapper() {
    }

    @Override
    public HistoryEntity transform(History model) {
        HistoryEntity historyEntity = new HistoryEntity();
        this.copyContentFrom(model, historyEntity);
        return historyEntity;
    }

    /**
     * Copy content of {@code source} into {@code dest}; the uid of {@code dest} is only set when empty.
     *
     * @param source is History that will be transformed into HistoryEntity.
     * @param dest HistoryEntity fetching values of {@code source} to fulfill him.
     */
    @Override
    public void copyContentFrom(History source, HistoryEntity dest) {
        // Keeps the uid an existing entity already has, so updating a stored row does not change
        // its identity.
        if (TextUtils.isEmpty(dest.getUid())) {
            dest.setUid(source.uid);
        }
        dest.setTitle(source.title);
        dest.setThumb(source.thumb);
        dest.setAnimeUid(source.animeUid);
        dest.setAnimeTitle(source.animeTitle);
        dest.setAnimeThumb(source.animeThumb);
        dest.setSubbed(source.subbed);
        dest.setEpisodeNumber(source.episodeNumber);
        dest.setNumberId(source.numberId);
        dest.setPublishedDate(source.publishedDate);
        dest.setCreatedDate(source.createdDate);
        dest.setLastViewAt(source.lastViewAt);
        dest.setLastViewPosition(source.lastViewPosition);
        dest.setFullWatched(source.fullWatched);
        dest.setDuration(source.duration);
    }

}
