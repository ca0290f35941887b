/*
 * Static helpers that count app launches and significant actions in the default SharedPreferences
 * and ask the user for a rating once both counts are high enough. saveAppLaunch and
 * saveSignificantAction only increment counters. tryShowRating reads them together with two flags,
 * resets the counters when the threshold is met, and shows a dialog whose review and feedback
 * buttons set the done flag. openRatingPage opens the store listing.
 */
package code.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import code.presentation.more.MoreNavigator;

import com.animetube.vid.R;

public class RatingManager {
    /**
     * Preference keys shared by every method here; all of them use the default SharedPreferences
     * for the given context.
     */
    public static final String KEY_LAUNCH_COUNT = "KEY_LAUNCH_COUNT";
    public static final String KEY_SIGNIFICANT_ACTION_COUNT = "KEY_SIGNIFICANT_ACTION_COUNT";
    public static final String KEY_RATE_NEVER = "KEY_RATE_NEVER";
    public static final String KEY_RATE_DONE = "KEY_RATE_DONE";

    public static final int LAUNCH_MAX = 5;
    public static final int SIGNIFICANT_MAX = 5;

    public static void openRatingPage(Context context) {
        if (context == null) {
            return;
        }
        Uri uri = Uri.parse("market://details?id=com.example.storeapp");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_DOCUMENT is added only from API level 21. NEW_TASK lets a non-Activity
        // context start the intent, and NO_HISTORY keeps the store page off the back stack.
        if (Build.VERSION.SDK_INT >= 21) {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        } else {
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.storeapp")));
        }
    }

    public static void saveAppLaunch(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int launchCount = preferences.getInt(KEY_LAUNCH_COUNT, 0);
        // Each call reads the stored value and writes it back plus one, starting from 0 when the
        // key is absent.
        preferences.edit().putInt(KEY_LAUNCH_COUNT, launchCount + 1).apply();
    }

    public static void saveSignificantAction(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int significantCount = preferences.getInt(KEY_SIGNIFICANT_ACTION_COUNT, 0);
        preferences.edit().putInt(KEY_SIGNIFICANT_ACTION_COUNT, significantCount + 1).apply();
    }

    /**
     * Returns true only when the dialog was shown. Both counts must reach 5, and neither flag may
     * be set. For example, 5 launches with 4 actions returns false and leaves the counts as they
     * are.
     */
    public static boolean tryShowRating(Activity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        int launchCount = preferences.getInt(KEY_LAUNCH_COUNT, 0);
        int significantCount = preferences.getInt(KEY_SIGNIFICANT_ACTION_COUNT, 0);
        boolean rateNever = preferences.getBoolean(KEY_RATE_NEVER, false);
        boolean rateDone = preferences.getBoolean(KEY_RATE_DONE, false);
        // Once the threshold is met, both counters go back to 0 before the prompt, so another 5
        // launches and 5 actions are needed before the next prompt. This happens even when the
        // activity check below returns false.
        if (launchCount < LAUNCH_MAX || significantCount < SIGNIFICANT_MAX || rateDone || rateNever) {
            return false;
        }
        // reset data
        preferences.edit().putInt(KEY_LAUNCH_COUNT, 0).putInt(KEY_SIGNIFICANT_ACTION_COUNT, 0).apply();
        // prompt user
        if (activity == null) {
            return false;
        }

        new AlertDialog.Builder(activity, R.style.AppTheme_Alert)
                .setTitle(activity.getString(R.string.rating_title))
                .setMessage(activity.getString(R.string.rating_message, activity.getString(R.string.app_name)))
                .setPositiveButton(R.string.btn_review, (dialog, which) -> {
                    // Review and feedback both set the done flag, which blocks every later prompt.
                    // Later only dismisses, so the next prompt waits for the counters to refill.
                    preferences.edit().putBoolean(KEY_RATE_DONE, true).apply();
                    openRatingPage(activity);
                })
                .setNeutralButton(R.string.btn_feedback, (dialog, which) -> {
                    preferences.edit().putBoolean(KEY_RATE_DONE, true).apply();
                    MoreNavigator.toSendFeedback(activity);
                })
                .setNegativeButton(R.string.btn_later, (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
        return true;
    }
}
