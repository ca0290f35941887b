/*
 * Stand-in for MaterialDateRangePicker's TimePickerDialog (no registry serves it): a framework
 * DialogFragment with two time pickers, one for the start and one for the end of a range.
 */
package com.borax12.materialdaterangepicker.time;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

public class TimePickerDialog extends DialogFragment {

    /** Told the chosen range when the user confirms it. */
    public interface OnTimeSetListener {
        void onTimeSet(View view, int hourOfDay, int minute, int hourOfDayEnd, int minuteEnd);
    }

    private OnTimeSetListener listener;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private boolean is24HourMode;
    private boolean dismissOnPause;
    private boolean themeDark;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute,
                                               boolean is24HourMode, int hourOfDayEnd, int minuteEnd) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.startHour = hourOfDay;
        dialog.startMinute = minute;
        dialog.is24HourMode = is24HourMode;
        dialog.endHour = hourOfDayEnd;
        dialog.endMinute = minuteEnd;
        return dialog;
    }

    /** Closes the dialog when its activity pauses. */
    public void dismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
    }

    public void setThemeDark(boolean themeDark) {
        this.themeDark = themeDark;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int theme = themeDark ? android.R.style.Theme_Material_Dialog_Alert
                : android.R.style.Theme_Material_Light_Dialog_Alert;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), theme);
        Context context = builder.getContext();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TimePicker start = addPicker(content, "From", startHour, startMinute);
        TimePicker end = addPicker(content, "To", endHour, endMinute);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        return builder
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onTimeSet(content, start.getHour(), start.getMinute(),
                                end.getHour(), end.getMinute());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private TimePicker addPicker(LinearLayout content, String label, int hour, int minute) {
        Context context = content.getContext();
        TextView labelView = new TextView(context);
        labelView.setText(label);
        labelView.setTextSize(18);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        labelView.setPadding(padding, padding, padding, 0);
        TimePicker picker = new TimePicker(context);
        picker.setIs24HourView(is24HourMode);
        picker.setHour(hour);
        picker.setMinute(minute);
        content.addView(labelView);
        content.addView(picker);
        return picker;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dismissOnPause) {
            dismiss();
        }
    }
}
