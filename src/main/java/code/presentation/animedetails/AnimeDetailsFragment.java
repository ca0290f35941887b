/*
 * Shows one anime's details screen: a toolbar with favorite, report and mark-all-watched actions,
 * a header image, a play button and a tabbed pager built by AnimeDetailsPagerAdapter. The anime
 * arrives as a serialized argument read in onAttach, so the fragment must be made with instance().
 * onCreateView binds views, injects dependencies from the activity's view component, sets up the
 * views and then hands itself and the anime to AnimeDetailsPresenter, which handles play,
 * favorite, report and mark-watched actions and calls back through AnimeDetailsView. The favorite
 * icon colour follows FavoriteAnimeStateList, refreshed by a FavoriteAnimeStateSubscription
 * listener that onDestroy removes.
 */
package code.presentation.animedetails;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.BaseActivity;
import code.app.model.Anime;
import code.app.subscription.FavoriteAnimeStateSubscription;
import code.presentation.episodeplayer.EpisodePlayerActivity;
import code.presentation.episodes.EpisodeListView;
import code.presentation.viewcustom.BottomDialog;
import code.presentation.viewcustom.DialogInputUtil;
import code.util.API;
import code.util.DeviceUtil;
import code.util.FavoriteAnimeStateList;

import com.quatera.lib.controller.AdInterstitialController;
import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.agera.Updatable;

import java.util.Objects;

import javax.inject.Inject;

public class AnimeDetailsFragment extends Fragment implements AnimeDetailsView {

    /**
     * Bundle key under which instance() stores the anime and updateAnime() replaces it, so a
     * recreated fragment reads the latest value in onAttach.
     */
    private static final String ARG_ANIME = "view_anime";

    public static final String TAG = "Anime Details";

    /**
     * Set in onAttach and replaced by updateAnime; initView and initPresenter use it directly, so
     * it must be non-null by the time onCreateView runs.
     */
    private Anime anime;
    /**
     * Created only inside the delayed pager setup in initView, so it stays null for the first half
     * second and gotoEpisode does nothing until then.
     */
    AnimeDetailsPagerAdapter adapter;

    @Inject
    AdInterstitialController adInterstitialController;
    @Inject
    FavoriteAnimeStateList favoriteAnimeStateList;

    @Inject
    AnimeDetailsPresenter presenter;
    @Inject
    FavoriteAnimeStateSubscription favoriteAnimeStateSubscription;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tabAnimeInfo)
    TabLayout    tabLayout;
    @BindView(R.id.vpAnimeInfo)
    ViewPager    viewPager;

    /**
     * Kept in a field so unsubscribeAll in onDestroy receives the very object that subscribeAll in
     * initView registered.
     */
    private final Updatable favoriteStateUpdate = () -> onUpdateFavoriteState();

    /**
     * Stores the anime as a Serializable argument, which Android keeps when it recreates the
     * fragment.
     */
    public static AnimeDetailsFragment instance(Anime anime) {
        AnimeDetailsFragment fragment = new AnimeDetailsFragment();
        Bundle               args     = new Bundle();
        args.putSerializable(ARG_ANIME, anime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            // Reading the argument here means the anime is set before onCreateView runs.
            this.anime = (Anime) args.getSerializable(ARG_ANIME);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the interstitial one second after each resume; the checks run when the delay ends,
        // because by then the fragment may have left its activity or onDestroy may have cleared
        // the controller.
        new Handler().postDelayed(() -> {
            if (adInterstitialController != null && getActivity() != null) {
                adInterstitialController.show(getActivity());
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed and dropped first, so the null checks in the report callbacks
        // skip work after destruction.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (favoriteAnimeStateSubscription != null) {
            // Removes the listener registered in initView so favorite changes no longer reach this
            // fragment.
            favoriteAnimeStateSubscription.unsubscribeAll(favoriteStateUpdate);
        }
        favoriteAnimeStateList = null;
        favoriteAnimeStateSubscription = null;
        adInterstitialController = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anime_details, container, false);
        ButterKnife.bind(this, view);

        // Order matters: ButterKnife must bind first because initView uses the toolbar and pager,
        // and injection must precede initView, which reads the favorite list and subscription, and
        // initPresenter, which needs the presenter.
        injectView();
        initView();
        initPlayButton(view);
        initPresenter();

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void initView() {
        toolbar.inflateMenu(R.menu.anime_actions_menu);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px);
        toolbar.setNavigationOnClickListener(view -> onBackPressed(view));
        toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(item));

        toolbar.setTitle(anime.title);

        if (favoriteAnimeStateList != null) {
            // Colours the favorite icon from the current state; without an injected list the icon
            // keeps its default look.
            updateFavoriteButtonState(favoriteAnimeStateList.contains(anime.uid));
        }

        if (getContext() != null) {
            // Loads the cover image centre-cropped, showing the splash logo while loading and when
            // loading fails.
            Glide.with(getContext())
                    .load(API.getImageUrl(anime.image))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_splash_logo)
                            .error(R.drawable.ic_splash_logo))
                    .into(ivImage);
        }

        // The pager is built half a second later; the checks drop the setup if the views were
        // unbound or the fragment was removed or detached in the meantime.
        new Handler().postDelayed(() -> {
            if (viewPager == null
                    || !isAdded()
                    || isDetached()
                    || isRemoving()) {
                return;
            }
            // The child fragment manager ties the page fragments to this fragment's lifecycle.
            adapter = new AnimeDetailsPagerAdapter(getChildFragmentManager());
            adapter.setAnime(anime);
            viewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not recreate them.
            viewPager.setOffscreenPageLimit(3);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(DeviceUtil.isLandscape(getContext()) ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);

            // The first tab gets a custom layout whose icon opens the go-to-episode dialog;
            // gotoEpisode also expects page 0 to be the episode list.
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                tab.setCustomView(R.layout.item_tab_episode);
                tab.setIcon(R.drawable.ic_more_vert_24px);
                if (tab.getCustomView() != null) {
                    ImageView ivAction = tab.getCustomView().findViewById(android.R.id.icon);
                    ivAction.setOnClickListener(v -> showGotoEpisodeDialog(v));
                }
            }
        }, 500);

        // Registered at once, not inside the delayed block, so favorite changes during the first
        // half second still reach onUpdateFavoriteState.
        favoriteAnimeStateSubscription.subscribeAll(favoriteStateUpdate);
    }

    private void updateFavoriteButtonState(boolean isFavorite) {
        // With no toolbar menu there is no favorite item to tint, so nothing changes.
        if (toolbar.getMenu() == null) {
            return;
        }
        Menu menu = toolbar.getMenu();
        if (menu != null) {
            MenuItem item = menu.findItem(R.id.action_favorite);
            if (item != null) {
                Drawable icon = item.getIcon();
                if (icon != null) {
                    // SRC_ATOP keeps the icon's shape and alpha and replaces only its colour.
                    icon.setColorFilter(
                            getResources().getColor(isFavorite ? R.color.colorFavorite : R.color.colorWhite),
                            PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    /**
     * Defers the refresh by half a second; the checks skip it once the fragment is leaving, its
     * state is saved or onDestroy has cleared the list.
     */
    private void onUpdateFavoriteState() {
        new Handler().postDelayed(() -> {
            if (isDetached() || isRemoving() || isStateSaved() || favoriteAnimeStateList == null) {
                return;
            }
            updateFavoriteButtonState(favoriteAnimeStateList.contains(anime.uid));
        }, 500);
    }

    private void initPlayButton(View view) {
        View btnPlay = view.findViewById(R.id.btnPlay);
        // The play button is shown only when EpisodePlayerActivity.canStartPlayer returns true for this
        // context.
        btnPlay.setVisibility(EpisodePlayerActivity.canStartPlayer(view.getContext()) ? View.VISIBLE : View.GONE);
    }

    private void injectView() {
        // Expects the host to be a BaseActivity: requireNonNull throws NullPointerException when
        // there is no activity, and the cast fails for any other host type.
        BaseActivity baseActivity = (BaseActivity) Objects.requireNonNull(getActivity());
        baseActivity.getViewComponent().inject(this);
    }

    private void initPresenter() {
        // Called last in onCreateView, after injection has supplied the presenter and initView has
        // set up the screen.
        presenter.setView(this);
        presenter.setAnime(this.anime);
    }

    private void onBackPressed(View view) {
        // Ignored while the fragment is leaving or after its state is saved, since popping the
        // back stack after state saving throws.
        if (isDetached() || isRemoving() || isStateSaved()) {
            return;
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.popBackStack();
        }
    }

    private boolean onMenuItemClick(MenuItem item) {
        // Returns true for the three handled actions so the toolbar treats the click as consumed,
        // and false for any other item.
        switch (item.getItemId()) {
            case R.id.action_favorite:
                onAddFavoriteAnime();
                break;
            case R.id.action_report:
                onReportAnime();
                break;
            case R.id.action_mark_all_watched:
                onMarkAllWatched();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void updateAnime(Anime anime) {
        this.anime = anime;
        if (getArguments() != null) {
            getArguments().putSerializable(ARG_ANIME, anime);
        }
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void favoriteStateChanged() {
        // Paints the icon as favorite without consulting the list.
        updateFavoriteButtonState(true);
    }

    @OnClick(R.id.btnPlay)
    void onPlayClick() {
        presenter.handlePlayClick();
    }

    private void onAddFavoriteAnime() {
        presenter.addAnimeFavorite();
    }

    private void onMarkAllWatched() {
        // Asks for confirmation first; only the positive button runs markAllWatched, and cancel
        // just closes the dialog.
        if (getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext(), R.style.AppTheme_Alert)
                .setTitle(R.string.title_mark_all_watched_confirm)
                .setMessage(R.string.message_mark_episodes_watched_confirm)
                .setNegativeButton(R.string.btn_cancel, (dialogInterface, i) -> {

                })
                .setPositiveButton(R.string.btn_mark_watched, (dialogInterface, i) -> markAllWatched())
                .show();
    }

    private void markAllWatched() {
        presenter.markAllWatched();
        // Setting the same adapter again makes the ViewPager destroy and rebuild its pages, so
        // they can show the new watched state.
        AnimeDetailsPagerAdapter adapter = (AnimeDetailsPagerAdapter) viewPager.getAdapter();
        if (adapter != null) {
            viewPager.setAdapter(adapter);
        }
    }

    private void onReportAnime() {
        if (getActivity() == null) {
            return;
        }
        // Each button sends a report with a fixed type tag; the two text reports append the user's
        // text after a comma.
        BottomDialog.create(getActivity())
                .setMessage(R.string.message_report_episode)
                .addButton(R.string.btn_anime_missing_episodes, v -> showMissingEpisodesInput())
                .addButton(R.string.btn_anime_incorrect_info, v -> showIncorrectInfoDialog())
                .addButton(R.string.btn_anime_duplicated, v -> {
                    if (presenter == null) {
                        return;
                    }
                    presenter.addReport("anime_duplicated");
                })
                .show(true);
    }

    private void showGotoEpisodeDialog(View view) {
        if (getActivity() == null) {
            return;
        }
        // Switches to the first tab shortly after the dialog opens, so the episode list is showing
        // when the number is applied.
        new Handler().postDelayed(() -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(0, true);
                tabLayout.setScrollPosition(0, 0.0f, true);
            }
        }, 100);
        DialogInputUtil.showInputDialog(
                getActivity(),
                R.string.title_goto_episode,
                R.string.message_goto_episode_dialog_title,
                0,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                this::gotoEpisode);
    }

    private void gotoEpisode(String text) {
        int episode;
        // Integer.valueOf rejects empty text, a decimal such as 3.5 and values beyond int range;
        // any such failure shows the message and changes nothing.
        try {
            episode = Integer.valueOf(text);
        } catch (Throwable e) {
            showMessage("Invalid input. Please enter a numeric value.");
            return;
        }
        // Does nothing before the delayed pager setup has made the adapter, or when page 0 is not
        // an EpisodeListView.
        if (adapter != null) {
            Fragment page = adapter.getPage(viewPager, 0);
            if (page instanceof EpisodeListView) {
                ((EpisodeListView) page).gotoEpisode(episode);
            }
        }
    }

    private void showIncorrectInfoDialog() {
        if (getActivity() == null) {
            return;
        }
        DialogInputUtil.showInputDialog(
                getActivity(),
                R.string.title_report_incorrect_anime_info,
                R.string.message_incorrect_info_input,
                0, InputType.TYPE_CLASS_TEXT,
                this::submitIncorrectInfo);
    }

    private void submitIncorrectInfo(String text) {
        if (presenter == null) {
            return;
        }
        // Empty text is not rejected here, so a blank entry sends just anime_incorrect_info
        // followed by a comma.
        presenter.addReport("anime_incorrect_info," + text);
    }

    private void showMissingEpisodesInput() {
        if (getActivity() == null) {
            return;
        }
        DialogInputUtil.showInputDialog(getActivity(),
                R.string.title_report_missing_episode,
                R.string.message_missing_episodes_input,
                0,
                InputType.TYPE_CLASS_TEXT,
                this::submitMissingEpisodes);
    }

    private void submitMissingEpisodes(String text) {
        // Null or empty text shows a toast and sends nothing; text 5,6 becomes the report
        // anime_missing_episodes,5,6.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getActivity(), R.string.message_missing_episodes_input_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (presenter == null) return;
        presenter.addReport("anime_missing_episodes," + text);
    }
}
