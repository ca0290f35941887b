/*
 * Drives the feedback screen end to end. One test types a unique message, sends it, then polls the
 * backend's Feedback class until a row with that message appears, checks the row's fields and
 * checks that the activity finishes. The other test sends only whitespace and expects a refusal
 * toast, with the activity left open.
 */
package code.presentation.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import code.AppLauncher;
import code.BackendRows;

import com.animetube.vid.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback screen sends its message as a Feedback row to the backend stand-in
 * (stubs/parse-server/start), with the app's name; an empty message is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackActivityTest {

    @Test
    public void feedbackWithTextLandsOnTheServer() throws IOException {
        SendFeedbackActivity activity = Robolectric.buildActivity(SendFeedbackActivity.class).setup().get();
        // The random suffix makes the message unique, so the query matches only this run's row
        // even when rows from earlier runs remain on the server.
        String message = "Subtitles are late " + UUID.randomUUID();
        ((EditText) activity.findViewById(R.id.etMessage)).setText("  " + message + "\n");
        activity.findViewById(R.id.btnSend).performClick();

        // The padding spaces and the newline are left out of this query, so a match shows the text
        // was trimmed before it was saved; the where clause is URL-encoded JSON.
        String path = "classes/Feedback?where=" + URLEncoder.encode("{\"message\":\"" + message + "\"}", "UTF-8");
        JsonArray rows = new JsonArray();
        // Sending is asynchronous, so this polls for up to 10 seconds and runs main-thread work
        // between reads.
        long end = System.currentTimeMillis() + 10000;
        while (rows.size() == 0 && System.currentTimeMillis() < end) {
            // A condition that never holds simply runs queued work for 200.
            AppLauncher.idleUntil(() -> false, 200);
            rows = BackendRows.get(path).getAsJsonArray("results");
        }
        // Exactly one row is expected; a second would mean the message was saved twice.
        assertEquals(1, rows.size());
        JsonObject row = rows.get(0).getAsJsonObject();
        assertEquals(activity.getString(R.string.app_name), row.get("appName").getAsString());
        assertEquals("android", row.get("os").getAsString());
        AppLauncher.idleUntil(activity::isFinishing, 5000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        SendFeedbackActivity activity = Robolectric.buildActivity(SendFeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etMessage)).setText(" \n ");
        activity.findViewById(R.id.btnSend).performClick();
        // Gives the click's work time to post its toast.
        AppLauncher.idleUntil(() -> false, 500);

        assertEquals(activity.getString(R.string.message_feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
