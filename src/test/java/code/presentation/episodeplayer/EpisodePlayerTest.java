/*
 * Drives EpisodePlayerActivity end to end under Robolectric against the local backend. Each test
 * starts the app, loads an anime's episodes through the app's own loader, and opens the player
 * from the intent the app starts. It then plays the part of the frame page by calling the WebView
 * client's onPageFinished and handing the page HTML to the player's HTMLHANDLER interface. Time
 * moves forward by idling the main looper, which runs the player's delayed steps such as script
 * injection, the history lookup, auto-next and the video timeout. The player's ExoPlayer, read by
 * reflection, shows duration, position and state, and effects on the server are read back through
 * Parse queries.
 */
package code.presentation.episodeplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import code.AppLauncher;
import code.BaseActivity;
import code.app.model.Episode;
import code.datastore.EpisodeParseDataStore;
import code.logic.loader.DataLoader;
import code.logic.model.PagingData;

import com.animetube.vid.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseTestSupport;

import bolts.Task;

import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The player, opened from the started app with a seeded episode of the backend stand-in
 * (stubs/parse-server/start). Robolectric's WebView renders no page: the test hands the frame
 * page's HTML to the app's own script interface the way the page's injected script would.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodePlayerTest {

    @Test
    public void playsTheFramePagesVideoAndCountsTheView() {
        // The count is read before the player opens, so that the later wait can tell when it has
        // gone up.
        int viewsBefore = views("a05-s1");
        EpisodePlayerActivity player = openPlayer("a05", "a05-s1");

        // The SD server is the one loaded at first, and the frame URL carries the episode uid as
        // its e parameter.
        assertEquals("http://127.0.0.1:1337/frames/sd.html?e=a05-s1", loadedUrl(player));
        playFramePage(player);
        // The duration was read from the MP4 that the frame page names.
        assertEquals(30000, player(player).getDuration());
        // The count changes on the server asynchronously, so it is polled for up to 10 s.
        AppLauncher.idleUntil(() -> views("a05-s1") > viewsBefore, 10000);
        assertTrue(views("a05-s1") > viewsBefore);
    }

    @Test
    public void pickingTheHdServerLoadsTheHdFrame() {
        EpisodePlayerActivity player = openPlayer("a06", "a06-s1");

        click(player.findViewById(R.id.btnServers));
        // The server picker is the latest dialog, and its list is found by walking the dialog's
        // view tree.
        ListView servers = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        int hd = -1;
        // Picks the entry whose label ends in "(HD)"; if several match, the last one wins.
        for (int i = 0; i < servers.getCount(); i++) {
            if (servers.getItemAtPosition(i).toString().endsWith("(HD)")) hd = i;
        }
        servers.performItemClick(null, hd, hd);
        assertEquals("http://127.0.0.1:1337/frames/hd.html?e=a06-s1", loadedUrl(player));
        playFramePage(player);
    }

    @Test
    public void nextGoesToTheFollowingEpisode() {
        EpisodePlayerActivity player = openPlayer("a02", "a02-s1");
        // Waits until both seeded episodes of a02 are in the episode list, so Next has a following
        // episode to move to.
        AppLauncher.idleUntil(() -> player.recyclerView.getAdapter().getItemCount() == 2, 10000);

        click(player.btnNext);
        assertEquals("http://127.0.0.1:1337/frames/sd.html?e=a02-s2", loadedUrl(player));
        // The toolbar title starts with the episode number, so "#2 - " confirms the move to the
        // second episode.
        assertTrue(player.toolbar.getTitle().toString().startsWith("#2 - "));
    }

    @Test
    public void reopeningOffersTheSavedPosition() {
        // Turns on asking before resuming, so reopening shows a prompt instead of resuming
        // silently, and sets the finish mark time to 5.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(string(R.string.pref_key_video_player_continue_position_ask_first), true)
                .putLong(string(R.string.pref_key_video_player_mark_finish_time), 5)
                .apply();
        // Both players are opened from this one main activity.
        BaseActivity main = (BaseActivity) AppLauncher.startApp();
        ActivityController<EpisodePlayerActivity> first = openPlayer(main, "a03", "a03-s1");
        playFramePage(first.get());
        // Plays for 12 s, which is why the prompt below shows 00:12.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        click(first.get().findViewById(R.id.btnPause));
        long saved = player(first.get()).getCurrentPosition();
        // The first player is taken through pause, stop and destroy before the second one opens,
        // so whatever it saves on the way out is already in place.
        first.pause().stop().destroy();

        EpisodePlayerActivity player = openPlayer(main, "a03", "a03-s1").get();
        // The player looks the history up a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The prompt is picked out of the shown dialogs by its type, polled for up to 10 s.
        AppLauncher.idleUntil(() -> AppLauncher.shownDialog(dialog -> dialog instanceof AlertDialog) != null, 10000);
        AlertDialog ask = (AlertDialog) AppLauncher.shownDialog(dialog -> dialog instanceof AlertDialog);
        assertEquals(player.getString(R.string.message_ask_continue_playing, "00:12"),
                ((TextView) ask.findViewById(R.id.alertTitle)).getText().toString());
        // Accepting the prompt seeks the new player to the exact position read from the first one.
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(saved, player(player).getCurrentPosition());
    }

    @Test
    public void fastForwardUsesTheChangedSkipTime() {
        EpisodePlayerActivity player = openPlayer("a04", "a04-s1");
        playFramePage(player);

        click(player.findViewById(R.id.btnMoreOptions));
        // The more-options menu is a popup window, not a dialog, so its list is taken from the
        // application's latest popup.
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getCount(); i++) {
            if (menu.getItemAtPosition(i).toString().equals(player.getString(R.string.menu_player_settings))) {
                // The player settings item is matched by its label from the string resource.
                menu.performItemClick(null, i, i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The settings dialog is a fragment, looked up by the tag of its class name.
        VideoSettingsDialog settings = (VideoSettingsDialog) player.getSupportFragmentManager()
                .findFragmentByTag(VideoSettingsDialog.class.getName());
        View skipTime = settings.getDialog().getWindow().getDecorView();
        TextView title = findText(skipTime, player.getString(R.string.pref_title_video_player_skip_time));
        ((View) title.getParent().getParent()).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        // The value 20 produces a 20000 ms jump on fast-forward below.
        find(input.getWindow().getDecorView(), EditText.class).setText("20");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        long position = player(player).getCurrentPosition();
        click(player.findViewById(R.id.btnFF));
        // A single press moves the position forward by exactly the new skip time.
        assertEquals(position + 20000, player(player).getCurrentPosition());
    }

    @Test
    public void playingToTheEndMovesOnToTheNextEpisode() {
        EpisodePlayerActivity player = openPlayer("a02", "a02-s1");
        AppLauncher.idleUntil(() -> player.recyclerView.getAdapter().getItemCount() == 2, 10000);
        playFramePage(player);

        // 30 s of media, then auto-next (on by default) moves on 2 s after the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(33));
        // The next episode's SD frame is now loaded.
        assertEquals("http://127.0.0.1:1337/frames/sd.html?e=a02-s2", loadedUrl(player));
    }

    @Test
    public void fastForwardToTheEndPausesThereAndStaysOnTheEpisode() {
        EpisodePlayerActivity player = openPlayer("a02", "a02-s1");
        AppLauncher.idleUntil(() -> player.recyclerView.getAdapter().getItemCount() == 2, 10000);
        playFramePage(player);

        // 30 s of media, 10 s a press.
        for (int press = 0; press < 3; press++) {
            click(player.findViewById(R.id.btnFF));
        }
        // The third 10 s press would pass the end, so the position stops exactly at the duration.
        assertEquals(player(player).getDuration(), player(player).getCurrentPosition());
        // Three seconds is longer than the 2 s auto-next delay, yet the player stays ended and the
        // title still shows episode 1, so reaching the end by fast-forward does not trigger
        // auto-next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Player.STATE_ENDED, player(player).getPlaybackState());
        assertTrue(player.toolbar.getTitle().toString().startsWith("#1 - "));
    }

    @Test
    public void aReportSavesAReportRow() throws Exception {
        EpisodePlayerActivity player = openPlayer("a07", "a07-s1");

        // The report dialog lists reasons, and the all-videos-fail option is found by its text.
        click(player.findViewById(R.id.btnReport));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                player.getString(R.string.btn_all_videos_fail)).performClick();
        ParseObject[] report = new ParseObject[1];
        // Each poll starts a new local-datastore query, whose callback fills report[0]
        // asynchronously, so a later poll sees the row once it has an object id.
        AppLauncher.idleUntil(() -> {
            ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("Report").fromLocalDatastore()
                    .whereEqualTo("episodeUid", "a07-s1").whereEqualTo("reason", "episode_all_videos_fail");
            query.getFirstInBackground((row, e) -> report[0] = row);
            return report[0] != null && report[0].getObjectId() != null;
        }, 10000);
        // Saved on the server, which gave the row its id.
        assertNotNull(report[0].getObjectId());
        // The row also records the report type and the anime uid of the episode.
        assertEquals("episode", report[0].getString("type"));
        assertEquals("a07", report[0].getString("animeUid"));
    }

    @Test
    public void aReportTheServerNeverGotShowsTheErrorAndCanBeSentAgain() {
        EpisodePlayerActivity player = openPlayer("a07", "a07-s1");

        // With the backend unreachable, sending the report fails and the player shows its generic
        // error toast.
        ParseTestSupport.setBackendReachable(false);
        click(player.findViewById(R.id.btnReport));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                player.getString(R.string.btn_all_videos_fail)).performClick();
        String error = "An error has occurred. Please try again!";
        AppLauncher.idleUntil(() -> ShadowToast.showedToast(error), 10000);
        assertTrue(ShadowToast.showedToast(error));
        // After the failed send, no report row is pinned on the device.
        Task<Integer> pinned = pinnedReport("a07-s1").countInBackground();
        AppLauncher.idleUntil(pinned::isCompleted, 10000);
        assertEquals(0, (int) pinned.getResult());

        // Once the backend is reachable again, the same report action succeeds and the pinned row
        // receives a server id.
        ParseTestSupport.setBackendReachable(true);
        click(player.findViewById(R.id.btnReport));
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                player.getString(R.string.btn_all_videos_fail)).performClick();
        ParseObject[] report = new ParseObject[1];
        AppLauncher.idleUntil(() -> {
            pinnedReport("a07-s1").getFirstInBackground((row, e) -> report[0] = row);
            return report[0] != null && report[0].getObjectId() != null;
        }, 10000);
        assertNotNull(report[0].getObjectId());
    }

    @Test
    public void aFramePageWithoutVideoEndsInRetryAfterTheTimeout() {
        EpisodePlayerActivity player = openPlayer("a08", "a08-s1");

        // The page finishes with no video: the script runs 3 s later, and the HTML it hands over
        // holds only an empty player div.
        shadowOf(player.webView).getWebViewClient().onPageFinished(player.webView, loadedUrl(player));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        processHtml(player, "<html><body><div id=\"player\"></div></body></html>");
        // Just after the empty page the retry button is still hidden. Ten seconds later the player
        // gives up, shows retry and toasts that the video source was removed.
        assertEquals(View.GONE, player.btnRetry.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, player.btnRetry.getVisibility());
        assertEquals(player.getString(R.string.message_video_source_removed), ShadowToast.getTextOfLatestToast());
    }

    /** Starts the app, loads the anime's episodes as the app does and opens the player on one. */
    static EpisodePlayerActivity openPlayer(String animeUid, String episodeUid) {
        return openPlayer((BaseActivity) AppLauncher.startApp(), animeUid, episodeUid).get();
    }

    static ActivityController<EpisodePlayerActivity> openPlayer(BaseActivity main, String animeUid,
            String episodeUid) {
        // The loader comes from the main activity's view component, the same one the app uses for
        // its episode list.
        DataLoader<Episode> loader = main.getViewComponent().animeEpisodesLoader();
        // Loads the anime's episodes with a page size of 200. The onError below turns any loader
        // failure into a test failure.
        loader.setLoaderParams(animeUid, null, 200);
        List<Episode> episodes = new ArrayList<>();
        loader.load(new DataLoader.DataListLoaderListener<Episode>() {
            @Override
            public void onDataLoaded(PagingData<Episode> data, PagingData<Episode> dataList) {
                episodes.addAll(data.getItems());
            }

            @Override
            public void onError(Throwable error) {
                throw new AssertionError(error);
            }
        });
        // The listener fills the list from a callback, so the looper is idled until the first page
        // arrives.
        AppLauncher.idleUntil(() -> !episodes.isEmpty(), 10000);
        Episode episode = null;
        for (Episode item : episodes) {
            if (item.uid.equals(episodeUid)) episode = item;
        }
        // Fails with the episode uid as its message when the loaded page does not contain that
        // episode.
        assertNotNull(episodeUid, episode);

        EpisodePlayerActivity.startPlayer(main, episode, EpisodePlayerActivity.ARG_EPISODE);
        // Under Robolectric, startPlayer only records the intent, which is then taken from the
        // shadow to build and set up the player activity.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(EpisodePlayerActivity.class, intent).setup();
    }

    /**
     * What the WebView does with the frame page: the client's onPageFinished injects the script
     * 3 s later, and the script hands the page's HTML to the app's HTMLHANDLER interface. Then
     * waits until the player is READY.
     */
    static void playFramePage(EpisodePlayerActivity activity) {
        WebView webView = activity.webView;
        ShadowWebView shadow = shadowOf(webView);
        String url = shadow.getLastLoadedUrl();
        // Calling the client's onPageFinished directly takes the place of the page load that
        // Robolectric's WebView never performs.
        shadow.getWebViewClient().onPageFinished(webView, url);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After 3 s the injected script has been loaded as a javascript: URL that calls
        // HTMLHANDLER.processHtml.
        assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:window.HTMLHANDLER.processHtml("));
        // The frame page is fetched from the local server itself, so the player parses the real
        // HTML, including the MP4 it names.
        try (InputStream page = new URL(url).openStream()) {
            processHtml(activity, new String(page.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The player still has to fetch the MP4, so READY is polled for up to 10 s.
        AppLauncher.idleUntil(() -> player(activity).getPlaybackState() == Player.STATE_READY, 10000);
        assertEquals(Player.STATE_READY, player(activity).getPlaybackState());
    }

    /** Clicks, then runs what the click posted (the debounced click handlers wait for that). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Searches depth first and returns the first view of the type in child order, or null when
        // the tree has none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static TextView findText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view may carry the text, so the caller never acts on the wrong one; the text
        // doubles as the failure message.
        assertEquals(text, 1, views.size());
        return (TextView) views.get(0);
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Hands the HTML to the interface the player added to its WebView, as the page's script does. */
    static void processHtml(EpisodePlayerActivity activity, String html) {
        Object handler = shadowOf(activity.webView).getJavascriptInterface("HTMLHANDLER");
        try {
            // Looked up by name on the object's runtime class and made accessible, then invoked as
            // the page's script would call it.
            Method processHtml = handler.getClass().getMethod("processHtml", String.class);
            processHtml.setAccessible(true);
            processHtml.invoke(handler, html);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String loadedUrl(EpisodePlayerActivity activity) {
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    static SimpleExoPlayer player(Activity activity) {
        try {
            // Read by reflection from the activity's "player" field, which gives the live
            // ExoPlayer instance.
            Field field = EpisodePlayerActivity.class.getDeclaredField("player");
            field.setAccessible(true);
            return (SimpleExoPlayer) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The episode's view count on the server. */
    static int views(String episodeUid) {
        // A new store instance asks the server for the episode row, and the looper is idled until
        // it answers, for up to 10 s.
        TestObserver<ParseObject> observer = new EpisodeParseDataStore().getEpisode(episodeUid).test();
        AppLauncher.idleUntil(() -> !observer.values().isEmpty() || !observer.errors().isEmpty(), 10000);
        observer.assertNoErrors();
        return observer.values().get(0).getInt("views");
    }

    /** A new query for the episode's all-videos-fail report pinned on the device. */
    static ParseQuery<ParseObject> pinnedReport(String episodeUid) {
        // Built anew on each call, so each poll runs its own query.
        return new ParseQuery<ParseObject>("Report").fromLocalDatastore()
                .whereEqualTo("episodeUid", episodeUid).whereEqualTo("reason", "episode_all_videos_fail");
    }
}
