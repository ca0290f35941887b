/*
 * Robolectric tests of the dialogs the main activity shows after launch. The rating test records
 * RatingManager's significant actions up front, then launches the app repeatedly. It expects no
 * dialog before the LAUNCH_MAX-th launch and checks where the prompt's neutral button leads. The
 * promotion test launches twice and uses awaitDialogAfterPromotionDelay to show that the second
 * launch produces no new dialog.
 */
package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import code.presentation.more.SendFeedbackActivity;
import code.util.RatingManager;

import com.animetube.vid.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the main screen of the started app (backend stand-in: stubs/parse-server/start) may show
 * over its tabs: the rating prompt and the config's promotion.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityPromptsTest {

    @Test
    public void afterFiveLaunchesAndFivePlaysTheRatingPromptShows() {
        // Records SIGNIFICANT_MAX actions first, so the action threshold is already met when the
        // launches are counted.
        for (int i = 0; i < RatingManager.SIGNIFICANT_MAX; i++) {
            // What the player does each time it opens.
            RatingManager.saveSignificantAction(RuntimeEnvironment.getApplication());
        }
        // Launches 1 through LAUNCH_MAX - 1 must show no dialog; the message names the launch that
        // failed.
        for (int launch = 1; launch < RatingManager.LAUNCH_MAX; launch++) {
            AppLauncher.startApp();
            assertNull("launch " + launch, ShadowDialog.getLatestDialog());
        }

        // This is the LAUNCH_MAX-th launch, the first expected to show the prompt.
        Activity main = AppLauncher.startApp();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The expected text formats the app's name into rating_message.
        assertEquals(main.getString(R.string.rating_message, main.getString(R.string.app_name)),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());

        ((android.support.v7.app.AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Lets the click's activity start be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The neutral button leads to the feedback screen.
        assertEquals(SendFeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePromotionShowsOnceAndNotAgainWithinADay() {
        AppLauncher.startApp();
        Dialog promotion = awaitDialogAfterPromotionDelay();
        assertEquals("READ", ((AlertDialog) promotion).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        promotion.dismiss();

        AppLauncher.startApp();
        // The same instance means no new dialog appeared after the second launch's delay.
        assertSame(promotion, awaitDialogAfterPromotionDelay());
    }

    /**
     * Lets the promotion's 3 s delay pass, then gives its images time to load; returns the latest
     * dialog.
     */
    private static Dialog awaitDialogAfterPromotionDelay() {
        // Captured before the wait so a newly shown dialog can be told apart from an earlier one.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppLauncher.idleUntil(() -> ShadowDialog.getLatestDialog() != before, 5000);
        return ShadowDialog.getLatestDialog();
    }
}
