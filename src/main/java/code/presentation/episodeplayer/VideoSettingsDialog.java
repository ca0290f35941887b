/*
 * Shows the video player's settings as a bottom sheet that holds a nested preference screen, while
 * keeping the activity's full-screen system-bar state. The sheet's window is created not
 * focusable. Each show() override then runs the pending transaction, copies the activity's system
 * UI visibility onto the dialog's decor view, and only after that clears the not-focusable flag.
 * The inner PreferenceFragment is added into R.id.content once the activity exists. It reads and
 * writes the skip time and the mark-finished time in the default SharedPreferences, and updates
 * each summary after a save.
 */
package code.presentation.episodeplayer;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import code.presentation.viewcustom.DialogInputUtil;
import code.presentation.viewcustom.DialogTimeSlider;

import com.animetube.vid.R;

import java.util.concurrent.TimeUnit;

public class VideoSettingsDialog extends AppCompatDialogFragment {

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // On recreation the child fragment manager restores the earlier preference fragment, so adding
    // it only on a fresh start avoids two stacked copies.
    if (savedInstanceState == null) {
      final Fragment content = Fragment.instantiate(getActivity(), PreferenceFragment.class.getName(), getArguments());
      //now add that fragment to the dialog content
      getChildFragmentManager()
          .beginTransaction()
          .add(R.id.content, content)
          .commit();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_settings_dialog, container, false);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), getTheme());
    if (dialog.getWindow() != null) {
      final Window window = dialog.getWindow();
      // The window starts not focusable; showImmersive clears this flag only after it has matched
      // the dialog's system-bar flags to the activity's.
      window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
    // Returning true marks every key event as handled, so Back dismisses the sheet and other keys
    // do nothing further.
    dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        dialog.dismiss();
      }
      return true;
    });

    return dialog;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
    showImmersive(manager);
  }

  @Override
  public int show(FragmentTransaction transaction, String tag) {
    final int result = super.show(transaction, tag);
    // After a transaction-based show the fragment may not be attached yet, in which case
    // getFragmentManager is null and the system-bar copy is skipped.
    if (getFragmentManager() != null) {
      showImmersive(getFragmentManager());
    }
    return result;
  }

  private void showImmersive(FragmentManager manager) {
    if (getActivity() == null) return;
    // Running the pending transactions makes the dialog exist now, so getDialog() below returns
    // the sheet built in onCreateDialog.
    manager.executePendingTransactions();
    final Window dialogWindow = getDialog().getWindow();
    final Window activityWindow = getActivity().getWindow();
    if (dialogWindow != null) {
      // The dialog takes the activity's current system UI flags, so a status bar and navigation
      // bar that are hidden in the player stay hidden while the sheet is open.
      dialogWindow.getDecorView().setSystemUiVisibility(activityWindow.getDecorView().getSystemUiVisibility());
      dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
  }

  /**
   * Puts the sheet's own window into sticky immersive full screen, with the bars hidden and the
   * layout extending under them. The dialog must already have been created, because getDialog() is
   * used directly.
   */
  public void hideSystemUI() {
    final Window window = getDialog().getWindow();
    if (window != null) {
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
  }

  public static class PreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      // Both keys looked up below must exist in this preference tree, because each findPreference
      // result is used without a check.
      addPreferencesFromResource(R.xml.pref_vs);

      if (getContext() != null) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String skipTimeKey = getString(R.string.pref_key_video_player_skip_time);
        Preference preference = findPreference(skipTimeKey);
        // The summary shows whole seconds, so a stored 10 reads "10s". With nothing stored, it
        // shows EpisodePlayerActivity.SKIP_TIME.
        preference.setSummary(preferences.getLong(skipTimeKey, EpisodePlayerActivity.SKIP_TIME) + "s");
        preference.setOnPreferenceClickListener(p -> {
          DialogInputUtil.showInputDialog(getContext(), 0, R.string.message_video_player_skip_time_input, 0,
              InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, this::handleSkipTimeInput
          );
          return true;
        });

        String finishTimeKey = getString(R.string.pref_key_video_player_mark_finish_time);
        long currentTime = preferences.getLong(finishTimeKey, EpisodePlayerActivity.MARK_FINISH_BEFORE_END);
        preference              = findPreference(finishTimeKey);
        // The leading minus marks the time as counted back from the episode's end.
        preference.setSummary("-" + DialogTimeSlider.toTimeString(currentTime));
        preference.setOnPreferenceClickListener(p -> {
          // Slider range is 0 to 600 seconds. It starts at the value saved now, so a time saved
          // earlier on this screen shows.
          DialogTimeSlider.showTimeSlider(getContext(), R.string.message_select_episode_finish_time, 0, (int) preferences.getLong(finishTimeKey, EpisodePlayerActivity.MARK_FINISH_BEFORE_END), (int) TimeUnit.MINUTES.toSeconds(10),
              this::handleFinishTimeInput);
          return true;
        });
      }
    }

    /**
     * Accepts only non-empty digit strings. A decimal point is rejected by isDigitsOnly even
     * though the keyboard allows one, and values that overflow long get the same invalid-number
     * message.
     */
    private void handleSkipTimeInput(String input) {
      // The input callback can arrive after the fragment has detached, when there is no context to
      // read preferences or show a toast.
      if (getContext() == null) return;
      if (!TextUtils.isEmpty(input) && TextUtils.isDigitsOnly(input)) {
        String key = getString(R.string.pref_key_video_player_skip_time);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        try {
          preferences.edit().putLong(key, Long.parseLong(input)).apply();
          // The summary reuses the raw input, so "15" is stored as 15 and shown as "15s".
          findPreference(key).setSummary(input + "s");
        } catch (Exception err) {
          Toast.makeText(getContext(), R.string.message_invalid_number, Toast.LENGTH_LONG).show();
        }
      } else {
        Toast.makeText(getContext(), R.string.message_invalid_number, Toast.LENGTH_LONG).show();
      }
    }

    /**
     * Receives the slider's value and its formatted text. The number is stored as is, and the text
     * becomes the summary behind a minus sign, matching the format set in onCreatePreferences.
     */
    private void handleFinishTimeInput(long currentTime, String text) {
      if (getContext() == null) return;
      final String finishTimeKey = getString(R.string.pref_key_video_player_mark_finish_time);
      final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
      try {
        preferences.edit().putLong(finishTimeKey, currentTime).apply();
        findPreference(finishTimeKey).setSummary("-" + text);
      } catch (Exception err) {
      }
    }
  }
}
