/*
 * Answers whether the device is currently connected through wifi.
 */
package code.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUtil {

	/**
	 * True only while the active network is a connected wifi network.
	 */
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager connManager = (ConnectivityManager)
				context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Without a connectivity service the answer is false rather than a crash, and a missing or
		// disconnected active network also gives false.
		if (connManager != null) {
			NetworkInfo activeInfo = connManager.getActiveNetworkInfo();
			return activeInfo != null && activeInfo.isConnected()
					&& activeInfo.getType() == ConnectivityManager.TYPE_WIFI;
		}
		return false;
	}
}
