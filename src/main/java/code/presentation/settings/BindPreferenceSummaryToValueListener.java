package code.presentation.settings;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.RingtonePreference;
import android.text.TextUtils;

import com.animetube.vid.R;

/**
 * Writes a readable summary for a preference from its new value; list entries show their label,
 * ringtones their title, anything else its string form.
 */
public class BindPreferenceSummaryToValueListener implements Preference.OnPreferenceChangeListener {

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        // Throws if value is null, so callers must pass a non-null value; the fragment passes a
        // stored string or a default.
        String stringValue = value.toString();

        if (preference instanceof ListPreference) {
            // For list preferences, look up the correct display value in
            // the preference's 'entries' list.
            ListPreference listPreference = (ListPreference) preference;
            // A value missing from the list gives -1, which clears the summary instead of indexing
            // out of range.
            int index = listPreference.findIndexOfValue(stringValue);

            // Set the summary to reflect the new value.
            preference.setSummary(
                    index >= 0
                            ? listPreference.getEntries()[index]
                            : null);

        } else if (preference instanceof RingtonePreference) {
            // For ringtone preferences, look up the correct display value
            // using RingtoneManager.
            if (TextUtils.isEmpty(stringValue)) {
                // Empty values correspond to 'silent' (no ringtone).
                preference.setSummary(R.string.pref_ringtone_silent);

            } else {
                Ringtone ringtone = RingtoneManager.getRingtone(
                        preference.getContext(), Uri.parse(stringValue));

                // The lookup returns null when the URI cannot be resolved, so the summary is
                // cleared instead.
                if (ringtone == null) {
                    // Clear the summary if there was a lookup error.
                    preference.setSummary(null);
                } else {
                    // Set the summary to reflect the new ringtone display
                    // name.
                    try {
                        // Any failure while reading the title is swallowed and leaves the previous
                        // summary in place.
                        String name = ringtone.getTitle(preference.getContext());
                        preference.setSummary(name);
                    } catch (Exception ignored) {}
                }
            }

        } else {
            // For all other preferences, set the summary to the value's
            // simple string representation.
            preference.setSummary(stringValue);
        }
        // Returning true always lets the new value be saved.
        return true;
    }
}
