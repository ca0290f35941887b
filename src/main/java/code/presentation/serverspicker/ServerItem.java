package code.presentation.serverspicker;

import android.net.Uri;
import android.text.TextUtils;

/**
 * One frame page an episode can be played from, named after its host.
 */
public class ServerItem {

    /** The host's main label, e.g. "mp4upload" for www.mp4upload.com; never null. */
    public String name;
    public String frameUrl;
    public boolean isHD;
    /**
     * Zero until setServerIndex is called; the picker shows it plus one.
     */
    public int serverIndex;

    private ServerItem(String name, String frameUrl, boolean isHD) {
        this.name = name;
        this.frameUrl = frameUrl;
        this.isHD = isHD;
    }

    /**
     * A null or empty URL gives an empty name.
     */
    public static ServerItem forFrame(String frameUrl, boolean isHD) {
        return new ServerItem(hostName(frameUrl), frameUrl, isHD);
    }

    /**
     * The label before the top-level domain; an IP address or a one-label host stays whole.
     */
    private static String hostName(String frameUrl) {
        // Uri.parse accepts any string; getHost is null when there is no scheme and host, e.g. a
        // bare path, which gives an empty name.
        String host = TextUtils.isEmpty(frameUrl) ? null : Uri.parse(frameUrl).getHost();
        if (TextUtils.isEmpty(host)) return "";
        String[] labels = host.split("\\.");
        if (labels.length < 2 || host.matches("[0-9.]+")) return host;
        return labels[labels.length - 2];
    }

    public String getFrameUrl() {
        return frameUrl;
    }

    public void setServerIndex(int serverIndex) {
        this.serverIndex = serverIndex;
    }
}
