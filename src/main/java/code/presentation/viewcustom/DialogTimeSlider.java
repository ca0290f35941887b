/*
 * Shows an alert dialog with a seek bar for picking a number of seconds, and a bold label above it
 * that follows the bar as time text with a leading minus. Submitting reports the chosen seconds
 * together with the same text. Cancel does nothing. Nothing is shown for a null context or a
 * finishing Activity.
 */
package code.presentation.viewcustom;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import code.util.DateTimeUtil;

import com.animetube.vid.R;

public class DialogTimeSlider {

    public interface OnDismissListener {
        void onDismiss(long seconds, String time);
    }

    /**
     * progress and max are in seconds. Zero title or message resources are left out, and the
     * listener may be null.
     */
    public static void showTimeSlider(Context context,
                                      @StringRes int titleRes,
                                      @StringRes int messageRes,
                                      int progress,
                                      int max,
                                      OnDismissListener listener) {
        if (context == null) return;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.text_margin);
        int colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        final TextView tvTime = new TextView(context);
        // The padding is in raw pixels: 40 on the left, 20 above and below.
        tvTime.setPadding(40, 20, 0, 20);
        tvTime.setTypeface(Typeface.DEFAULT_BOLD);
        tvTime.setTextColor(colorPrimary);
        tvTime.setText(String.format("-%s", toTimeString(progress)));
        SeekBar seekBar = new SeekBar(context);
        seekBar.setProgressTintList(ColorStateList.valueOf(colorPrimary));
        seekBar.setThumbTintList(ColorStateList.valueOf(colorPrimary));
        // The max is set before the progress because a seek bar clamps progress to its current
        // max, which is 100 by default. Set in the other order, a progress of 150 with a max of
        // 300 would start at 100.
        seekBar.setMax(max);
        // Key or D-pad presses move the bar by one second.
        seekBar.setKeyProgressIncrement(1);
        seekBar.setProgress(progress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Follows every change, including those made in code, so the label matches the
                // bar, for example -%s filled from 90 seconds.
                tvTime.setText(String.format("-%s", toTimeString(progress)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.addView(tvTime);
        container.addView(seekBar);
        AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AppTheme_Alert)
                .setView(container)
                .setPositiveButton(R.string.btn_submit, (dialogInterface, i) -> {
                    // The bar's progress at the moment of tapping is reported, both as raw seconds
                    // and as the label text without the minus.
                    if (listener != null) listener.onDismiss(seekBar.getProgress(), toTimeString(seekBar.getProgress()));
                })
                .setNegativeButton(R.string.btn_cancel, (dialog1, which) -> {

                });
        if (titleRes != 0) {
            alert.setTitle(titleRes);
        }
        if (messageRes != 0) {
            alert.setMessage(messageRes);
        }
        alert.show();
    }

    /**
     * Turns seconds into milliseconds for DateTimeUtil, so 90 becomes 90000L. The long multiply
     * keeps large values from overflowing int.
     */
    public static String toTimeString(long seconds) {
        return DateTimeUtil.toTimeString(seconds * 1000L);
    }
}
