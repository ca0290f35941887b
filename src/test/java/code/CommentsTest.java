package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import code.app.model.Anime;
import code.app.model.AppConfig;
import code.presentation.animedetails.AnimeDetailsFragment;
import code.presentation.comment.CommentDialogFragment;
import code.presentation.comment.CommentFragment;
import code.util.API;

import com.animetube.vid.R;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import bolts.Task;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/**
 * The comment tab and sheet hand their WebView the thread of their anime, and the comment
 * requests that WebView makes are counted by the backend stand-in (stubs/parse-server/start).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @Test
    public void theCommentsTabOfTheDetailsLoadsTheThreadOfThatAnime() {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        // Searches only views that are shown, below the animes tab's container, so a hidden view
        // with the same id is skipped.
        RecyclerView list = shown(main.findViewById(R.id.tabAnimesContainer), R.id.rvList);
        // Waits up to 10 s for the first rows; the tap below needs a bound holder at position 0,
        // and findViewHolderForAdapterPosition returns null until there is one.
        AppLauncher.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The list handles a tap 300 ms after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // Keeps the last AnimeDetailsFragment in the current tab's manager; if there is none,
        // details stays null and the next step throws.
        AnimeDetailsFragment details = null;
        for (Fragment f : main.getCurrentTab().manager().getFragments()) {
            if (f instanceof AnimeDetailsFragment) details = (AnimeDetailsFragment) f;
        }
        // The anime the details show, under the argument key "view_anime"; its uid must appear in
        // both the thread URL and the thread identifier.
        Anime anime = (Anime) details.getArguments().getSerializable("view_anime");
        // The details build their tabs half a second after opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Tab 3 is expected to be the comments tab; startsWith lets the label carry text after the
        // word.
        TabLayout.Tab tab = ((TabLayout) details.getView().findViewById(R.id.tabAnimeInfo)).getTabAt(3);
        assertTrue(tab.getText().toString().startsWith("COMMENTS"));
        tab.select();
        // With a condition that is never true, this just runs the looper for the whole 200 ms so
        // the pager can build the selected page.
        AppLauncher.idleUntil(() -> false, 200);
        ViewPager pager = details.getView().findViewById(R.id.vpAnimeInfo);

        // The pager can hold more than one page; searching only shown views picks the selected
        // page's WebView.
        WebView webView = shown(pager, R.id.webViewDisqus);
        // Robolectric records the last loadDataWithBaseURL call, so its base URL and HTML can be
        // checked without rendering.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(webView).getLastLoadDataWithBaseURL();
        String shortName = main.appConfigManager.getCachedConfig().disqusShortName;
        assertEquals("https://" + shortName + ".disqus.com/", page.baseUrl);
        // Passing page.data as the message prints the HTML when the check fails. For uid a58 the
        // page must hold "this.page.url = '<thread url>/anime/a58'".
        assertTrue(page.data, page.data.contains(
                "this.page.url = '" + API.getDisqusThreadUrl() + "/anime/" + anime.uid + "'"));
        assertTrue(page.data.contains("this.page.identifier = '" + anime.uid + "'"));
        assertTrue(page.data.contains("https://" + shortName + ".disqus.com/embed.js"));
    }

    @Test
    public void aCreatedThenARemovedCommentChangeTheAnimesCountOnTheServer() {
        // Built directly, without the splash, since this test needs only the cached config's URLs
        // and a sheet.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No other test touches this anime's comment count.
        String uid = "a58";
        // The count before any request is the baseline the create must raise.
        int before = totalComments("Anime", uid);
        WebView webView = openSheet(main, uid);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        AppConfig config = main.appConfigManager.getCachedConfig();

        // Hands the client the URL the page would fetch to create a comment; the test then expects
        // the backend count for this anime to rise.
        client.shouldInterceptRequest(webView, request("https://disqus.com/api/3.0/" + config.disqusCreateUrl));
        // An array so the lambda can store each count it reads; the assertion then checks the last
        // one read.
        int[] count = {before};
        AppLauncher.idleUntil(() -> (count[0] = totalComments("Anime", uid)) > before, 10000);
        assertTrue(count[0] > before);

        // The remove is measured against the raised count, not the first one: with 4 before and 5
        // after the create, the remove must bring it below 5.
        int created = count[0];
        client.shouldInterceptRequest(webView, request("https://disqus.com/api/3.0/" + config.disqusRemoveUrl));
        AppLauncher.idleUntil(() -> (count[0] = totalComments("Anime", uid)) < created, 10000);
        assertTrue(count[0] < created);
    }

    @Test
    public void theFileChooserOpensOnlyOnceTheStoragePermissionIsGranted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = openSheet(main, "a58");
        // The chooser returns this very intent, so assertSame below can check that exactly this
        // object is started.
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, chooserParams(picker));
        // Gives the main looper 100 ms to run the chooser handling and the permission request.
        AppLauncher.idleUntil(() -> false, 100);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Only the permission request is shown yet, not the picker.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        // Robolectric's getNextStartedActivity removes the intent it returns, so null here means
        // nothing else was started.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The shadow application must also hold the grant, so that a permission check after the
        // result passes.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The exact picker intent is started, not a copy or a wrapping chooser intent.
        assertSame(picker, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRefusedStoragePermissionAnswersTheFileChooserWithNoFile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = openSheet(main, "a58");
        // Collects every value handed to the callback; one null value tells the page that no file
        // was chosen.
        List<Uri[]> answers = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, answers::add,
                chooserParams(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")));
        AppLauncher.idleUntil(() -> false, 100);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // No grantPermissions call here, so only the denied result is reported.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
    }

    @Test
    public void turningTheDeviceWithTheSheetOpenShowsNoInterstitial() {
        Activity main = AppLauncher.startApp();
        openSheet((MainActivity) main, "a58");
        // The first tab asked for an interstitial as it showed, and so does each recreated screen;
        // the fourth request would show one.
        for (int turn = 0; turn < 2; turn++) {
            // recreate replaces the activity; the new one is found among the resumed activities,
            // because main still refers to the destroyed one.
            main.recreate();
            AppLauncher.idleUntil(() -> false, 200);
            for (Activity resumed : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
                if (resumed instanceof MainActivity) main = resumed;
            }
        }
        // Advances the looper clock 2 s so that any delayed dialog posted by the new screens would
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The sheet survives the recreations under its tag, the anime's uid.
        assertNotNull(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("a58"));
        // Only an AlertDialog with the message "Advertisement" counts, so other dialogs shown
        // meanwhile do not fail the test.
        assertNull(AppLauncher.shownDialog(dialog -> dialog instanceof AlertDialog
                && "Advertisement".contentEquals(shadowOf((AlertDialog) dialog).getMessage())));
    }

    /**
     * What the WebView hands its chrome client when the page asks for an image: a chooser whose
     * intent is the picker.
     */
    private static WebChromeClient.FileChooserParams chooserParams(Intent picker) {
        // Mode, accept types and intent agree with an image picker; title and filename hint are
        // null.
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return picker; }
        };
    }

    /**
     * Opens the comment sheet of an anime, as a tap on a row's comment area does; returns its
     * WebView.
     */
    private static WebView openSheet(MainActivity main, String uid) {
        // The sheet is added under the tag uid, which is how the lookup two lines below finds it.
        CommentDialogFragment.show(main.getSupportFragmentManager(), uid, uid, null, "anime");
        AppLauncher.idleUntil(() -> false, 200);
        CommentDialogFragment sheet = (CommentDialogFragment) main.getSupportFragmentManager().findFragmentByTag(uid);
        // The CommentFragment lives in the sheet's child fragment manager, in its R.id.content
        // container, not in the activity's manager.
        CommentFragment comments = (CommentFragment) sheet.getChildFragmentManager().findFragmentById(R.id.content);
        return comments.getView().findViewById(R.id.webViewDisqus);
    }

    /**
     * The first view with this id that shows on the screen, below root.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View root, int id) {
        // Pre-order depth-first search: a view with the id that is not shown is passed over, but
        // its children are still searched; null when nothing matches.
        if (root.getId() == id && root.isShown()) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = shown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int totalComments(String className, String uid) {
        // Reads the first row of the class whose uid field matches, through the app's Parse
        // client.
        Task<ParseObject> task = ParseQuery.getQuery(className).whereEqualTo("uid", uid).getFirstInBackground();
        AppLauncher.idleUntil(task::isCompleted, 10000);
        // Turns a failed query into an AssertionError that carries the cause.
        if (task.getError() != null) throw new AssertionError(task.getError());
        return task.getResult().getInt("totalComments");
    }

    /**
     * A GET request for the URL, as the WebView hands it to its client.
     */
    private static WebResourceRequest request(String url) {
        // A subresource GET with no gesture, redirect or headers.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
