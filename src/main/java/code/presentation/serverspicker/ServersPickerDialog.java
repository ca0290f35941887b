/*
 * Shows a bottom sheet with one single-choice row per server, titled from the activity's string
 * resources, and reports the picked row's frame URL and HD flag to the caller's listener. The
 * dialog object holds only the activity, and each show call builds a new sheet, list and adapter.
 */
package code.presentation.serverspicker;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.animetube.vid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the servers of an episode, with the current one checked.
 */
public class ServersPickerDialog {

    public interface ResultListener {
        void onResult(String frameUrl, boolean isHD);
    }

    private final Activity activity;

    private ServersPickerDialog(Activity activity) {
        this.activity = activity;
    }

    public static ServersPickerDialog create(Activity activity) {
        return new ServersPickerDialog(activity);
    }

    /**
     * Picking a row closes the sheet and hands its frame to the listener.
     */
    public void show(List<ServerItem> servers, String currentFrameUrl, ResultListener listener) {
        List<String> titles = new ArrayList<>();
        for (ServerItem server : servers) {
            // Rows are numbered from one, so serverIndex 0 shows as server 1; the host name and an
            // HD or SD label follow.
            titles.add(activity.getString(R.string.server_title, server.serverIndex + 1, server.name,
                    activity.getString(server.isHD ? R.string.server_quality_hd : R.string.server_quality_sd)));
        }

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        ListView listView = new ListView(activity);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, titles));
        // Every row whose frame URL equals the current one gets checked. A row with a null frame
        // URL is never checked, and a null current URL checks none.
        for (int i = 0; i < servers.size(); i++) {
            if (servers.get(i).frameUrl != null && servers.get(i).frameUrl.equals(currentFrameUrl)) {
                listView.setItemChecked(i, true);
            }
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            // The clicked position indexes servers directly, which holds because the titles were
            // built in the same order as the servers.
            ServerItem server = servers.get(position);
            listener.onResult(server.frameUrl, server.isHD);
        });
        dialog.setContentView(listView);
        dialog.show();
    }
}
