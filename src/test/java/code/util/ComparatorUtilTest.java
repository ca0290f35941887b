/*
 * Pins how ComparatorUtil treats null. A null string equals the empty string, and a null list
 * equals an empty list. Null against any non-empty value, in either order, counts as different.
 */
package code.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search and genre filters compare old and new values, either of which may be null. */
@RunWith(RobolectricTestRunner.class)
public class ComparatorUtilTest {

    @Test
    public void nullCountsAsEmpty() {
        assertFalse(ComparatorUtil.isDifferent((String) null, ""));
        assertTrue(ComparatorUtil.isDifferent(null, "naruto"));
        assertTrue(ComparatorUtil.isDifferent("naruto", null));

        assertFalse(ComparatorUtil.isDifferent(null, new ArrayList<>()));
        assertTrue(ComparatorUtil.isDifferent(null, Collections.singletonList("action")));
        assertTrue(ComparatorUtil.isDifferent(Collections.singletonList("action"), null));
        // The two lists are separate instances with the same items in the same order, so their
        // contents are compared rather than their identity.
        assertFalse(ComparatorUtil.isDifferent(Arrays.asList("action", "drama"), Arrays.asList("action", "drama")));

        // isListEmpty gives the same answer for null and for an empty list.
        assertTrue(ComparatorUtil.isListEmpty(null));
        assertTrue(ComparatorUtil.isListEmpty(new ArrayList<String>()));
        assertFalse(ComparatorUtil.isListEmpty(Collections.singletonList("action")));
    }
}
