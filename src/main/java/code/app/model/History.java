/*
 * Record of one watched episode. It holds the episode's own details, its anime's uid, title and
 * thumb, and playback state: duration, last view time, last position and whether it was watched
 * fully. fromEpisode seeds a record from an Episode, and the playback fields are filled in
 * afterwards.
 */
package code.app.model;

import java.util.Date;

public class History {
    public String uid;

    public String title;
    public String thumb;
    public String animeTitle;
    public String animeThumb;

    public String animeUid;

    public String subbed;

    public long duration;

    public int episodeNumber;
    public int numberId;

    public Date publishedDate;
    public Date createdDate;

    public Date lastViewAt;
    public long lastViewPosition;
    public boolean fullWatched;

    //parse from episode
    public static History fromEpisode(Episode episode){
        // Copies only the episode fields listed below. animeTitle, animeThumb, duration,
        // lastViewAt, lastViewPosition and fullWatched keep their defaults (null, 0 or false) and
        // are left for the caller to set. A null episode throws NullPointerException on the first
        // read.
        History result = new History();
        result.uid = episode.uid;
        result.title = episode.title;
        result.thumb = episode.thumb;
        result.subbed = episode.subbed;
        result.episodeNumber = episode.episodeNumber;
        result.numberId = episode.numberId;
        result.animeUid = episode.animeUid;
        result.publishedDate = episode.publishedDate;
        result.createdDate = episode.createdDate;
        return result;
    }
}
