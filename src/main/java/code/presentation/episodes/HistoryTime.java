/*
 * Holds a History entry's uid, progress, duration and watched flag for display, with the progress
 * also formatted as a time string.
 */
package code.presentation.episodes;

import code.app.model.History;
import code.util.DateTimeUtil;

public class HistoryTime {

    public String uid;

    public String timeString;

    public int progress;

    public int duration;

    public boolean fullWatched = false;

    public HistoryTime(History history) {
        this.uid = history.uid;
        // Position and duration are narrowed to int by cast; timeString is derived from this
        // narrowed progress.
        this.progress = (int) history.lastViewPosition;
        this.duration = (int) history.duration;
        this.fullWatched = history.fullWatched;
        this.timeString = DateTimeUtil.toTimeString(progress);
    }
}
