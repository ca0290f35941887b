/*
 * Sends a chosen episode either to the video player or to the comment dialog. It uses the injected
 * activity for dialogs, intents and fragment transactions, and shared preferences for the
 * wifi-only setting. toEpisodePlayer checks the setting, toPlayer falls back to comments when the
 * player cannot start, and destroy releases the activity.
 */
package code.presentation.episodes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import code.app.model.Episode;
import code.logic.utils.Destroyable;
import code.presentation.comment.CommentDialogFragment;
import code.presentation.comment.CommentFragment;
import code.presentation.episodeplayer.EpisodePlayerActivity;
import code.util.API;
import code.util.ConnectionUtil;

import com.animetube.vid.R;

import javax.inject.Inject;

public class EpisodeListNavigator implements Destroyable {

    @Inject
    Activity activity;

    @Inject
    SharedPreferences preferences;

    @Inject
    EpisodeListNavigator() {
    }

    public void toEpisodePlayer(final Episode episode) {
        // The setting defaults to false, so playback is not gated until the user turns it on.
        boolean needConfirm = preferences.getBoolean(activity.getString(R.string.pref_key_video_player_wifi_only), false);
        if (needConfirm && !ConnectionUtil.isWifiConnected(activity)) {
            // When the setting is on and wifi is off: the positive button opens the system wifi
            // settings without playing, the neutral button clears the setting and plays, and
            // cancel does nothing.
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.message_wifi_warning)
                    .setPositiveButton(R.string.title_btn_turn_wifi, (dialog, which) -> {
                        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    })
                    .setNeutralButton(R.string.title_reset_video_wifi_setting, (dialog, which) -> {
                        preferences.edit().putBoolean(activity.getString(R.string.pref_key_video_player_wifi_only), false).apply();
                        toPlayer(episode);
                    })
                    .setNegativeButton(R.string.title_btn_cancel, null)
                    .show();
        } else {
            toPlayer(episode);
        }
    }

    private void toPlayer(Episode episode) {
        if (EpisodePlayerActivity.canStartPlayer(activity)) {
            EpisodePlayerActivity.startPlayer(activity, episode, "episode");
        } else {
            toComment(episode);
        }
    }

    public void toComment(Episode episode) {
        // Hosts that are not a FragmentActivity get no dialog, and the call does nothing.
        if (activity instanceof FragmentActivity) {
            String imageUrl = API.getImageUrl(episode.thumb);
            CommentDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), episode.uid, episode.title, imageUrl, CommentFragment.POST_TYPE_EPISODE);
        }
    }

    @Override
    public void destroy() {
        // Every navigation method reads activity, so none may run after destroy.
        this.activity = null;
    }
}
