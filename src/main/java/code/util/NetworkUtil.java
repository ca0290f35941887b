/*
 * Reports whether the device has a connected active network. A missing connectivity service and
 * having no active network both count as not connected.
 */
package code.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	/**
	 * check if device is connected to internet
	 * */
	public static boolean isConnected(Context context) {
		ConnectivityManager connManager = (ConnectivityManager)
				context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager != null) {
			NetworkInfo activeInfo = connManager.getActiveNetworkInfo();
			if (activeInfo != null) {
				return activeInfo.isConnected();
			}
		}
		return false;
	}
}
