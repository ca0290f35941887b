/*
 * Realm-persisted record of one anime, keyed by uid, holding its title, image, favorite and
 * new-episode-notification flags and two timestamps; Lombok generates the accessors.
 */
package code.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class AnimeEntity extends RealmObject {
    @PrimaryKey
    private String uid;
    private String title;
    private String image;
    private boolean isFavorite;
    private boolean notifyNewEpisode;
    private Date createdAt;
    private Date updatedAt;

    /**
     * Two entities count as equal when their uids match, whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof AnimeEntity)
            return this.uid.equals(((AnimeEntity) obj).getUid());
        else
            return super.equals(obj);
    }

}
