/*
 * Shows a one-off hint as a 10-second Snackbar, at most maxCount times, unless the user has
 * pressed its got-it action. The shown count is stored under messageId plus "_COUNTER", and the
 * consumed flag under messageId itself.
 */
package code.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.animetube.vid.R;

public class ScreenMessageManager {
    public static void promptMessage(Context context, String messageId, @StringRes int message, int maxCount, View view) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String counterId = messageId + "_COUNTER";
        boolean isConsumed = preferences.getBoolean(messageId, false);
        int counter = preferences.getInt(counterId, 0);
        // The count rises each time the hint is shown, whether or not the action is pressed. With
        // maxCount 3 the hint appears on the first three calls and then stops; with maxCount 0 it
        // never appears.
        if (!isConsumed && counter < maxCount) {
            Snackbar snackbar = Snackbar.make(view, message, 10000);
            snackbar.setAction(R.string.btn_got_it, v -> preferences.edit().putBoolean(messageId, true).apply());
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.show();
            preferences.edit().putInt(counterId, counter + 1).apply();
        }
    }
}
