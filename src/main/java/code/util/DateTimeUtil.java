/*
 * Formats dates and playback durations as text and compares two dates by calendar day.
 */
package code.util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
	private static final String TIME_HOUR_FORMAT = "%02d:%02d:%02d";
	private static final String TIME_MINUTE_FORMAT = "%02d:%02d";
	private static final String TIME_START = "00:00";

	public static final long TIME_MINIUTE_MILIS = 60 * 1000; // 60 seconds * 1000 miliseconds
	public static final long TIME_HOUR_MILIS = TIME_MINIUTE_MILIS * 60; // 60 minutes

	/**
	 * Locale.US keeps month abbreviations in English whatever the device locale is.
	 */
	private static SimpleDateFormat shortFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

	public static String toShortDate(Date date) {
		return shortFormat.format(date);
	}

	/**
	 * Uses the default time zone, so two dates count as the same day only if their year and
	 * day-of-year match in that zone.
	 */
	public static boolean isSameDay(Date date1, Date date2) {
		Calendar cal1 = Calendar.getInstance();
		Calendar cal2 = Calendar.getInstance();
		cal1.setTime(date1);
		cal2.setTime(date2);
		return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
				&& cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
	}

	public static CharSequence toRelativeTime(Date date) {
		// Spans are reported in units no smaller than one minute.
		return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), TIME_MINIUTE_MILIS);
	}

	/**
	 * convert duration milis to string format
	 * E.g: 02:25:15 or 41:20
	 * */
	public static String toTimeString(long milis) {
		// Zero or negative durations both give 00:00.
		if (milis <= 0) {
			return TIME_START;
		}

		// For example, 8715000 ms gives hour 2, leaving 1515000; then minute 25, leaving 15000;
		// then second 15, printed as 02:25:15. Any milliseconds below a whole second are dropped.
		long hour = milis / TIME_HOUR_MILIS;
		milis -= hour * TIME_HOUR_MILIS;
		long minute = milis / TIME_MINIUTE_MILIS;
		milis -= minute * TIME_MINIUTE_MILIS;
		long second = milis / 1000;

		if (hour > 0) {
			return String.format(Locale.US, TIME_HOUR_FORMAT, hour, minute, second);
		}
		// just print minute and second
		else {
			// For example, 2480000 ms has no hour, leaving minute 41 and second 20, printed as
			// 41:20.
			return String.format(Locale.US, TIME_MINUTE_FORMAT, minute, second);
		}
	}
}
