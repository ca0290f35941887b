/*
 * Serializable record of one anime: descriptive text, genre list, image and thumb links, status,
 * start and end dates, episode counts, comment totals and a favorite flag.
 */
package code.app.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Anime implements Serializable {
    public String uid;

    public String title;

    public String description;

    public List<String> genres;

    public String image;

    public String thumb;

    public String status;

    public Date launchDate;

    public Date endDate;

    public int totalEpisodes;

    public int launchedEpisodes;

    public String version;

    public int totalComments;

    public String lastComment;

    public boolean isFavorite;
}
