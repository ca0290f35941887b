/*
 * Field-name strings for AnimeEntity, used where Realm takes names as text; each must match the
 * field's spelling, which the compiler cannot check.
 */
package code.entity;

public final class AnimeEntityFields {

    public static final String UID = "uid";
    public static final String TITLE = "title";
    public static final String IMAGE = "image";
    public static final String IS_FAVORITE = "isFavorite";
    public static final String NOTIFY_NEW_EPISODE = "notifyNewEpisode";
    public static final String CREATED_AT = "createdAt";
    public static final String UPDATED_AT = "updatedAt";


}
