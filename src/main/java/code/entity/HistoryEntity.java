/*
 * Realm-persisted watch record for one episode, keyed by its own uid and linked to its anime
 * through animeUid, keeping copies of the anime's title and thumbnail plus view progress: last
 * view time, position, duration and a fully-watched flag.
 */
package code.entity;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

@Getter
@Setter
public class HistoryEntity extends RealmObject {

    @PrimaryKey
    private String uid;
    private String title;
    private String thumb;
    private String subbed;
    private int episodeNumber;
    private int numberId;
    /**
     * Indexed so Realm queries that filter history by anime uid need not scan every record.
     */
    @Index
    private String animeUid;
    private String animeTitle;
    private String animeThumb;
    private Date publishedDate;
    private Date createdDate;
    private Date lastViewAt;
    private long lastViewPosition;
    private long duration;
    private boolean fullWatched;

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HistoryEntity)
            return this.uid.equals(((HistoryEntity) obj).getUid());
        else
            return super.equals(obj);
    }


}
