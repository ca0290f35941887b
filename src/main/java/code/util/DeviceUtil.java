package code.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class DeviceUtil {

	/**
	 * Note: the value passed is true when the keyboard is hidden, not when it is visible, as the
	 * result receiver and hideKeyboard show.
	 */
	public interface KeyboardVisibilityListener {
		/**
		 * Called when the keyboard visibility changed
		 *
		 * @param hidden If true, the keyboard is reported as hidden (or there was nothing to hide).
		 */
		void onVisibility(boolean hidden);
	}

	/**
	 * Returns the full screen height which includes status bar and navigation bar.
	 *
	 * @param activity the activity to get the height from
	 * @return screen height in pixels
	 */
	public static int getDisplayHeight(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = activity.getWindowManager().getDefaultDisplay();
		// getRealMetrics exists only from API 17; the older call leaves out the system bars.
		if (Build.VERSION.SDK_INT >= 17) {
			//new pleasant way to get real metrics
			display.getRealMetrics(metrics);
		}
		else {
			//this may not be 100% accurate, but it's all we've got
			display.getMetrics(metrics);
		}
		return metrics.heightPixels;
	}

	/**
	 * Returns the full screen width which includes status bar and navigation bar.
	 *
	 * @param activity the activity to get the width from
	 * @return screen width in pixels
	 */
	public static int getDisplayWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = activity.getWindowManager().getDefaultDisplay();
		if (Build.VERSION.SDK_INT >= 17) {
			//new pleasant way to get real metrics
			display.getRealMetrics(metrics);
		}
		else {
			//this may not be 100% accurate, but it's all we've got
			display.getMetrics(metrics);
		}
		return metrics.widthPixels;
	}

	/**
	 * check if current display is landscape mode
	 *
	 * @param context this will be used to get Window Display
	 * @return true if landscape, vise versa
	 * */
	public static boolean isLandscape(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		if (wm != null) {
			int rotation = wm.getDefaultDisplay().getRotation();
			// Only the rotation is checked, so a device whose natural orientation is landscape
			// reports false when unrotated.
			return rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270;
		}

		return false;
	}

	/**
	 * Returns the screen's height minus the system decorations.
	 * Can be used for getting the layout of the app when in multiscreen.
	 *
	 * @param activity the activity to get the height from
	 * @return screen height in pixels
	 */
	public static int getActivityHeight(Activity activity) {
		Rect rectangle = new Rect();
		Window window = activity.getWindow();
		// The visible frame excludes system decorations, so in split screen this is the app's own
		// height.
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
		return rectangle.height();
	}

	/**
	 * get status bar height
	 * */
	public static int getStatusBarHeight(Activity activity) {
		Rect rectangle = new Rect();
		Window window = activity.getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
		// The top of the visible frame is used as the status bar height; it is 0 if the window
		// draws under the status bar.
		return rectangle.top;
	}

	/**
	 * HandleResult of onReceiveResult call
	 */
	@SuppressLint("ParcelCreator")
	public static class KeyboardVisibilityResult extends ResultReceiver {

		KeyboardVisibilityListener listener;

		KeyboardVisibilityResult(KeyboardVisibilityListener listener) {
			// Handler binds to the calling thread's looper, so construct it on a thread that has
			// one, usually the main thread.
			super(new Handler());
			this.listener = listener;
		}

		@Override
		protected void onReceiveResult(int resultCode, Bundle resultData) {
			if (listener != null) {
				// Both the just-hidden and already-hidden codes count as hidden.
				boolean isKeyboardHidden = resultCode == InputMethodManager.RESULT_HIDDEN || resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN;
				listener.onVisibility(isKeyboardHidden);
			}
			// prevent listener to be called again the second time
			listener = null;
		}
	}

	/**
	 * Hide the soft keyboard if it is open and report the result to the listener
	 */
	public static void hideKeyboard(Activity activity, View view, KeyboardVisibilityListener listener) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// check if keyboard is open
			boolean hasFocusedView = imm.isAcceptingText();
			// The keyboard is treated as open only if the IME accepts text and is active;
			// otherwise the listener gets hidden right away.
			if (hasFocusedView && imm.isActive()) {
				imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS, new KeyboardVisibilityResult(listener));
				// clear remaining focus after 2 seconds
				new Handler().postDelayed(() -> {
					if (activity != null) {
						View focusedView = activity.getCurrentFocus();
						if (focusedView != null) {
							focusedView.clearFocus();
						}
					}
				}, 2000);
			}
			else if (listener != null) {
				listener.onVisibility(true);
			}
		}
		else if (listener != null) {
			listener.onVisibility(true);
		}
	}
}
