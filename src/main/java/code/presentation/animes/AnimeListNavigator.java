/*
 * Turns list actions into screen changes. It opens an anime's details on top of the current tab's
 * content, or it shows the comment dialog through the activity's support fragment manager. Both
 * paths read the injected activity. destroy clears that activity, after which toComment does
 * nothing because the instanceof test fails on null.
 */
package code.presentation.animes;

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
import code.presentation.comment.CommentFragment;
import code.util.API;

import java.util.Date;

import javax.inject.Inject;

public class AnimeListNavigator implements Destroyable {
    @Inject Activity activity;
    @Inject AnimeListNavigator() {}


    private TabFragment getTabFragment() {
        // Assumes the activity is a TabActivity; any other activity throws ClassCastException.
        return ((TabActivity) activity).getCurrentTab();
    }
    public void toAnimeDetails(Anime anime) {
        FragmentManager fm = getTabFragment().manager();
        // Committing a transaction after state is saved, or on a destroyed manager, throws
        // IllegalStateException, so the navigation is dropped instead.
        if (fm == null || fm.isStateSaved() || fm.isDestroyed()) {
            return;
        }

        // The tag is made unique per opening: uid 42 opened at time 1234 gives "42#1234". The same
        // anime can then be stacked twice with separate back stack entries.
        String tag = anime.uid + "#" + new Date().getTime();
        // The details fragment is added over the content container rather than replacing it, and
        // the back stack entry shares the tag, so Back removes only this fragment.
        fm.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(getTabFragment().contentOverContainerId(),
                        AnimeDetailsFragment.instance(anime), tag)
                .addToBackStack(tag)
                .commit();
    }
    
    public void toComment(Anime anime) {
    	if (activity instanceof FragmentActivity){
    		String image = API.getImageUrl(anime.image);
    		CommentDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), anime.uid, anime.title, image, CommentFragment.POST_TYPE_ANIME);
    	}
    }
    
    
    @Override
    public void destroy() {
        activity = null;
    }
}
