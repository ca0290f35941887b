/*
 * Reads and writes the night-mode preferences and turns them into an AppCompatDelegate mode.
 * getNightMode combines two stored flags. With night mode off, the result is MODE_NIGHT_NO, and
 * with it on but no time range, MODE_NIGHT_YES. With both on, the result follows isInNightTime,
 * which compares the current minute of the day against a stored start and end. All settings live
 * in the default SharedPreferences, under keys taken from string resources.
 */
package code.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatDelegate;

import com.animetube.vid.R;

import java.util.Calendar;

public class NightModeUtil {

	public static int getNightMode(Context context) {
		// A null context skips every check and falls through to MODE_NIGHT_NO.
		if (context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

			// get setting flags
			String nightModeKey = context.getString(R.string.pref_key_theme_night_mode);
			boolean isNightModeEnabled = prefs.getBoolean(nightModeKey, false);
			String useNightTimeRangeKey = context.getString(R.string.pref_key_theme_night_mode_use_time_range);
			boolean useNightTimeRange = prefs.getBoolean(useNightTimeRangeKey, false);

			if (isNightModeEnabled) {
				if (useNightTimeRange) {
					return isInNightTime(context) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
				}
				else {
					return AppCompatDelegate.MODE_NIGHT_YES;
				}
			}
		}

		return AppCompatDelegate.MODE_NIGHT_NO;
	}

	/**
	 * set night mode
	 * we only change the setting value. its needed to recreate view to apply the night mode
	 * */
	public static void setNightMode(Context context, boolean nightMode) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor prefsEditor = prefs.edit();
		// save in SharedPrefs
		String nightModeKey = context.getString(R.string.pref_key_theme_night_mode);
		// apply() updates the in-memory preferences at once and writes them to disk in the
		// background, without reporting failure.
		prefsEditor.putBoolean(nightModeKey, nightMode).apply();
	}

	/**
	 * check if night mode is enabled in settings
	 * */
	public static boolean isNightModeEnabled(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String nightModeKey = context.getString(R.string.pref_key_theme_night_mode);
		return prefs.getBoolean(nightModeKey, false);
	}

	/**
	 * check if use night time range setting is enabled
	 * */
	public static boolean isUseNightTime(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String nightTimeRangeKey = context.getString(R.string.pref_key_theme_night_mode_use_time_range);
		return prefs.getBoolean(nightTimeRangeKey, false);
	}

	/**
	 * check if current time is inside night time range
	 * default in range is 18:00 to 05:00
	 * */
	public static boolean isInNightTime(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int startHourOfDay = prefs.getInt(context.getString(R.string.pref_key_theme_night_mode_time_range_start_hour), 18);
		int startMinute = prefs.getInt(context.getString(R.string.pref_key_theme_night_mode_time_range_start_minute), 0);
		int toHour = prefs.getInt(context.getString(R.string.pref_key_theme_night_mode_time_range_to_hour), 5);
		int toMinute = prefs.getInt(context.getString(R.string.pref_key_theme_night_mode_time_range_to_minute), 0);

		Calendar calendar = Calendar.getInstance();
		// Times are reduced to minutes since midnight, e.g. 18:30 becomes 18 * 60 + 30 = 1110.
		int currentMinuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

		int startMinuteOfDay = startHourOfDay * 60 + startMinute;
		int endMinuteOfDay = toHour * 60 + toMinute;
		// range within a single day, e.g. 00:00 to 06:00
		if (startMinuteOfDay <= endMinuteOfDay) {
			// Both ends are inclusive, so an equal start and end match only that single minute.
			return startMinuteOfDay <= currentMinuteOfDay && currentMinuteOfDay <= endMinuteOfDay;
		}
		// A start later than the end means the range wraps past midnight. With 18:00 to 05:00,
		// 23:00 (1380) matches start <= now, and 03:00 (180) matches now <= end. 12:00 (720)
		// matches neither, so it is not night time.
		return startMinuteOfDay <= currentMinuteOfDay || currentMinuteOfDay <= endMinuteOfDay;
	}
}
