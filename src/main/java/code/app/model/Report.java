package code.app.model;

/**
 * Either the anime or the episode fields are filled, depending on which report method receives
 * this.
 */
public class Report {
    //this is the ID for the item that need to be reported
    public String animeUid;
    public String episodeUid;

    //this is the title for the report
    public String animeTitle;
    public String episodeTitle;

    //this is the description of the report item
    public String reason;
}
