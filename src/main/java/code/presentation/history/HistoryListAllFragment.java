/*
 * Hosts the watch-history screen: a toolbar with back, delete-all and filter-by-anime actions, a
 * banner ad, and an interstitial shown on resume. The toolbar actions do not touch data
 * themselves; they look up the child fragment tagged "history_list" and, when it implements
 * HistoryListAction, call deleteAllHistory or filterByAnime on it. The banner follows the fragment
 * lifecycle, using pause and resume at SDK 23 and below and start and stop above it, and it is
 * destroyed along with the fragment. The chosen anime uid is kept here so the filter icon can be
 * tinted and the picker opened with the current choice.
 */
package code.presentation.history;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.ads.BannerAdContainerView;
import code.presentation.history.animepicker.HistoryAnimePickerDialog;

import com.quatera.lib.controller.AdInterstitialController;
import com.animetube.vid.R;
import com.google.android.exoplayer2.util.Util;

import java.util.Objects;

import javax.inject.Inject;

public class HistoryListAllFragment extends Fragment {
    @Inject
    AdInterstitialController adInterstitialController;

    @BindView(R.id.bannerAdContainer)
    BannerAdContainerView adView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Null means no anime filter is active; this value decides the tint of the toolbar icon.
     */
    private String filteredAnimeUid;

    public static HistoryListAllFragment instance() {
        return new HistoryListAllFragment();
    }

    // -------------------------------------- Life cycle ------------------------------------------
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_watched_history, container, false);
        ButterKnife.bind(this, view);
        // Injection runs inside onCreateView, so adInterstitialController is null until the view
        // has been created.
        inject();
        initView();
        return view;
    }

    // -------------------------------------- Life cycle ------------------------------------------
    @Override
    public void onPause() {
        super.onPause();
        // At SDK 23 and below the banner is paused and resumed here, while above it onStart and
        // onStop handle it, so each level gets exactly one pair of calls.
        if (Util.SDK_INT <= 23 && adView != null) {
            adView.onPause();
        }
    }

    // -------------------------------------- Life cycle ------------------------------------------
    @Override
    public void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23 && adView != null) {
            adView.onResume();
        }

        // An interstitial is requested on each resume while the fragment is attached to an
        // activity.
        if (adInterstitialController != null && getActivity() != null) {
            adInterstitialController.show(getActivity());
        }
    }

    // -------------------------------------- Life cycle ------------------------------------------
    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23 && adView != null) {
            adView.onStop();
        }
    }

    // -------------------------------------- Life cycle ------------------------------------------
    @Override
    public void onStart() {
        super.onStart();
        if (adView != null && Util.SDK_INT > 23) {
            adView.onStart();
        }
    }

    // -------------------------------------- Life cycle ------------------------------------------
    @Override
    public void onDestroy() {
        // The banner is destroyed and both ad references are dropped before super, so this
        // fragment holds neither afterwards.
        if (adView != null) {
            adView.onDestroy();
            adView = null;
        }

        adInterstitialController = null;
        super.onDestroy();
    }

    /**
     * Throws if the fragment is not attached to an activity, and the activity must be a
     * BaseActivity for the cast to succeed.
     */
    private void inject() {
        ((BaseActivity) Objects.requireNonNull(getActivity()))
                .getViewComponent()
                .inject(this);
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
        toolbar.setNavigationOnClickListener(this::onBackPressed);
        toolbar.inflateMenu(R.menu.menu_watched_history);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    private void onBackPressed(View view) {
        // Popping the back stack after the state has been saved throws IllegalStateException, so
        // clicks in that window, or while the fragment is detached or being removed, are ignored.
        if (isDetached() || isRemoving() || isStateSaved()) return;

        FragmentManager fragmentManager = getFragmentManager();

        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    private boolean onMenuItemClick(MenuItem item) {
        HistoryListAction actionView = getActionView();

        // Without the child list, both menu items are reported as unhandled.
        if (actionView == null) {
            return false;
        }

        switch (item.getItemId()) {
            case R.id.action_delete_all:
                confirmRemoveAllHistories(actionView);
                return true;
            case R.id.action_filter_anime:
                filterByAnime();
                return true;
            default: return false;
        }
    }

    /**
     * Only the positive button deletes; cancel just closes the dialog.
     */
    private void confirmRemoveAllHistories(HistoryListAction actionView) {
        if (getContext() == null) {
            return;
        }
        
        new AlertDialog.Builder(getContext(), R.style.AppTheme_Alert)
                .setTitle(R.string.title_remove_all_histories)
                .setMessage(R.string.message_clear_histories)
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
                    // Nothing to do
                })
                .setPositiveButton(R.string.btn_clear_all, (dialog, which) -> {
                    actionView.deleteAllHistory();
                })
                .show();
    }

    private void filterByAnime() {
        if (getActivity() == null) {
            return;
        }

        // The current uid is passed to the picker, and the callback looks up the child again when
        // it runs instead of capturing it now.
        HistoryAnimePickerDialog.create(getActivity())
                .show(filteredAnimeUid, (animeUid) -> {
                    HistoryListAction actionView = getActionView();
                    if (actionView == null) {
                        return;
                    }

                    // The uid is stored only when the child exists, so the icon tint and the list
                    // filter change together.
                    filteredAnimeUid = animeUid;
                    updateAnimeFilterState();
                    actionView.filterByAnime(animeUid);
                });
    }

    private void updateAnimeFilterState() {
        // Yellow marks an active filter and white means none; the menu icon's drawable is tinted
        // in place with SRC_ATOP.
        int color = getResources().getColor(filteredAnimeUid != null ? R.color.colorYellow : R.color.colorWhite);
        toolbar.getMenu().findItem(R.id.action_filter_anime).getIcon()
                .setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    private HistoryListAction getActionView() {
        // Returns null when the child is missing or does not implement HistoryListAction, and
        // callers treat that as nothing to do.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("history_list");

        if (fragment instanceof HistoryListAction) {
            return (HistoryListAction) fragment;
        }

        return null;
    }
}
