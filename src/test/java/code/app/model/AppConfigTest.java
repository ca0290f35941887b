/*
 * Checks how AppConfig picks the scraping rules for a frame page: a frame URL becomes a frame
 * type, and that type is looked up among the config's FrameSelector entries. When no entry
 * matches, a selector built for the default frame type is returned instead.
 */
package code.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player picks the scraping rules for a frame page by its host. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void frameTypeIsTheHostOfTheFrameUrl() {
        // Only the host of the URL becomes the type, with the scheme, port and path dropped, and a
        // null URL yields the default type.
        assertEquals("video.local", AppConfig.getFrameType("http://video.local:8080/embed/12.html"));
        assertEquals(FrameSelector.DEFAULT_FRAME_TYPE, AppConfig.getFrameType(null));
    }

    @Test
    public void frameSelectorMatchesTheTypeOrFallsBackToTheDefault() {
        FrameSelector partial = new FrameSelector();
        // A selector with a null type comes first in the list, so the lookups below must pass over
        // it without matching or failing.
        partial.selectorType = null;
        FrameSelector local = new FrameSelector();
        local.selectorType = "video.local";
        local.mainSelector = "#main video";
        AppConfig config = new AppConfig();
        config.frameSelectors = new ArrayList<>(Arrays.asList(partial, local));

        assertSame(local, config.getFrameSelector("video.local"));
        // No entry has this type, so the lookup returns a fresh default selector whose main
        // selector is "#player video".
        FrameSelector fallback = config.getFrameSelector("other.host");
        assertEquals(FrameSelector.DEFAULT_FRAME_TYPE, fallback.selectorType);
        assertEquals("#player video", fallback.mainSelector);
    }
}
