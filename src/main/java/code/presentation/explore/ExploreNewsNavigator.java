/*
 * Opens ArticleDetailsFragment over the current tab's content area, using that tab's fragment
 * manager. toDetails quietly does nothing when there is no manager, when the manager's state is
 * already saved or it is destroyed, or when a details fragment with this tag already exists. That
 * last check means a second tap cannot stack a second details page.
 */
package code.presentation.explore;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import code.app.model.Article;
import code.presentation.TabActivity;
import code.presentation.TabFragment;

import javax.inject.Inject;

/**
 * Opens article details over the current tab
 */

public class ExploreNewsNavigator {

    private static final String ARTICLE_FRAGMENT_TAG = "ARTICLE_FRAGMENT_TAG";

    @Inject
    Activity activity;

    @Inject
    ExploreNewsNavigator() {}

    /**
     * activity must be a TabActivity, or the cast throws ClassCastException.
     */
    private TabFragment getTabFragment() {
        return ((TabActivity) activity)
                .getCurrentTab();
    }

    public void toDetails(Article article) {

        FragmentManager fragmentManager = getTabFragment().manager();
        if (fragmentManager == null) {
            return;
        }

        // Committing after the state is saved would throw IllegalStateException, so the open
        // request is dropped instead.
        if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return;
        }

        Fragment fragment = fragmentManager.findFragmentByTag(ARTICLE_FRAGMENT_TAG); //check if it is already added
        if (fragment != null) {
            return;
        }

        fragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(getTabFragment().contentOverContainerId(), ArticleDetailsFragment.instance(article), ARTICLE_FRAGMENT_TAG)
                .addToBackStack(article.id)
                .commit();
    }
}
