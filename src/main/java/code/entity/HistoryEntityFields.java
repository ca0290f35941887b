/*
 * Field-name strings for HistoryEntity, for Realm queries and sorts that take names as text. Each
 * value mirrors the field's declared spelling, so renaming a field there means changing its
 * constant here too; ANIME_UID names the indexed field, the one suited to filtering by anime.
 */
package code.entity;

public final class HistoryEntityFields {

    public static final String UID = "uid";
    public static final String TITLE = "title";
    public static final String THUMB = "thumb";
    public static final String SUBBED = "subbed";
    public static final String EPISODE_NUMBER = "episodeNumber";
    public static final String NUMBER_ID = "numberId";
    public static final String ANIME_UID = "animeUid";
    public static final String ANIME_TITLE = "animeTitle";
    public static final String ANIME_THUMB = "animeThumb";
    public static final String PUBLISHED_DATE = "publishedDate";
    public static final String CREATED_DATE = "createdDate";
    public static final String LAST_VIEW_AT = "lastViewAt";
    public static final String LAST_VIEW_POSITION = "lastViewPosition";
    public static final String DURATION = "duration";
    public static final String FULL_WATCHED = "fullWatched";

}
