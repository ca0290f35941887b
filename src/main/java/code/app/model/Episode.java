/*
 * Serializable record of one episode, linked to its anime by animeUid, with number ids, comment
 * totals, view count, dates and a string-keyed map of video entries.
 */
package code.app.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class Episode implements Serializable {
    public String uid;
    public String title;
    public String thumb;
    public String animeUid;
    public int episodeNumber;
    public int numberId;
    public int totalComments;
    public String lastComment;
    public String subbed;

    public Date publishedDate;
    public Date createdDate;

    public int views;

    public HashMap<String, Object> videos;

    /**
     * Episodes compare by uid alone. An Episode with a null uid matches no Episode. A non-Episode
     * argument falls back to Object identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Episode) {
            return uid != null && uid.equals(((Episode) obj).uid);
        } else {
            return super.equals(obj);
        }
    }
}
