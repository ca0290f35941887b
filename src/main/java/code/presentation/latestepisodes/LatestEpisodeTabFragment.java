/*
 * Hosts the latest-episodes tab: a toolbar, a banner ad, an options button and one child list
 * fragment chosen from four filters. The chosen filter string serves three roles: it is the child
 * fragment's tag, the key passed to EpisodeListFragment.instance, and the value saved to
 * SharedPreferences, so the choice is restored on the next launch. onCreateView binds views,
 * injects dependencies and then restores the saved filter, in that order. The toolbar's mark-all
 * action asks for confirmation and then forwards to whichever child list implements
 * EpisodesListAction. The banner follows the fragment lifecycle and tab visibility, and each
 * activation of the tab asks the interstitial controller to show an ad.
 */
package code.presentation.latestepisodes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.BaseActivity;
import code.ads.BannerAdContainerView;
import code.presentation.BaseTabFragment;
import code.presentation.episodes.EpisodeListFragment;

import com.quatera.lib.controller.AdInterstitialController;
import com.animetube.vid.R;
import com.google.android.exoplayer2.util.Util;

import java.util.Objects;

import javax.inject.Inject;

public class LatestEpisodeTabFragment extends BaseTabFragment {

    public static final String TAG = "LatestEpisodeTab";
    /**
     * Preference key under which the last chosen filter string is stored.
     */
    private static final String LAST_SELECTED_EPISODES_LIST_OPTION = "LAST_SELECTED_EPISODES_LIST_OPTION";

    @BindView(R.id.bannerAdContainer)
    BannerAdContainerView adView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btnLatestOptions)
    Button btnLatestOptions;

    /**
     * Both injected fields are filled by inject() from the activity's view component, and
     * preferences must be set before setupView reads the saved filter.
     */
    @Inject
    AdInterstitialController adInterstitialController;
    @Inject
    SharedPreferences preferences;

    /**
     * Tag of the shown list fragment, committed or restored. It stays empty until setupView
     * runs, so markAllWatched finds nothing before that.
     */
    private String currentListType = "";

    /**
     * Takes no arguments because the filter comes from preferences, not from a bundle.
     */
    public static LatestEpisodeTabFragment instance() {
        return new LatestEpisodeTabFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here. Views must be bound before setupView touches the toolbar and button,
        // and inject must run before setupView reads preferences.
        View contentView = inflater.inflate(R.layout.tab_episodes_layout, container, false);
        ButterKnife.bind(this, contentView);

        inject();
        setupView();

        return contentView;
    }

    @Override
    public void onDestroy() {
        // Clearing the controller stops onTabActive from showing an interstitial after
        // destruction.
        adInterstitialController = null;
        // The banner is destroyed once, then the reference is dropped so later lifecycle calls
        // skip it.
        if (adView != null) {
            adView.onDestroy();
            adView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and lower the banner follows pause and resume. Above 23 it follows stop and
        // start instead, so each device drives only one pair.
        if(Util.SDK_INT <= 23 && adView != null)
            adView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if(Util.SDK_INT <= 23 && adView != null)
            adView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(Util.SDK_INT > 23 && adView != null)
            adView.onStop();

    }

    @Override
    public void onStart() {
        super.onStart();
        if(adView != null && Util.SDK_INT > 23)
            adView.onStart();
    }

    @Override
    public int contentOverContainerId() {
        return R.id.tabContentOver;
    }

    @Override
    public void onTabActive(boolean active) {
        // Every activation of the tab asks the controller to show an interstitial. This is skipped
        // after onDestroy or while the fragment has no activity.
        if(active && adInterstitialController != null && getActivity() != null)
            adInterstitialController.show(getActivity());

        // Tab visibility pauses and resumes the banner on every API level, independent of the
        // split used by the lifecycle callbacks.
        if (adView != null) {
            if (active) {
                adView.onResume();
            } else {
                adView.onPause();
            }
        }
    }

    @Override
    public FragmentManager manager() {
        // Returns null when the fragment is not added, is detached or removing, or has saved its
        // state, since committing a transaction after state is saved throws. Callers must handle
        // null.
        if(!isAdded() || isStateSaved() || isDetached() || isRemoving())
            return null;

        return getChildFragmentManager();
    }

    @OnClick(R.id.btnLatestOptions)
    void onShowLatestOptionsMenu(View v) {
        // Without a context there is nothing to theme the popup with.
        if (getContext() == null)
            return;

        // The wrapper applies the popup style to the menu.
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(getContext(), R.style.AppTheme_PopupMenu), v);
        popupMenu.inflate(R.menu.new_episodes_options_menu);
        popupMenu.setOnMenuItemClickListener(this::onPopupMenuItemClick);

        popupMenu.show();
    }

    private void setupView() {
        toolbar.inflateMenu(R.menu.new_episodes_menu);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        // The stored filter, or the all-episodes default, drives both the child list and the
        // button label.
        String lastSelectedOption = getLastSelectedOption();
        setEpisodesListFragment(lastSelectedOption);
        updateOptionTitle(lastSelectedOption);
    }

    /**
     * Requires the host activity to be a BaseActivity; requireNonNull throws if the fragment has
     * no activity.
     */
    private void inject() {
        ((BaseActivity) Objects.requireNonNull(getActivity()))
                .getViewComponent()
                .inject(this);
    }

    private boolean onMenuItemClick(MenuItem item) {
        // Only the mark-all action is handled; returning false leaves other items unconsumed.
        if (item.getItemId() == R.id.action_mark_all_watched) {
            onMarkAllWatched();
            return true;
        }
        return false;
    }

    private void onMarkAllWatched() {
        if (getContext() == null)
            return;

        // Cancel does nothing; only confirming calls markAllWatched.
        new AlertDialog.Builder(getContext(), R.style.AppTheme_Alert)
                .setTitle(R.string.title_mark_all_watched_confirm)
                .setMessage(R.string.message_mark_episodes_watched_confirm)
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> {})
                .setPositiveButton(R.string.btn_mark_watched, (dialog, which) -> markAllWatched())
                .show();
    }

    private boolean onPopupMenuItemClick(MenuItem item) {
        // Each filter swaps the list, relabels the button and persists the choice, using one
        // string as tag, list key and stored value. Unknown item ids return false.
        switch (item.getItemId()) {
            case R.id.menu_item_episodes_subbed_only:
                setEpisodesListFragment("LATEST EPISODES BY SUBBED ANIMES");
                updateOptionTitle("LATEST EPISODES BY SUBBED ANIMES");
                saveSelectOption("LATEST EPISODES BY SUBBED ANIMES");
                return true;
            case R.id.menu_item_episodes_dubbed_only:
                setEpisodesListFragment("LATEST EPISODES BY DUBBED ANIMES");
                updateOptionTitle("LATEST EPISODES BY DUBBED ANIMES");
                saveSelectOption("LATEST EPISODES BY DUBBED ANIMES");
                return true;
            case R.id.menu_item_episodes_favorite:
                setEpisodesListFragment("LATEST EPISODES BY FAVORITE ANIMES");
                updateOptionTitle("LATEST EPISODES BY FAVORITE ANIMES");
                saveSelectOption("LATEST EPISODES BY FAVORITE ANIMES");
                return true;
            case R.id.menu_item_episodes_all:
                setEpisodesListFragment("LATEST EPISODES");
                updateOptionTitle("LATEST EPISODES");
                saveSelectOption("LATEST EPISODES");
                return true;
        }
        return false;
    }

    private void saveSelectOption(String option) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(LAST_SELECTED_EPISODES_LIST_OPTION, option).apply();
    }

    private String getLastSelectedOption() {
        // Falls back to the all-episodes filter when nothing has been saved yet.
        return preferences.getString(LAST_SELECTED_EPISODES_LIST_OPTION, "LATEST EPISODES");
    }

    private void updateOptionTitle(String option) {
        // Starting from the all-episodes title means any unrecognized string still gets a label.
        // For example, the dubbed filter string maps to new_episodes_dubbed_option.
        int titleId = R.string.new_episodes_all_option;

        if (option.equals("LATEST EPISODES BY FAVORITE ANIMES"))
            titleId = R.string.new_episodes_favorite_option;
        else if (option.equals("LATEST EPISODES BY SUBBED ANIMES"))
            titleId = R.string.new_episodes_subbed_option;
        else if (option.equals("LATEST EPISODES BY DUBBED ANIMES"))
            titleId = R.string.new_episodes_dubbed_option;
        else if (option.equals("LATEST EPISODES"))
            titleId = R.string.new_episodes_all_option;

        btnLatestOptions.setText(titleId);
    }

    private void setEpisodesListFragment(String option) {
        // Example: picking the subbed filter twice finds its fragment by tag the second time and
        // commits nothing. Switching to dubbed then commits a new list tagged with the dubbed
        // string.
        FragmentManager fm = getChildFragmentManager();
        Fragment currentFragment = fm.findFragmentByTag(option);

        // Set before the check, so a list restored under its tag after a rotation counts as shown.
        currentListType = option;
        if (currentFragment != null)
            return;

        // replace removes the current list from listContainer, and the option string becomes the
        // tag that both this method and markAllWatched look up.
        fm.beginTransaction()
                .replace(R.id.listContainer, EpisodeListFragment.instance(option), option)
                .commit();
    }

    private void markAllWatched() {
        FragmentManager fm = getChildFragmentManager();
        Fragment currentFragment = fm.findFragmentByTag(currentListType);

        // Nothing happens if no child carries the current tag or if that child does not implement
        // EpisodesListAction.
        if (currentFragment == null || !(currentFragment instanceof EpisodesListAction))
            return;

        ((EpisodesListAction) currentFragment).onMarkAllWatched();
    }
}
