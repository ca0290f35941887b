/*
 * Feeds parseServers a map of frame addresses as an episode's videos might hold them, an SD frame
 * and an HD frame each with a list of extras. It then checks which servers are kept and how the
 * quality lookups read them. The expected result is two servers, each host once, in the order
 * first seen and indexed from 0. A repeated address, an empty string and hosts outside the
 * supported list are dropped, and with no HD server left the HD lookup gives null.
 */
package code.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import code.presentation.serverspicker.ServerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An episode's frames become the player's servers: each is named after its host, and the config's
 * supported servers (by default mp4upload, streamango, rapidvideo, vidstreaming, yourupload)
 * decide which are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFrameUtilTest {

    @Test
    public void keepsSupportedHostsOnceInOrderAndFindsTheQuality() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, Object> videos = new HashMap<>();
        videos.put("sdFrame", "https://www.mp4upload.com/embed-1.html");
        videos.put("hdFrame", "http://127.0.0.1:1337/frames/hd.html?e=a01-s1");
        // The extras repeat the address of sdFrame, so the result shows that an address seen twice
        // yields a single server.
        videos.put("sdFrameExtras", new ArrayList<>(Arrays.asList(
                "https://streamango.com/embed/2", "https://www.mp4upload.com/embed-1.html")));
        // An empty entry and a host outside the supported list: neither becomes a server.
        videos.put("hdFrameExtras", new ArrayList<>(Arrays.asList("", "https://video.example.org/3")));

        List<ServerItem> servers = VideoFrameUtil.parseServers(context, videos);

        assertEquals(2, servers.size());
        assertEquals("mp4upload", servers.get(0).name);
        // serverIndex follows the positions of the kept servers, 0 and 1, not their places among
        // the six input addresses.
        assertEquals(0, servers.get(0).serverIndex);
        assertEquals("streamango", servers.get(1).name);
        assertEquals(1, servers.get(1).serverIndex);
        assertTrue(VideoFrameUtil.hasSDFrame(context, servers));
        // Every HD source was dropped, so none of the kept servers counts as HD.
        assertFalse(VideoFrameUtil.hasHDFrame(context, servers));
        assertEquals("https://www.mp4upload.com/embed-1.html", VideoFrameUtil.getFrameForQuality(context, servers, false));
        // With no HD server, the HD lookup gives null instead of falling back to an SD frame.
        assertNull(VideoFrameUtil.getFrameForQuality(context, servers, true));
    }
}
