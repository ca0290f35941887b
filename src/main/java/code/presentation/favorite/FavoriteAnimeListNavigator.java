/*
 * Opens screens from the favorites list for the injected activity. Anime details and the full
 * history list are added as fragments over the current tab's content container, each with a
 * back-stack entry, and comments open in a dialog. The fragment routes require the activity to be
 * a TabActivity. destroy drops the activity reference, so no navigation method should be called
 * after it.
 */
package code.presentation.favorite;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import code.app.model.Anime;
import code.logic.utils.Destroyable;
import code.presentation.TabActivity;
import code.presentation.TabFragment;
import code.presentation.animedetails.AnimeDetailsFragment;
import code.presentation.comment.CommentDialogFragment;
import code.presentation.history.HistoryListAllFragment;
import code.util.API;

import java.util.Date;

import javax.inject.Inject;

public class FavoriteAnimeListNavigator implements Destroyable {

    @Inject
    Activity activity;

    @Inject
    public FavoriteAnimeListNavigator() {
    }

    private TabFragment getTabFragment() {
        // The tab is looked up on every call, so navigation goes to whichever tab is current at
        // that moment.
        return ((TabActivity) activity).getCurrentTab();
    }

    public void toAnimeDetails(Anime anime) {
        FragmentManager manager = getTabFragment().manager();
        // Skips the transaction when there is no manager, when its state is already saved (a
        // commit would throw) or when it is destroyed.
        if (manager == null
                || manager.isStateSaved()
                || manager.isDestroyed()) {
            return;
        }

        // The millisecond timestamp makes each tag unique, so opening the same anime twice pushes
        // two separate entries. add rather than replace leaves the list's fragment in place
        // underneath.
        String backStackName = anime.uid + "#" + (new Date().getTime());
        manager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(getTabFragment().contentOverContainerId(), AnimeDetailsFragment.instance(anime), backStackName)
                .addToBackStack(backStackName)
                .commit();
    }

    public void toHistoryList() {
        FragmentManager manager = getTabFragment().manager();
        if (manager == null
                || manager.isStateSaved()
                || manager.isDestroyed()) {
            return;
        }

        // The name is fixed, so repeated opens share one tag while still stacking separate
        // back-stack entries.
        String backStackName = "history_list_favorite";
        manager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(getTabFragment().contentOverContainerId(), HistoryListAllFragment.instance(), backStackName)
                .addToBackStack(backStackName)
                .commit();
    }

    public void toComment(Anime anime) {
        // Does nothing if the activity is not a FragmentActivity.
        if (activity instanceof FragmentActivity) {
            String imageUrl = API.getImageUrl(anime.image);
            CommentDialogFragment.show(
                    ((FragmentActivity) activity).getSupportFragmentManager(),
                    anime.uid,
                    anime.title,
                    imageUrl,
                    "anime");
        }
    }

    @Override
    public void destroy() {
        activity = null;
    }
}
