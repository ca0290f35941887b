/*
 * Shows the main settings screen from the pref_main preference resource and wires each row to its
 * behaviour. onCreate inflates the preferences, injects a SettingsPresenter and registers itself
 * as the presenter's view, then attaches listeners: the three notification toggles pass their new
 * Boolean to the presenter, the night-mode toggle goes to the hosting SettingsActivity, and the
 * time-range row opens a range picker. The ringtone and time-range rows get summaries that follow
 * their stored string. Picked times go through saveTimes into the default shared preferences and
 * refresh that summary. onDestroy releases the presenter, so no presenter call is made after it.
 */
package code.presentation.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import code.MainApplication;
import code.di.component.ApplicationComponent;
import code.di.component.DaggerViewComponent;
import code.di.module.ActivityModule;
import code.util.NightModeUtil;

import com.animetube.vid.R;
import com.borax12.materialdaterangepicker.time.TimePickerDialog;

import java.util.Locale;

import javax.inject.Inject;

public class MainPreferenceFragment extends PreferenceFragment implements SettingsView {

    @Inject SettingsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_main);
        // Injection must come before setView, because presenter stays null until it is filled
        // here; swapping the two lines would throw a NullPointerException.
        inject();
        presenter.setView(this);

        // An empty default makes the summary show the silent-ringtone label when nothing has been
        // stored yet.
        bindPreferenceSummaryToValue(findPreference(this.getString(R.string.pref_key_notifications_ringtone)), "");

        // This default matches the 18:00 start and 05:00 end that showTimePicker falls back to,
        // written in the same format saveTimes produces.
        bindPreferenceSummaryToValue(findPreference(this.getString(R.string.pref_key_theme_night_mode_time_range)), "18:00 - 05:00");

        // The cast assumes the preference reports a Boolean; returning true lets the preference
        // keep the new value.
        findPreference(this.getString(R.string.pref_key_notifications_all)).setOnPreferenceChangeListener((preference, o) -> {
            presenter.saveNotificationAllSettings((Boolean) o);
            return true;
        });

        findPreference(this.getString(R.string.pref_key_notifications_new_episode)).setOnPreferenceChangeListener((preference, o) -> {
            presenter.saveNotificationNewEpisode((Boolean) o);
            return true;
        });

        findPreference(this.getString(R.string.pref_key_notifications_new_anime)).setOnPreferenceChangeListener((preference, o) -> {
            presenter.saveNotificationNewAnime((Boolean) o);
            return true;
        });

        // Each click on this row raises a counter the presenter keeps in shared preferences.
        findPreference(this.getString(R.string.pref_key_empty_row)).setOnPreferenceClickListener(preference -> {
            presenter.saveVersionClick();
            return true;
        });

        findPreference(this.getString(R.string.pref_key_theme_night_mode)).setOnPreferenceChangeListener((preference, o) -> {
            applyNewTheme((Boolean) o);
            return true;
        });

        // This row also carries the summary listener set at onCreate, so a new range shows up once
        // saveTimes rebinds it.
        findPreference(this.getString(R.string.pref_key_theme_night_mode_time_range)).setOnPreferenceClickListener(preference -> {
            showTimePicker();
            return true;
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass view can be null, so the background is only set when a view exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundResource(R.color.colorWindowBackground);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter may already be gone if injection did not complete; clearing the field
        // afterwards stops later calls from reaching a destroyed presenter.
        if (presenter != null) {
            presenter.destroy();
        }
        presenter = null;
    }

    /** Inject from dagger */
    private void inject() {
        ApplicationComponent appComponent = ((MainApplication) getActivity().getApplication()).getAppComponent();
        DaggerViewComponent.builder()
                .applicationComponent(appComponent)
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * A new listener is attached and then called once by hand with the stored string, or
     * defaultValue when the key is absent, so the summary is right before the user changes
     * anything.
     */
    private void bindPreferenceSummaryToValue(Preference preference, String defaultValue) {
        BindPreferenceSummaryToValueListener listener = new BindPreferenceSummaryToValueListener();
        preference.setOnPreferenceChangeListener(listener);
        listener.onPreferenceChange(preference, PreferenceManager
                .getDefaultSharedPreferences(preference.getContext())
                .getString(preference.getKey(), defaultValue));
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void showMessage(String message) {
        // When the fragment is detached there is no context for a toast, so the message is
        // dropped.
        if (getActivity() == null) return;

        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Does nothing unless the host activity is a SettingsActivity.
     */
    void applyNewTheme(boolean nightMode) {
        if (getActivity() instanceof SettingsActivity) {
            ((SettingsActivity) getActivity()).applyNewTheme(nightMode);
        }
    }

    void showTimePicker() {
        if (getActivity() == null) return;

        Context context = getActivity();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Defaults give 18:00 to 05:00, a range that crosses midnight.
        int startHour = sharedPreferences.getInt(context.getString(R.string.pref_key_theme_night_mode_time_range_start_hour), 18);
        int startMinutes = sharedPreferences.getInt(context.getString(R.string.pref_key_theme_night_mode_time_range_start_minute), 0);
        int endHour = sharedPreferences.getInt(context.getString(R.string.pref_key_theme_night_mode_time_range_to_hour), 5);
        int endMinutes = sharedPreferences.getInt(context.getString(R.string.pref_key_theme_night_mode_time_range_to_minute), 0);

        // The true flag asks for 24-hour mode; the callback hands all four picked values to
        // saveTimes.
        TimePickerDialog dialog = TimePickerDialog.newInstance(
                (view, hourOfDayStart, minuteStart, hourOfDayEnd, minuteEnd) ->
                        saveTimes(hourOfDayStart, minuteStart, hourOfDayEnd, minuteEnd),
                startHour,
                startMinutes,
                true,
                endHour,
                endMinutes);

        dialog.dismissOnPause(true);
        // The picker goes dark only when night mode is MODE_NIGHT_YES.
        dialog.setThemeDark(NightModeUtil.getNightMode(context) == AppCompatDelegate.MODE_NIGHT_YES);
        dialog.show(getChildFragmentManager(), "timespicker");
    }

    void saveTimes(int hourStart, int minutesStart, int hourEnd, int minutesEnd) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Locale.US keeps ASCII digits; for example 7, 5, 6, 30 becomes "07:05 - 06:30".
        String timeRange = String.format(Locale.US, "%02d:%02d - %02d:%02d", hourStart, minutesStart, hourEnd, minutesEnd);

        // All four numbers and the display string go in one edit so they stay consistent; apply
        // writes to disk in the background.
        sharedPreferences.edit()
                .putInt(getString(R.string.pref_key_theme_night_mode_time_range_start_hour), hourStart)
                .putInt(getString(R.string.pref_key_theme_night_mode_time_range_start_minute), minutesStart)
                .putInt(getString(R.string.pref_key_theme_night_mode_time_range_to_hour), hourEnd)
                .putInt(getString(R.string.pref_key_theme_night_mode_time_range_to_minute), minutesEnd)
                .putString(getString(R.string.pref_key_theme_night_mode_time_range), timeRange)
                .apply();

        // Rebinding reads back the just-applied string and also uses timeRange as the fallback, so
        // the summary shows the new range at once.
        bindPreferenceSummaryToValue(findPreference(getString(R.string.pref_key_theme_night_mode_time_range)), timeRange);
    }
}
