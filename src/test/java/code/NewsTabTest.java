/*
 * Robolectric tests of the news list on tab index 3 and the article page opened from its first
 * row. newsList selects the tab and waits for rows. open taps the first row and fetches the page
 * fragment by tag from the tab's fragment manager. unreadTag and views read the row's tag
 * visibility and the article's view count on the server. One test checks that opening marks the
 * article read locally and raises the server count; the other checks the share action's chooser
 * intent.
 */
package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import code.adapter.ListAdapter;
import code.app.model.Article;
import code.presentation.TabFragment;

import com.animetube.vid.R;
import com.parse.ParseException;
import com.parse.ParseQuery;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The news of the explore tab and the article page opened over it, against the backend stand-in
 * (stubs/parse-server/start).
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {

    @Test
    public void openingAnArticleMarksItReadAndCountsAViewOnTheServer() throws ParseException {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        RecyclerView list = newsList(main);
        Article article = (Article) ((ListAdapter<?>) list.getAdapter()).getItem(0);
        assertEquals(View.VISIBLE, unreadTag(list));
        // Baseline view count read from the server before the article is opened.
        int views = views(article);

        Fragment page = open(main, list);
        assertTrue(page.isAdded());
        // Opening records the article's id under the "news" key in the activity's
        // contentStateManager.
        assertTrue(main.contentStateManager.hasKey("news", article.id));
        // A short idle lets the list rebind the first row so its unread tag is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, unreadTag(list));
        // Other tests may count views of the same article at the same time.
        AppLauncher.idleUntil(() -> views(article) > views, 10000);
        assertTrue(views(article) > views);
    }

    @Test
    public void shareSendsTheArticleLink() {
        MainActivity main = (MainActivity) AppLauncher.startApp();
        RecyclerView list = newsList(main);
        Article article = (Article) ((ListAdapter<?>) list.getAdapter()).getItem(0);
        Fragment page = open(main, list);

        ((Toolbar) page.getView().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_share, 0);
        // Share starts a chooser that wraps the actual send intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The send intent carries the article's url as its text.
        assertEquals(article.url, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Shows the explore tab and waits for its first page of news. */
    private static RecyclerView newsList(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tabBar)).getTabAt(3).select();
        RecyclerView list = ((Fragment) main.getCurrentTab()).getView().findViewById(R.id.rvList);
        // Waits up to 10 s for the first page, then idles so the rows are laid out for
        // findViewHolderForAdapterPosition.
        AppLauncher.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    /** Taps the first article and returns the page it opens over the tab. */
    private static Fragment open(MainActivity main, RecyclerView list) {
        TabFragment tab = main.getCurrentTab();
        // Needs the first row laid out, which the idle in newsList provides.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return tab.manager().findFragmentByTag("ARTICLE_FRAGMENT_TAG");
    }

    /** The visibility of the unread tag on the first row. */
    private static int unreadTag(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivTag).getVisibility();
    }

    private static int views(Article article) {
        try {
            // Fetches the News object with the article's id from the server on every call and
            // reads its views field.
            return ParseQuery.getQuery("News").get(article.id).getInt("views");
        } catch (ParseException e) {
            // Rethrown unchecked so the method fits inside an idleUntil lambda and a failed fetch
            // fails the test.
            throw new AssertionError(e);
        }
    }
}
