/*
 * Turns a map of video frame URLs into an ordered ServerItem list filtered by the supported-server
 * names in the cached app config. It also answers whether a list holds a usable SD or HD frame,
 * and which URL to use for a given quality. Every method reads the supported list from the cached
 * config on each call and checks items with the same name rule.
 */
package code.util;

import android.content.Context;
import android.text.TextUtils;

import code.presentation.serverspicker.ServerItem;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoFrameUtil {
    /**
     * Items are added in a fixed order: SD primary, HD primary, SD extras, then HD extras. Values
     * of a different type than expected make the casts throw ClassCastException.
     */
    public static List<ServerItem> parseServers(Context context, HashMap<String, Object> servers) {
        List<ServerItem> list = new ArrayList<>();
        List<String> supportedServers = AppConfigManager.cachedConfig(context).supportedServers;
        if (servers == null) {
            return list;
        } else {
            if (servers.containsKey("sdFrame")) {
                String serverUrl = (String) servers.get("sdFrame");
                ServerItem item = ServerItem.forFrame(serverUrl, false);
                // Primary frames must have a non-empty URL and a supported name; the extras lists
                // are filtered by name only.
                if (!TextUtils.isEmpty(serverUrl) && isSupportedServer(item.name, supportedServers)) {
                    list.add(item);
                }
            }
            if (servers.containsKey("hdFrame")) {
                String serverUrl = (String) servers.get("hdFrame");
                ServerItem item = ServerItem.forFrame(serverUrl, true);
                if (!TextUtils.isEmpty(serverUrl) && isSupportedServer(item.name, supportedServers)) {
                    list.add(item);
                }
            }
            if (servers.containsKey("sdFrameExtras")) {
                ArrayList<String> sdFrameExtras = (ArrayList<String>) servers.get("sdFrameExtras");
                if (sdFrameExtras != null) {
                    List<ServerItem> sdExtraItems = Stream.of(sdFrameExtras)
                            .map(src -> ServerItem.forFrame(src, false))
                            .filter(item -> isSupportedServer(item.name, supportedServers))
                            .collect(Collectors.toList());
                    list.addAll(sdExtraItems);
                }
            }
            if (servers.containsKey("hdFrameExtras")) {
                ArrayList<String> hdFrameExtras = (ArrayList<String>) servers.get("hdFrameExtras");
                if (hdFrameExtras != null) {
                    List<ServerItem> hdExtraItems = Stream.of(hdFrameExtras)
                            .map(src -> ServerItem.forFrame(src, true))
                            .filter(item -> isSupportedServer(item.name, supportedServers))
                            .collect(Collectors.toList());
                    list.addAll(hdExtraItems);
                }
            }
            // drop servers with duplicate frame urls
            list = Stream.of(list)
                    .distinctBy(ServerItem::getFrameUrl)
                    .collect(Collectors.toList());
            // Indices are assigned after deduplication, so each item's index equals its position,
            // from 0 to size minus 1.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setServerIndex(i);
            }
            return list;
        }
    }

    /**
     * An empty supported list accepts every name. Otherwise the lower-cased name must match an
     * entry exactly, so entries must be stored in lower case to match.
     */
    private static boolean isSupportedServer(String contentHost, List<String> supportedServers) {
        // if supportedServers is empty, accept all
        return supportedServers.size() == 0 || supportedServers.indexOf(contentHost.toLowerCase()) != -1;
    }

    public static boolean hasSDFrame(Context context, List<ServerItem> servers) {
        ArrayList<String> supportedServers = AppConfigManager.cachedConfig(context).supportedServers;
        for (ServerItem item : servers) {
            if (!item.isHD && !TextUtils.isEmpty(item.frameUrl) && isSupportedServer(item.name, supportedServers)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasHDFrame(Context context, List<ServerItem> servers) {
        ArrayList<String> supportedServers = AppConfigManager.cachedConfig(context).supportedServers;
        for (ServerItem item : servers) {
            if (item.isHD && !TextUtils.isEmpty(item.frameUrl) && isSupportedServer(item.name, supportedServers)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the URL of the first item in list order with the requested quality, a non-empty URL
     * and a supported name, or null when no item qualifies.
     */
    public static String getFrameForQuality(Context context, List<ServerItem> servers, boolean isHD) {
        ArrayList<String> supportedServers = AppConfigManager.cachedConfig(context).supportedServers;
        for (ServerItem item : servers) {
            if (item.isHD == isHD && !TextUtils.isEmpty(item.frameUrl) && isSupportedServer(item.name, supportedServers)) {
                return item.frameUrl;
            }
        }
        return null;
    }
}
