/*
 * Static helpers that start the feedback and settings activities from the activity passed in. They
 * keep no state, so the caller must pass a live activity.
 */
package code.presentation.more;

import android.app.Activity;
import android.content.Intent;

import code.presentation.settings.SettingsActivity;

/**
 * Opens the screens reached from the "more" tab.
 */
public class MoreNavigator {

    public static void toSendFeedback(Activity activity) {
        activity.startActivity(new Intent(activity, SendFeedbackActivity.class));
    }

    public static void toSettings(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
