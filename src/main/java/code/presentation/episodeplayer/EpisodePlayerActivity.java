/*
 * Plays an anime episode by loading the chosen server's video page in a WebView, scraping that
 * page's HTML for a stream URL with selectors from the cached app config, and giving the URL to an
 * ExoPlayer that reads through a 50 MB least-recently-used disk cache. EpisodeWebViewClient sends
 * the page's HTML back through the HTMLHANDLER JavaScript bridge into processHtmlPage.
 * processHtmlPage then plays the stream, runs a blob script, or arms a timeout that reports a
 * missing video. The activity also shows the anime's episodes, comments and watch history in tabs,
 * and lets the user switch episode, server, quality and fullscreen. It keeps the playback position
 * both in shared preferences and through the presenter, and most callbacks return early once
 * releasePlayer has set player to null.
 */
package code.presentation.episodeplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArraySet;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import code.BaseActivity;
import code.adapter.ListAdapter;
import code.app.model.Anime;
import code.app.model.AppConfig;
import code.app.model.Episode;
import code.app.model.FrameSelector;
import code.app.model.History;
import code.presentation.comment.CommentFragment;
import code.presentation.episodes.EpisodeItemView;
import code.presentation.episodes.EpisodeItemViewBinder;
import code.presentation.episodes.HistoryTime;
import code.presentation.history.HistoryListFragment;
import code.presentation.serverspicker.ServerItem;
import code.presentation.serverspicker.ServersPickerDialog;
import code.presentation.viewcustom.BottomDialog;
import code.presentation.viewcustom.DialogInputUtil;
import code.util.API;
import code.util.AppConfigManager;
import code.util.Common;
import code.util.DateTimeUtil;
import code.util.DeviceUtil;
import code.util.FavoriteAnimeStateList;
import code.util.NetworkUtil;
import code.util.RatingManager;
import code.util.ScreenMessageManager;
import code.util.VideoFrameUtil;

import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import timber.log.Timber;

/**
 * Acts as the presenter's view: presenter.setView(this) makes the EpisodePlayerView overrides
 * below the presenter's way back into the screen. onHistoryItemClick receives taps from the
 * history tab's fragment.
 */
public class EpisodePlayerActivity extends BaseActivity implements EpisodePlayerView,
        HistoryListFragment.HistoryListItemInteraction {
    public static final String TAG = "EpisodePlayer";
    /**
     * Passed to startActivityForResult. The caller gets RESULT_OK only when the user confirms the
     * exit dialog in onBackPressed.
     */
    public static final int REQUEST_CODE = 1498;
    /**
     * Preference key that ScreenMessageManager.promptMessage uses for the go-to-episode hint shown
     * 3 s after setup.
     */
    public static final String PROMPT_GOTO_EPISODE_KEY = "VIDEO_PLAYER_USER_GOTO_EPISODE_PREF_KEY";
    /**
     * Extra names read in setupView: ARG_ANIME holds a serialized Anime and ARG_EPISODE a
     * serialized Episode, as put there by startPlayer under whichever name the caller passes.
     */
    public static final String ARG_ANIME = "anime";
    public static final String ARG_EPISODE = "episode";
    public static final String ARG_EPISODE_UID = "episode_uid";
    @Inject
    EpisodePlayerPresenter presenter;
    @BindView(R.id.pbPlayerLoading)
    ProgressBar pbPlayerLoading;
    @BindView(R.id.pbLoadingMore)
    ProgressBar pbLoadMore;
    @BindView(R.id.exo_artwork)
    ImageView ivArtwork;
    @BindView(R.id.playbackPlayContainer)
    View playbackPlayContainer;
    @BindView(R.id.refreshControl)
    SwipeRefreshLayout refreshControl;
    @BindView(R.id.btnNext)
    ImageButton btnNext;
    @BindView(R.id.btnBack)
    ImageButton btnBack;
    @BindView(R.id.btnRetry)
    Button btnRetry;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.playerView)
    PlayerView playerView;
    @BindView(R.id.listContainer)
    View listContainer;
    @Inject
    SharedPreferences preferences;
    @Inject
    FavoriteAnimeStateList favoriteAnimeStateList;
    @BindView(R.id.mainView)
    View mainView;
    @BindView(R.id.playerViewContainer)
    View playerViewContainer;
    @BindView(R.id.btnHQ)
    ImageButton ibHQ;
    @BindView(R.id.btnFullscreen)
    ImageButton ibFullscreen;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvList)
    RecyclerView recyclerView;
    @BindView(R.id.tabEpisodeDetails)
    TabLayout tabLayout;
    @BindView(R.id.episodesListContainerView)
    ViewGroup episodeListContainer;
    @BindView(R.id.commentContainerView)
    ViewGroup commentContainer;
    @BindView(R.id.historyContainerView)
    ViewGroup historyContainer;
    /**
     * Created by setupPlayer and set back to null by releasePlayer in onDestroy. The many "player
     * == null" guards below therefore also mean the activity is being torn down.
     */
    private SimpleExoPlayer player;
    /**
     * Starts from the HD preference, then setEpisode, onHQClick and the server picker adjust it to
     * a quality the current episode actually has.
     */
    private boolean useHD = false;
    /**
     * Milliseconds to wait for a usable video element when a frame selector gives a contentTimeout
     * of 0.
     */
    private static final long WEB_CONTENT_TIMEOUT = 10000;
    public static final long MARK_FINISH_BEFORE_END = 3 * 60;
    /**
     * Default skip in seconds for fast forward and rewind, used when the skip-time preference is
     * unset; it is multiplied by 1000, so 10 becomes 10000 ms.
     */
    public static final long SKIP_TIME = 10;
    /**
     * Installed as the process-wide java.net CookieHandler by setupWebView if it is not already
     * the default.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;
    /**
     * Static, so every instance of the activity shares one on-disk media cache; buildMediaSource
     * creates it the first time it is needed.
     */
    private static SimpleCache cache;
    /**
     * Only the HD pair is read, as the 16:9 ratio for the portrait player height in
     * updatePlayerViewSize.
     */
    private static final int VIDEO_HD_WIDTH = 1280;
    private static final int VIDEO_HD_HEIGHT = 720;
    private static final int VIDEO_SD_WIDTH = 848;
    private static final int VIDEO_SD_HEIGHT = 480;

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that set them.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * True while the screen is landscape; onFullscreenChange uses it to choose between immersive
     * mode and the normal layout.
     */
    private boolean fullscreen = false;
    private Episode episode;
    private Anime anime;
    /**
     * Servers parsed from the current episode's video data; the quality checks and the server
     * picker read this list.
     */
    private List<ServerItem> serverList = new ArrayList<>();
    /**
     * The page URL that loadMediaSource opens in the WebView. It also picks the frame selector,
     * through AppConfig.getFrameType, when that page's HTML is parsed.
     */
    private String currentFrameUrl;
    private ListAdapter<Episode> adapter;
    /**
     * After every fullscreen change, orientationSensorRunner is posted 3 s later to hand
     * orientation back to the sensor. onDestroy removes it so it does not run after teardown.
     */
    private Handler orientationSensorHandler = new Handler();
    private Runnable orientationSensorRunner = () -> setOrientationSensor();

    /**
     * Both are created in the instance initializer at the end of the class, so they exist before
     * any lifecycle method runs. onDestroy cancels the pending timeout and nulls both.
     */
    private Handler webContentWaitHandler;
    private Runnable webContentWaitTimeout;

    /**
     * At most one one-second sampler subscription is live, because startProgressUpdate disposes
     * any previous one first.
     */
    private Disposable playbackProgressDisposable;
    /**
     * Last sampled or chosen position in milliseconds. loadMediaSource and playMediaSource seek to
     * it, so it must be set before a reload to pick where playback resumes.
     */
    private long currentPlaybackProgress;
    private LinearLayoutManager layoutManager;
    /**
     * Watch progress keyed by episode uid, looked up by the adapter's binder for each row that is
     * not the current one.
     */
    private Map<String, HistoryTime> historyTimeMap = new HashMap<>();
    /**
     * Adapter position of the playing episode; -1 means no row is selected yet.
     */
    private int currentEpisodeIndex = -1;
    private ComponentListener componentListener;

    /**
     * canStartPlayer currently always returns true, so this always launches the player for a
     * result with the given extra.
     */
    public static void startPlayer(Activity activity, Serializable source, String argName) {
        if (canStartPlayer(activity)) {
            Intent intent = new Intent(activity, EpisodePlayerActivity.class);
            intent.putExtra(argName, source);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Always allows the player to start; for qualifying users it may also update the
     * empty-row preference.
     */
    public static boolean canStartPlayer(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        int notificationOnClickCount = pref
                .getInt("anime_update_notification_click_count", 0);
        String promptGotoEpisodeKey = context.getString(R.string.pref_key_empty_row);
        int promptGotoEpisodeCount = pref.getInt(promptGotoEpisodeKey, 0);

        boolean canUseGooglePlay = AppConfigManager.cachedConfig(context).abVersion;

        // Example: a notification click count of 3, a true abVersion, or a stored empty-row count
        // of 5 or more each take this branch. The count is then overwritten with 100 only when
        // abVersionOverwrite is also set.
        boolean brunchSkipped = notificationOnClickCount >= 3 || canUseGooglePlay || promptGotoEpisodeCount >= 5;

        if (brunchSkipped) {
            if (AppConfigManager.cachedConfig(context).abVersionOverwrite) {
                pref.edit()
                        .putInt(promptGotoEpisodeKey, 100)
                        .apply();
            }
        }

        return true;
    }

    /**
     * ButterKnife.bind must run before setupView, which reads the bound views. setupView also
     * parses the intent's episode and anime before setupPresenter hands them to the presenter and
     * starts loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episode_player);
        // Keeps the display on for the whole time this window is shown, not only while a video
        // plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        setupView();
        setupPresenter();
        RatingManager.saveSignificantAction(this);
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }


    /**
     * On API levels above 23 the player is built in onStart and paused in onStop; on 23 and below
     * the same work happens in onResume and onPause.
     */
    @Override
    public void onStart() {
        super.onStart();
        isVisible = true;
        if (Util.SDK_INT > 23) {
            setupPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        // Also rebuilds when player is null on newer APIs. setupPlayer returns at once if a player
        // exists, so the onStart and onResume calls together still create one player.
        if (Util.SDK_INT <= 23 || player == null) {
            setupPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        if (Util.SDK_INT <= 23) {
            onPauseVideo();
            hideLoading();
            hideRetry();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isVisible = false;
        if (Util.SDK_INT > 23) {
            onPauseVideo();
            hideLoading();
            hideRetry();
        }
    }

    /**
     * Saves the position first, while the player and presenter still exist, because
     * saveLastWatchedPosition reads both. releasePlayer runs last, and the handlers and presenter
     * are nulled so delayed callbacks find nothing to act on.
     */
    @Override
    protected void onDestroy() {
        saveLastWatchedPosition();
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView = null;
        }
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        if (playbackProgressDisposable != null) {
            playbackProgressDisposable.dispose();
            playbackProgressDisposable = null;
        }
        if (orientationSensorHandler != null) {
            if (orientationSensorRunner != null) {
                orientationSensorHandler.removeCallbacks(orientationSensorRunner);
            }
            orientationSensorHandler = null;
        }

        if (webContentWaitHandler != null) {
            webContentWaitHandler.removeCallbacks(webContentWaitTimeout);
            webContentWaitTimeout = null;
            webContentWaitHandler = null;
        }
        favoriteAnimeStateList = null;
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Asks for confirmation first. Only the Exit button sets RESULT_OK and calls the superclass
     * back handling that closes the screen; Cancel leaves everything as it is.
     */
    @Override
    public void onBackPressed() {
        if (isFinishing()) return;
        new AlertDialog.Builder(this, R.style.AppTheme_Alert)
                .setMessage(R.string.message_player_back_pressed)
                .setPositiveButton(R.string.btn_exit, (dialog, which) -> {
                    setResult(RESULT_OK);
                    super.onBackPressed();
                })
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> {
                })
                .show();
    }

    /**
     * Whenever this runs, landscape switches to fullscreen and anything else switches it off.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fullscreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        onFullscreenChange();
    }

    @Override
    protected void inject() {
        getViewComponent().inject(this);
    }

    @Override
    protected boolean isMainActivity() {
        return false;
    }

    /**
     * Called with a stream URL scraped from the page. The seek is issued before prepare, and
     * resetPosition false keeps it: with currentPlaybackProgress at 90000 the new stream starts at
     * 1:30. The one-second progress sampler starts afterwards.
     */
    @Override
    public void playMediaSource(String url) {
        if (player == null) return;
        playerView.requestFocus();
        player.setPlayWhenReady(true);
        player.seekTo(currentPlaybackProgress);
        MediaSource mediaSource = buildMediaSource(Uri.parse(url));
        player.prepare(mediaSource, /* resetPosition */ false, /* resetState */ false);
        startProgressUpdate();
    }

    /**
     * Builds a progressive (extractor) media source. Reads go through the shared cache first and
     * otherwise over HTTP, using a user agent filled with the Android release and device model.
     */
    private MediaSource buildMediaSource(Uri uri) {
        String userAgent = getString(R.string.user_agent_string,
                Build.VERSION.RELEASE, Build.MODEL);
        // The cache lives in the app cache directory under "media", and the evictor removes least
        // recently used data beyond 50 * 1024 * 1024 = 52,428,800 bytes.
        if (cache == null) {
            File cacheFolder = new File(getCacheDir(), "media");
            LeastRecentlyUsedCacheEvictor evictor = new
                    LeastRecentlyUsedCacheEvictor(50 * 1024 * 1024);

            cache = new SimpleCache(
                    cacheFolder,
                    evictor
            );
        }

        // Connect timeout 15 s, read timeout 30 s, no transfer listener, and redirects that switch
        // between http and https are allowed.
        DefaultHttpDataSourceFactory httpDataSourceFactory =
                new DefaultHttpDataSourceFactory(userAgent, null, 15000, 30000, true);

        DataSource.Factory cacheDataSourceFactory = new CacheDataSourceFactory(cache,
                httpDataSourceFactory);
        return new ExtractorMediaSource.Factory(cacheDataSourceFactory).createMediaSource(uri);

    }

    ///////////////////////////////////////////
    //              Video
    ///////////////////////////////////////////
    private void setupView() {
        // Reads the intent extras and the HD preference before setEpisode, because setEpisode may
        // flip useHD to the quality the episode actually offers.
        Intent intent = getIntent();
        anime = (Anime) intent.getSerializableExtra(ARG_ANIME);
        useHD = preferences.getBoolean(getString(R.string.pref_key_video_player_prefer_hd), false);
        setEpisode((Episode) intent.getSerializableExtra(ARG_EPISODE));

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_50_24px);
        toolbar.setNavigationOnClickListener(this::onClose);
        toolbar.setTitle("");
        // Tints the favorite icon when this anime is already in the favorites list.
        if (favoriteAnimeStateList != null && anime != null &&
                favoriteAnimeStateList.contains(anime.uid)) {
            onUpdateFavoriteState();
        }
        playbackPlayContainer.setVisibility(View.INVISIBLE);
        ivArtwork.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The selected row is drawn highlighted and gets no history badge; every other row shows
        // the stored progress for its uid, if there is any.
        adapter = new ListAdapter<>(new EpisodeItemViewBinder() {
            @Override
            protected void onBindView(Episode data, View itemView, int position) {
                super.onBindView(data, itemView, position);
                if (itemView instanceof EpisodeItemView) {
                    boolean isSelected = currentEpisodeIndex == position;
                    ((EpisodeItemView) itemView).setSelected(isSelected);
                    ((EpisodeItemView) itemView).setHistory(isSelected ? null :
                            historyTimeMap.get(data.uid));
                }
            }
        });

        adapter.setItemClickListener(this::onEpisodeItemViewClick);
        adapter.setItemChildViewClickListener(this::onEpisodeItemChildViewClick);
        layoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Each scroll lets onListScroll decide whether the next page of episodes should load.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onListScroll(recyclerView, dx, dy);
            }
        });
        refreshControl.setOnRefreshListener(this::onRefresh);
        refreshControl.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark,
                R.color.colorPrimary, R.color.colorPrimary);
        refreshControl.setProgressBackgroundColorSchemeResource(R.color.colorRefreshBackground);
        setupWebView();
        setupTabs();
        setupPlayer();
        updateViewsState();
        setCommentsTab();
        setHistoryTab();
        // Matches the starting layout to the current orientation. The portrait branch only sizes
        // the player, because the system bars are already in their normal state.
        if (DeviceUtil.isLandscape(this)) {
            fullscreen = true;
            onFullscreenChange();
        } else {
            fullscreen = false;
            updatePlayerViewSize();
        }
        // Posted on the list so the go-to-episode hint appears 3 s after setup, anchored to the
        // list view.
        recyclerView.postDelayed(() ->
                ScreenMessageManager.promptMessage(this, PROMPT_GOTO_EPISODE_KEY,
                        R.string.message_prompt_goto_episode, 3, recyclerView), 3000);
    }

    /**
     * Ignores null, so an intent without an episode leaves episode unset until
     * updateListAndPlayIfNeeded picks one from the loaded list.
     */
    private void setEpisode(Episode episode) {
        if (episode == null) return;
        this.episode = episode;
        presenter.setEpisode(episode);
        this.serverList = VideoFrameUtil.parseServers(this, episode.videos);
        // Falls back to the other quality when the preferred one is missing. If useHD is true and
        // HD exists, it stays true. If useHD is true and there is no HD, it becomes false. If
        // useHD is false and there is no SD, it becomes true.
        useHD = hasVideoForQuality(useHD) == useHD;
        currentFrameUrl = VideoFrameUtil.getFrameForQuality(this, serverList, useHD);
    }

    /**
     * Tab order 0 episodes, 1 comments, 2 history must match the cases in displayTab.
     */
    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.title_tab_episodes));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.title_tab_comments));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.title_tab_history));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                displayTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Any index other than 1 or 2, including 0, shows the episode list.
     */
    private void displayTab(int tabIndex) {
        switch (tabIndex) {
            case 0:
            default:
                commentContainer.setVisibility(View.GONE);
                historyContainer.setVisibility(View.GONE);
                episodeListContainer.setVisibility(View.VISIBLE);
                break;
            case 1:
                commentContainer.setVisibility(View.VISIBLE);
                historyContainer.setVisibility(View.GONE);
                episodeListContainer.setVisibility(View.GONE);
                break;

            case 2:
                commentContainer.setVisibility(View.GONE);
                historyContainer.setVisibility(View.VISIBLE);
                episodeListContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces the comments fragment only when no fragment is tagged with the current episode's
     * uid. Calling it again for the same episode does nothing, while a new episode swaps in its
     * own thread.
     */
    private void setCommentsTab() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment commit after the state is saved throws IllegalStateException, so the swap is
        // skipped then, as it is after the manager is destroyed.
        if (episode != null && !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
            if (fragmentManager.findFragmentByTag(episode.uid) == null) {
                if (tabLayout.getTabCount() > 1) {
                    TabLayout.Tab tab = tabLayout.getTabAt(1);
                    if (tab != null) {
                        // Example: with totalComments at 12 the label is the comments title
                        // followed by " (12)"; with 0 it is the bare title.
                        String commentText = getString(R.string.title_tab_comments) +
                                ((episode != null && episode.totalComments > 0) ?
                                        " (" + episode.totalComments + ")" : "");
                        tab.setText(commentText);
                    }
                }

                fragmentManager.beginTransaction()
                        .replace(R.id.commentContainerView,
                                CommentFragment.instance(
                                        episode.uid, episode.title, "episode"),
                                episode.uid)
                        .commit();
            }
        }
    }

    /**
     * Uses a fixed tag, so the anime's history list is added once and kept across episode changes.
     */
    private void setHistoryTab() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) return;
        String animeUid = anime != null ? anime.uid : episode.animeUid;
        final String fragmentTag = "anime_watched_history";
        if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
            fragmentManager.beginTransaction()
                    .replace(R.id.historyContainerView,
                            HistoryListFragment.newInstance(animeUid), fragmentTag)
                    .commit();
        }
    }

    /**
     * Sets up the page scraper: JavaScript and DOM storage are on, file access is off, and an app
     * cache lives in the cache directory. The HTMLHANDLER bridge is what EpisodeWebViewClient
     * calls with the page markup.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void setupWebView() {
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Bridge methods run on a WebView background thread, not the main thread; this is why the
        // stream handlers below post their work with runOnUiThread.
        webView.addJavascriptInterface(new HtmlPageScriptInterface(), "HTMLHANDLER");
        webView.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Falls back to WebChromeClient's own poster if decoding the drawable throws.
                try {
                    return BitmapFactory.decodeResource(getApplicationContext()
                            .getResources(), R.drawable.ic_stat_onesignal_default);
                } catch (Throwable ignored) {
                    return super.getDefaultVideoPoster();
                }
            }
        });
        webView.setWebViewClient(new EpisodeWebViewClient(this));
    }

    /**
     * When the intent carried an episode, its page starts loading at once. Otherwise playback
     * waits for the presenter's list to arrive in updateListAndPlayIfNeeded.
     */
    private void setupPresenter() {
        presenter.setView(this);
        presenter.setEpisode(episode);
        presenter.setAnime(anime);
        presenter.prepareData();
        refreshControl.setRefreshing(true);
        if (episode != null) {
            loadMediaSource();
            updateViewsState();
            // After 1 s, checks the saved history and may seek or ask whether to resume.
            new Handler().postDelayed(() -> tryAskContinuePlay(), 1000);
        }
    }

    /**
     * Only one player may exist: a second call returns early. The listener is kept in a field so
     * releasePlayer can remove it again.
     */
    private synchronized void setupPlayer() {
        if (player != null) return;

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getApplicationContext());
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl);
        componentListener = new ComponentListener();
        player.addListener(componentListener);
        playerView.setPlayer(player);
        playerView.requestFocus();
        playerView.setControllerVisibilityListener(this::onPlaybackControlVisibilityChange);
        player.setPlayWhenReady(true);
        // Seeks window 0 to position 0; the real start point is applied later by playMediaSource
        // or loadMediaSource.
        player.seekTo(0, 0);
    }

    private void startProgressUpdate() {
        stopProgressUpdate();
        // interval ticks on a background scheduler, but observeOn moves each tick to the main
        // thread before the player is read there.
        playbackProgressDisposable =
                Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(ignore -> player.getCurrentPosition())
                        .subscribe(position -> currentPlaybackProgress = position);
    }

    private void stopProgressUpdate() {
        if (playbackProgressDisposable != null) {
            playbackProgressDisposable.dispose();
            playbackProgressDisposable = null;
        }
    }

    /**
     * Reached from the JavaScript bridge thread or a WebView callback, so starting playback and
     * loading the preview image are both posted to the UI thread.
     */
    private void onReceiveMediaStreamUrl(String url, String imageUrl) {
        if (player == null) return;
        runOnUiThread(() -> playMediaSource(url));
        if (imageUrl != null) {
            runOnUiThread(() -> setPreviewImage(imageUrl));
        }
    }

    private void onMediaStreamUrlNotFoundError() {
        if (player == null) return;
        runOnUiThread(() -> showMediaWebSourceError(R.string.message_video_stream_not_found));
    }

    private void onVideoElementNotFoundError() {
        if (player == null) return;
        runOnUiThread(() -> showMediaWebSourceError(R.string.message_video_source_removed));
    }

    private void showMediaWebSourceError(@StringRes int messageId) {
        hideLoading();
        showRetry();
        showMessage(getString(messageId));
    }

    /**
     * Blanks the page after a delay once its stream URL has been taken, so the page's own media
     * stops. The null check covers an activity destroyed during the delay.
     */
    private void clearWebView(long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (webView == null) return;
            webView.loadUrl("about:blank");
        }, delay);
    }

    /**
     * Sticky immersive mode hides both bars until the user swipes. Turning off fitsSystemWindows
     * lets the player draw beneath where the bars were.
     */
    private void hideSystemUi() {
        mainView.setFitsSystemWindows(false);
        playerViewContainer.setFitsSystemWindows(false);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    private void showSystemUI() {
        mainView.setFitsSystemWindows(true);
        playerViewContainer.setFitsSystemWindows(true);
        // Shows the system bars by removing all the flags
        // except for the ones that make the content appear under the system bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
    }

    /**
     * Loading, retry and the play controls are shown as alternatives: each of these four helpers
     * shows one and hides or reveals the others.
     */
    private void showLoading() {
        if (pbPlayerLoading != null) {
            pbPlayerLoading.setVisibility(View.VISIBLE);
            btnRetry.setVisibility(View.GONE);
            playbackPlayContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void hideLoading() {
        pbPlayerLoading.setVisibility(View.GONE);
        playbackPlayContainer.setVisibility(View.VISIBLE);
    }

    private void showRetry() {
        btnRetry.setVisibility(View.VISIBLE);
        pbPlayerLoading.setVisibility(View.GONE);
        playbackPlayContainer.setVisibility(View.INVISIBLE);
    }

    private void hideRetry() {
        btnRetry.setVisibility(View.GONE);
        playbackPlayContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The listener is removed before release so no state change reaches the activity during
     * teardown. playerView is nulled as well, so later calls that use it must run before this.
     */
    private void releasePlayer() {
        if (player != null) {
            player.removeListener(componentListener);
            componentListener = null;
            playerView.setPlayer(null);
            playerView = null;
            player.release();
            player = null;
        }
    }

    /**
     * The toolbar appears and disappears together with the playback controls.
     */
    private void onPlaybackControlVisibilityChange(int visibility) {
        toolbar.setVisibility(visibility);
    }

    ///////////////////////////////////////////
    //              Actions
    ///////////////////////////////////////////
    private void onClose(View v) {
        onBackPressed();
    }

    /**
     * Stops both the pull-to-refresh spinner and the bottom load-more spinner after any load
     * finishes.
     */
    @Override
    public void onDataLoaded() {
        if (player == null) return;
        pbLoadMore.setVisibility(View.GONE);
        refreshControl.setRefreshing(false);
    }

    /**
     * Replaces the whole list, while appendEpisodes adds a page. Both then choose an episode if
     * none is playing and mark the current row.
     */
    @Override
    public void setEpisodeList(List<Episode> episodes) {
        if (player == null) return;
        adapter.setItems(episodes);
        updateListAndPlayIfNeeded(episodes);
    }

    @Override
    public void appendEpisodes(List<Episode> episodes) {
        if (player == null) return;
        adapter.appendItems(episodes);
        updateListAndPlayIfNeeded(episodes);

    }

    /**
     * Tints the favorite menu item's icon with the favorite color; nothing happens if the toolbar
     * menu has no such item.
     */
    @Override
    public void onUpdateFavoriteState() {
        if (toolbar.getMenu() != null) {

            Menu menu = toolbar.getMenu();

            if (menu != null) {

                MenuItem favoriteAnimeMenuItem = menu.findItem(R.id.action_player_favorite);

                if (favoriteAnimeMenuItem != null) {

                    Drawable icon = favoriteAnimeMenuItem.getIcon();

                    if (icon != null) {

                        icon.setColorFilter(getResources().getColor(R.color.colorFavorite),
                                PorterDuff.Mode.SRC_ATOP);
                    }
                }
            }
        }
    }

    @Override
    public void setHistoryTimeMap(Map<String, HistoryTime> map) {
        // null becomes an empty map, so the binder's lookups simply return no history.
        if (map != null) {
            historyTimeMap = map;
        } else {
            historyTimeMap = new HashMap<>();
        }

        // Rebinds only the rows on screen: for example, with first visible position 8 and 6 child
        // views, positions 8 to 13 are refreshed.
        if (adapter.getItemCount() > 0) {
            int startPosition = layoutManager.findFirstVisibleItemPosition();
            int total = layoutManager.getChildCount();

            if (startPosition != RecyclerView.NO_POSITION) {
                adapter.notifyItemRangeChanged(startPosition, total);
            }
        }
    }

    /**
     * Does not store the anime; it only refreshes the favorite tint.
     */
    @Override
    public void setAnime(Anime anime) {
        if (favoriteAnimeStateList != null && anime != null && favoriteAnimeStateList.contains(anime.uid)) {
            onUpdateFavoriteState();
        }
    }

    /**
     * Requests the opposite orientation. onConfigurationChanged then flips fullscreen, and 3 s
     * later the sensor takes over orientation again.
     */
    @OnClick({R.id.btnFullscreen})
    void onFullscreenClick() {
        setRequestedOrientation(fullscreen ?
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Switches quality only if the episode has the other one. The switch picks a new frame URL and
     * reloads the page; otherwise the user is told that version is missing.
     */
    @OnClick(R.id.btnHQ)
    void onHQClick() {
        if (episode == null) return;
        boolean nextHdState = !useHD;
        boolean hasOtherQuality = hasVideoForQuality(nextHdState);
        if (hasOtherQuality) {
            useHD = nextHdState;
            currentFrameUrl = VideoFrameUtil.getFrameForQuality(this, serverList, useHD);
            loadMediaSource();
            updateViewsState();
        } else {
            showMessage("This video does not have " + (nextHdState ? "HD" : "SD") + " version");
        }
    }

    @OnClick(R.id.btnServers)
    void onServersClick() {
        if (episode == null) return;
        showServersPicker();
    }

    /**
     * Next plays the row at index minus one. At index 0, or with no selection (-1), nothing
     * happens; updateViewsState disables the button in the same cases.
     */
    @OnClick(R.id.btnNext)
    void onNext() {
        if (player == null) return;
        if (episode == null || adapter.getItemCount() == 0) return;
        if (currentEpisodeIndex > 0) {
            onEpisodeItemViewClick(currentEpisodeIndex - 1, null);
        }
    }

    /**
     * Back plays the row at index plus one. With no selection (-1) and 5 rows, this plays row 0;
     * at the last row nothing happens.
     */
    @OnClick(R.id.btnBack)
    void onBack() {
        if (episode == null || adapter.getItemCount() == 0) return;
        if (currentEpisodeIndex < adapter.getItemCount() - 1) {
            onEpisodeItemViewClick(currentEpisodeIndex + 1, null);
        }
    }

    @OnClick(R.id.btnFF)
    void onFastForward() {
        if (player == null) return;
        if (episode == null || adapter.getItemCount() == 0) return;
        if (player.isCurrentWindowSeekable()) {
            // The skip-time preference is in seconds, so a stored 10 becomes 10000 ms.
            long skipTime = 1000 * preferences.getLong(getString(R.string.pref_key_video_player_skip_time), SKIP_TIME);
            long duration = player.getDuration();
            long position = player.getCurrentPosition() + skipTime;
            // Clamps to the end and pauses there. Example: at 95 s with a 10 s skip and a 100 s
            // duration, 105 s becomes 100 s and the video pauses.
            if (position > duration) position = duration;
            player.seekTo(position);
            if (position == duration) {
                onPauseVideo();
            }
        }
    }

    @OnClick(R.id.btnRew)
    void onRewind() {
        if (player == null) return;
        if (episode == null || adapter.getItemCount() == 0) return;
        if (player.isCurrentWindowSeekable()) {
            long skipTime = 1000 * preferences.getLong(getString(R.string.pref_key_video_player_skip_time), SKIP_TIME);
            long position =
                    player.getCurrentPosition() - skipTime;
            // Clamps at the start: at 4 s with a 10 s skip, -6 s becomes 0.
            if (position < 0) position = 0;
            player.seekTo(position);
        }
    }

    @OnClick({R.id.btnPlay})
    void onPlayVideo() {
        if (player == null) return;
        int playbackState = player.getPlaybackState();
        // ENDED or IDLE means there is no prepared stream to resume, so the page is loaded again
        // to scrape a fresh URL; otherwise playback just resumes.
        if (playbackState == Player.STATE_ENDED || playbackState == Player.STATE_IDLE) {
            loadMediaSource();
        } else {
            player.setPlayWhenReady(true);
            startProgressUpdate();
        }
    }

    /**
     * Pausing also saves the position to preferences and the presenter, so leaving the screen
     * keeps the resume point.
     */
    @OnClick({R.id.btnPause})
    void onPauseVideo() {
        if (player == null) return;
        player.setPlayWhenReady(false);
        stopProgressUpdate();
        saveLastWatchedPosition();
    }

    @OnClick(R.id.btnMoreOptions)
    void onMoreOptionsClick(ImageButton btnMore) {
        Context wrapper = new ContextThemeWrapper(this, R.style.AppTheme_PopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, btnMore);
        popupMenu.inflate(R.menu.menu_episode_player);
        popupMenu.setOnMenuItemClickListener(this::onMenuItemClick);
        popupMenu.show();
    }

    @OnClick(R.id.btnRetry)
    void onRetryClick() {
        if (player == null) return;
        // While the player is loading or ready the retry button only hides; otherwise the current
        // page is scraped again.
        if (player.isLoading() || player.getPlaybackState() == Player.STATE_READY) {
            hideRetry();
        } else {
            loadMediaSource();
        }
    }

    /**
     * Ignored while a load is running, so pulling to refresh cannot start a second request.
     */
    void onRefresh() {
        if (presenter.isLoading()) return;
        presenter.reload();
    }

    @OnClick(R.id.btnReport)
    void onReport() {
        if (player == null) return;
        reportEpisode();
    }

    /**
     * Ignores taps on the episode already playing and null items. itemView is unused, so the
     * buttons and history taps pass null.
     */
    public void onEpisodeItemViewClick(int position, View itemView) {
        Episode item = adapter.getItem(position);
        if (player == null || item == null || item.equals(episode)) return;
        // The old episode's position must be saved before setEpisode replaces episode, or it would
        // be stored under the new one.
        saveLastWatchedPosition();
        player.stop();
        stopProgressUpdate();
        setEpisode(item);
        setCurrentEpisodeIndex(position);
        // Reset before loadMediaSource, which seeks to this value, so a new episode starts from 0
        // unless the resume check 1 s later changes it.
        currentPlaybackProgress = 0;
        loadMediaSource();
        updateViewsState();
        setCommentsTab();
        // presenter is null once onDestroy has run, which makes this delayed step a no-op after
        // teardown.
        new Handler().postDelayed(() -> {
            if (presenter != null) {
                tryAskContinuePlay();
                presenter.loadHistoryTimeMap();
            }
        }, 1000);
    }

    /**
     * Taps on a row's avatar, comment icon or comment text all go to the presenter's comment
     * handling for that position.
     */
    public void onEpisodeItemChildViewClick(int position, View itemView) {
        switch (itemView.getId()) {
            case R.id.ivAvatar:
            case R.id.ivCommentIcon:
            case R.id.tvComment:
                presenter.handleCommentClick(position);
                break;
        }
    }

    /**
     * Searches only the episodes already loaded into the adapter, comparing uids with the history
     * entry.
     */
    @Override
    public void onHistoryItemClick(History history) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Episode episode = adapter.getItem(i);
            if (episode.uid.equals(history.uid)) {
                onEpisodeItemViewClick(i, null);
                // Overrides the reset made by the switch, then seeks to the saved spot; a saved
                // value of 0 or less starts from 0.
                currentPlaybackProgress = history.lastViewPosition > 0 ? history.lastViewPosition : 0;
                player.seekTo(currentPlaybackProgress);
                return;
            }
        }

        showMessage("Episode was not loaded into the list, please load more and try again!");
    }

    ///////////////////////////////////////////
    //              Interactions
    ///////////////////////////////////////////
    private void onListScroll(RecyclerView recyclerView, int dx, int dy) {
        // Loads the next page when the last item is on screen. Example: first visible 40 plus 10
        // children reaches 50 of 50 items, so a load starts.
        if (presenter.isLoading() || !presenter.canLoadMore()) return;
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        if ((visibleItemCount + firstVisiblePosition) >= totalItemCount) {
            presenter.load();
            pbLoadMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the overflow popup. Go-to-episode is refused in fullscreen, because the episode list
     * is hidden there.
     */
    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_player_settings:
                showPlayerSettings();
                return true;
            case R.id.action_goto_episode:
                if (!fullscreen) {
                    showGotoEpisodeInput();
                } else {
                    showMessage("Please turn to portrait");
                }
                return true;
            case R.id.action_player_favorite:
                addAnimeToFavoriteList();
                return true;
        }
        return false;
    }

    private void showPlayerSettings() {
        new VideoSettingsDialog().show(getSupportFragmentManager(),
                VideoSettingsDialog.class.getName());
    }

    /**
     * Forces portrait before the number dialog, so the list is shown when the dialog scrolls it.
     */
    private void showGotoEpisodeInput() {
        if (adapter == null || adapter.getItemCount() == 0) {
            showMessage(getString(R.string.empty_list_message));
            return;
        }
        setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        DialogInputUtil.showInputDialog(this, R.string.title_goto_episode,
                R.string.message_goto_episode_dialog_title, 0,
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                this::gotoEpisode);
    }

    private void gotoEpisode(String input) {
        int number;
        try {
            // Any text that is not a whole number makes Integer.valueOf throw, and only a message
            // is shown.
            number = Integer.valueOf(input);
        } catch (Throwable ignored) {
            showMessage("Invalid input. Please enter a numeric value.");
            return;
        }
        // A match scrolls to its row. A miss with a number larger than the row count gets 0 and
        // scrolls to the top. Any other miss gets -1 and scrolls to the last row.
        int position = getPositionForEpisodeNumber(number);
        if (position >= 0) {
            recyclerView.scrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void addAnimeToFavoriteList() {
        if (presenter != null) {
            presenter.addAnimeToFavoriteList();
        }
    }

    ///////////////////////////////////////////
    //              Private
    ///////////////////////////////////////////

    private int getPositionForEpisodeNumber(int number) {
        // Linear search by episodeNumber over the loaded rows. Example with 50 rows and no match:
        // 60 returns 0, while 0 returns -1.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            Episode episode = adapter.getItem(i);
            if (episode.episodeNumber == number) {
                return i;
            }
        }
        if (number > adapter.getItemCount()) return 0;
        return -1;
    }

    /**
     * Applies a fullscreen flag already set by the caller: system bars, button icon, episode list
     * visibility, title and player height.
     */
    private void onFullscreenChange() {
        if (fullscreen) {
            hideSystemUi();
        } else {
            showSystemUI();
        }
        ibFullscreen.setImageResource(fullscreen ?
                R.drawable.ic_fullscreen_exit_24px : R.drawable.ic_fullscreen_24px);
        listContainer.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
        setToolbarTitle();
        updatePlayerViewSize();
        // Removing first leaves only the latest change's 3-s timer pending, so quick toggles
        // restore the sensor once.
        orientationSensorHandler.removeCallbacks(orientationSensorRunner);
        orientationSensorHandler.postDelayed(orientationSensorRunner, 3000);
    }

    /**
     * Skipped while the activity is paused or stopped, so no progress sampling or saving happens
     * in the background.
     */
    private void onVideoStartPlaying() {
        if (!isVisible) {
            return;
        }
        ivArtwork.setVisibility(View.GONE);
        hideLoading();
        hideRetry();
        startProgressUpdate();
        saveLastWatchedPosition();
    }

    /**
     * Hands orientation back to the sensor after onFullscreenClick or showGotoEpisodeInput forced
     * one.
     */
    private void setOrientationSensor() {
        if (player == null) return;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    private void updatePlayerViewSize() {
        if (player == null) return;
        ViewGroup.LayoutParams params = playerViewContainer.getLayoutParams();
        // Fullscreen takes the whole display height; portrait uses 16:9 with integer division, so
        // a width of 1080 gives 1080 * 720 / 1280 = 607.
        int height = fullscreen ? DeviceUtil.getDisplayHeight(this) :
                (DeviceUtil.getDisplayWidth(this) * VIDEO_HD_HEIGHT) / VIDEO_HD_WIDTH;
        params.height = height;
        playerViewContainer.setLayoutParams(params);
        mainView.setPadding(0, 0, 0, 0);
    }

    /**
     * Hides both step buttons until the list has items, then dims and disables each at its end.
     * The HQ button is tinted primary while HD is active and white while SD is.
     */
    private void updateViewsState() {
        if (adapter == null) return;
        if (adapter.getItemCount() == 0) {
            btnNext.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.VISIBLE);
            // btnBack moves to a higher index and btnNext to a lower one, matching onBack and
            // onNext; for example at index 0 of 5 rows Back is enabled and Next is dimmed to 0.3.
            boolean hasNext = currentEpisodeIndex < adapter.getItemCount() - 1;
            btnBack.setEnabled(hasNext);
            btnBack.setAlpha(hasNext ? 1.0f : 0.3f);
            boolean hasBack = currentEpisodeIndex > 0;
            btnNext.setEnabled(hasBack);
            btnNext.setAlpha(hasBack ? 1.0f : 0.3f);
            @ColorInt int tint = getResources().getColor(useHD ? R.color.colorPrimary : R.color.colorWhite);
            ibHQ.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Runs on every READY state. Only when the presenter reports that it recorded the watch are
     * the visible rows' tags refreshed.
     */
    private void setWatchHistory() {
        if (presenter != null && presenter.setEpisodeWatched()) {
            notifyVisibleEpisodesChanged();
        }
    }

    /**
     * Updates only the rows on screen. Rows off screen pick up their state from the binder's
     * currentEpisodeIndex check when they are bound again.
     */
    public void setCurrentEpisodeIndex(int index) {
        int deselectPosition = currentEpisodeIndex;
        currentEpisodeIndex = index;
        notifyEpisodeSelected(deselectPosition, false);
        notifyEpisodeSelected(currentEpisodeIndex, true);
    }

    /**
     * findViewByPosition returns null for -1 or rows off screen, and the instanceof check skips
     * those.
     */
    private void notifyEpisodeSelected(int position, boolean selected) {
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView instanceof EpisodeItemView) {
            ((EpisodeItemView) itemView).setSelected(selected);
        }
    }

    /**
     * Re-tags each row from the first visible position through the number of attached children.
     */
    private void notifyVisibleEpisodesChanged() {
        int visibleCount = layoutManager.getChildCount();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int count = firstVisiblePosition + visibleCount;
        for (int i = firstVisiblePosition; i < count; i++) {
            View itemView = layoutManager.findViewByPosition(i);
            if (itemView instanceof EpisodeItemView) {
                ((EpisodeItemView) itemView).toggleTag(adapter.getItem(i));
            }
        }
    }

    /**
     * Starts fetching a stream: the page at currentFrameUrl loads in the WebView, and the stream
     * URL arrives later through processHtmlPage. Nothing is loaded without a frame URL or a
     * network connection.
     */
    private void loadMediaSource() {
        if (TextUtils.isEmpty(currentFrameUrl)) {
            showMessage("Video url does not exist");
            return;
        }
        setToolbarTitle();
        setPreviewImage(API.getImageUrl(episode.thumb));
        // When offline, the spinner and retry are hidden and the episode thumbnail stays as the
        // preview.
        if (!NetworkUtil.isConnected(this)) {
            showMessage(getString(R.string.message_no_network));
            hideLoading();
            hideRetry();
            return;
        }
        hideRetry();
        showLoading();
        WebSettings webSettings = webView.getSettings();
        AppConfig config = AppConfigManager.cachedConfig(getApplicationContext());
        // Without a cached config, a default FrameSelector is used. useUAPC switches the WebView
        // to the desktop user-agent string.
        FrameSelector selector =
                config != null ? config.getFrameSelector(AppConfig.getFrameType(currentFrameUrl)) : new FrameSelector();
        String ua = selector.useUAPC ?
                getString(R.string.user_agent_string_pc) :
                getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL);
        webSettings.setUserAgentString(ua);
        webView.loadUrl(currentFrameUrl);
        if (player != null) {
            // stop(true) drops the old stream while the page loads. The seek stores the resume
            // point, which playMediaSource keeps because it prepares without resetting position.
            player.stop(true);
            player.seekTo(currentPlaybackProgress);
            player.setPlayWhenReady(true);
        }
    }

    private boolean hasVideoForQuality(boolean isHD) {
        return isHD ? VideoFrameUtil.hasHDFrame(this, serverList) :
                VideoFrameUtil.hasSDFrame(this, serverList);
    }

    private void setToolbarTitle() {
        toolbar.setTitle(episode != null ? String.format(Locale.US, "#%d - %s",
                episode.episodeNumber, episode.title) : "");
    }

    /**
     * Runs only with an episode, a player and the continue-position preference on (default true),
     * and it gets the history asynchronously.
     */
    private void tryAskContinuePlay() {
        if (player == null || episode == null) return;
        boolean allowContinue = preferences.getBoolean(getString(R.string.pref_key_video_player_continue_position), true);
        if (!allowContinue) return;
        presenter.getHistory(episode.uid, history -> {
            if (isFinishing()) return;
            if (history == null) return;
            long lastPosition = history.lastViewPosition;
            long duration = history.duration;
            // A history counts as finished when flagged, or when the last position is at or past
            // the duration; such an episode restarts at 0.
            boolean fullyWatched = history.fullWatched || lastPosition >= duration;
            if (fullyWatched) {
                currentPlaybackProgress = 0;
                player.seekTo(currentPlaybackProgress);
            } else {
                boolean shouldAskFirst = shouldContinuePlayAskFirst();
                // Resumes only for a positive saved position: directly by default, or through a
                // dialog when the ask-first preference is set.
                if (lastPosition > 0) {
                    if (shouldAskFirst) {
                        final boolean[] dontAskAgain = {false};
                        AlertDialog.Builder builder =
                                new AlertDialog.Builder(this, R.style.AppTheme_Alert)
                                        .setTitle(getString(R.string.message_ask_continue_playing,
                                                DateTimeUtil.toTimeString(lastPosition)))
                                        .setMultiChoiceItems(R.array.dont_ask, null,
                                                (dialog, which, isChecked) -> dontAskAgain[0] = isChecked)
                                        .setPositiveButton(R.string.btn_continue, (dialog, which) -> {
                                            currentPlaybackProgress = lastPosition;
                                            player.seekTo(currentPlaybackProgress);
                                            // Ticking "don't ask" turns asking off and saves the
                                            // choice as the continue preference. After Restart,
                                            // later calls return early and play from the start;
                                            // after Continue, they resume without asking.
                                            if (dontAskAgain[0]) {
                                                saveDontAskContinueWatchSettings(true);
                                            }
                                        })
                                        .setNegativeButton(R.string.btn_restart, (dialog, which) -> {
                                            currentPlaybackProgress = 0;
                                            player.seekTo(currentPlaybackProgress);
                                            if (dontAskAgain[0]) {
                                                saveDontAskContinueWatchSettings(false);
                                            }
                                        })
                                        .setNeutralButton(R.string.btn_cancel, (dialog, which) -> dialog
                                                .dismiss());
                        AlertDialog dialog = builder.create();
                        // The dialog window cannot take focus, so key focus stays with the screen
                        // beneath while it is shown.
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        }
                        dialog.show();
                    } else {
                        currentPlaybackProgress = lastPosition;
                        player.seekTo(currentPlaybackProgress);
                    }
                }
            }
        });
    }

    /**
     * The artwork shows until onVideoStartPlaying hides it. Empty URLs leave the current image as
     * it is.
     */
    private void setPreviewImage(String imageUrl) {
        if (player == null) return;
        if (!TextUtils.isEmpty(imageUrl)) {
            ivArtwork.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(imageUrl)
                    .into(ivArtwork);
        }
    }

    private long getLastWatchedPosition() {
        String animeId = episode != null ? episode.animeUid : anime != null ? anime.uid : null;
        if (animeId != null) {
            Set<String> data = preferences.getStringSet(animeId + LAST_WATCHED_POSITION_SUFFIX,
                    new ArraySet<String>());
            if (data.size() >= 2) {
                ArraySet<String> lastData = new ArraySet<>(data);
                // A set keeps no order: the position is the element of digits, the uid the other.
                int idIndex = TextUtils.isDigitsOnly(lastData.valueAt(0)) ? 1 : 0;
                String id = lastData.valueAt(idIndex);
                long position = Long.valueOf(lastData.valueAt(1 - idIndex));
                return episode.uid.equals(id) ? position : 0;
            }
        }
        return 0;
    }

    /**
     * Reads the two-element set that saveLastWatchedPosition stores under the anime's key and
     * returns its uid element; it returns null when nothing is stored or no anime uid is known.
     */
    private String getLastWatchedEpisodeUid() {
        String animeId = episode != null ? episode.animeUid : anime != null ? anime.uid : null;
        if (animeId != null) {
            Set<String> data = preferences.getStringSet(animeId + LAST_WATCHED_POSITION_SUFFIX,
                    new ArraySet<String>());
            if (data.size() > 0) {
                ArraySet<String> lastData = new ArraySet<>(data);
                // A set keeps no order: the uid is the element that is not the position's digits.
                return lastData.valueAt(data.size() > 1
                        && TextUtils.isDigitsOnly(lastData.valueAt(0)) ? 1 : 0);
            }
        }
        return null;
    }

    /**
     * Appended to an anime uid to form the preference key that holds that anime's last episode uid
     * and position.
     */
    private static final String LAST_WATCHED_POSITION_SUFFIX = "_last_watch_at";

    /**
     * Keeps two records. The preference set holds the uid and the last one-second sample, so it
     * may lag by up to a second; the presenter gets the player's exact position and duration when
     * the stream is seekable.
     */
    private void saveLastWatchedPosition() {
        if (episode == null || presenter == null) return;
        ArraySet<String> data = new ArraySet<>();
        data.add(episode.uid);
        data.add(String.valueOf(currentPlaybackProgress));
        preferences.edit()
                .putStringSet(episode.animeUid + LAST_WATCHED_POSITION_SUFFIX, data)
                .apply();
        // Seeking support is the gate for sending position and duration to the presenter.
        if (player.isCurrentWindowSeekable()) {
            presenter.saveWatchHistory(player.getCurrentPosition(), player.getDuration());
        }
    }

    /**
     * Called when playback ends, so a later launch without an episode no longer finds a
     * last-watched uid and falls back to the first row.
     */
    private void removeLastWatchedPosition() {
        if (preferences == null) return;
        preferences.edit()
                .remove(episode.animeUid + LAST_WATCHED_POSITION_SUFFIX)
                .apply();
    }


    /**
     * Defaults to false, so a saved position is resumed without a dialog unless the user turned
     * asking on.
     */
    private boolean shouldContinuePlayAskFirst() {
        return preferences.getBoolean(getString(R.string.pref_key_video_player_continue_position_ask_first),
                false);
    }

    /**
     * Always clears ask-first; continuePosition decides whether later sessions resume or restart.
     */
    private void saveDontAskContinueWatchSettings(boolean continuePosition) {
        preferences.edit()
                .putBoolean(getString(R.string.pref_key_video_player_continue_position_ask_first), false)
                .putBoolean(getString(R.string.pref_key_video_player_continue_position), continuePosition)
                .apply();
    }

    /**
     * Runs for every loaded page. On the first non-empty page without an episode, it picks the
     * last-watched episode or else the first row, then starts loading that episode's page.
     */
    private void updateListAndPlayIfNeeded(List<Episode> episodes) {
        if (this.episode == null && episodes.size() > 0) {
            // In case there is no episode
            // Use last watched episode uid
            String lastWatchedUid = getLastWatchedEpisodeUid();
            Episode episodeToSet;
            if (TextUtils.isEmpty(lastWatchedUid)) {
                episodeToSet = episodes.get(0);
            } else {
                Episode dummy = new Episode();
                dummy.uid = lastWatchedUid;
                // The dummy carries only the uid, so this match depends on Episode.equals treating
                // uid as equality. A miss, or a uid that is not on this page, falls back to row 0.
                int index = episodes.indexOf(dummy);
                episodeToSet = (index != -1) ? episodes.get(index) : episodes.get(0);
            }
            currentPlaybackProgress = 0;
            setEpisode(episodeToSet);
            loadMediaSource();
            setCommentsTab();
            new Handler().postDelayed(() -> tryAskContinuePlay(), 1000);
        }
        // The selection is marked once the current episode appears in the adapter, which may
        // happen only after later pages are appended.
        int positionForEpisode = adapter.positionForItem(this.episode);
        if (positionForEpisode != -1) {
            setCurrentEpisodeIndex(positionForEpisode);
            updateViewsState();
        }
    }

    /**
     * The picker's choice applies only when it is non-empty and differs from the current page; the
     * quality then follows the chosen server's HD flag.
     */
    private void showServersPicker() {
        if (isFinishing()) return;
        ServersPickerDialog.create(this)
                .show(serverList, currentFrameUrl, (frameUrl, isHd) -> {
                    if (!TextUtils.isEmpty(frameUrl) && !Objects.equals(currentFrameUrl, frameUrl)) {
                        currentFrameUrl = frameUrl;
                        useHD = isHd;
                        loadMediaSource();
                        updateViewsState();
                    }
                });
    }

    /**
     * When connected, renderer and source errors get their own messages and others a generic one,
     * followed by a hint to try another server. When offline, only the no-network message is
     * shown.
     */
    private void showPlaybackErrorMessage(ExoPlaybackException exception) {
        if (NetworkUtil.isConnected(this)) {
            int messageId;
            switch (exception.type) {
                case ExoPlaybackException.TYPE_RENDERER:
                    messageId = R.string.message_playback_error_renderer;
                    break;
                case ExoPlaybackException.TYPE_SOURCE:
                    messageId = R.string.message_playback_error_network;
                    break;
                default:
                    messageId = R.string.message_playback_error;
            }
            hideLoading();
            // Retry appears only once the player has stopped loading.
            if (!player.isLoading()) {
                showRetry();
            }
            showMessage(getString(messageId));
            showMessage(getString(R.string.message_prompt_retry_alter_server));
        } else {
            hideLoading();
            showMessage(getString(R.string.message_no_network));
        }
    }

    /**
     * Each button sends a fixed report code. The duplicate and incorrect-video reports first ask
     * for text and append it after a comma, for example "episode_duplicated,12".
     */
    private void reportEpisode() {
        BottomDialog.create(this)
                .setMessage(R.string.message_report_episode)
                .addButton(R.string.btn_all_videos_fail, v -> {
                    if (presenter != null) {
                        presenter.addReport("episode_all_videos_fail");
                    }
                })
                .addButton(R.string.btn_no_hd_video, v -> {
                    if (presenter != null) {
                        presenter.addReport("episode_hd_videos_fail");
                    }
                })
                .addButton(R.string.btn_episode_duplicated, v ->
                        DialogInputUtil.showInputDialog(this,
                                R.string.title_report_duplicate_episode,
                                R.string.message_enter_info_input, 0,
                                InputType.TYPE_CLASS_TEXT, this::submitDuplicateEpisode))
                .addButton(R.string.btn_episode_incorrect_video, v ->
                        DialogInputUtil.showInputDialog(this,
                                R.string.title_report_incorrect_videos,
                                R.string.message_enter_info_input, 0,
                                InputType.TYPE_CLASS_TEXT, this::submitIncorrectVideos))
                .addButton(R.string.btn_cancel, null)
                .show();
    }

    private void submitDuplicateEpisode(String episodeNumber) {
        if (presenter != null) {
            presenter.addReport("episode_duplicated," + episodeNumber);
        }
    }

    private void submitIncorrectVideos(String episodeNumber) {
        if (presenter != null) {
            presenter.addReport("episode_incorrect_videos," + episodeNumber);
        }
    }

    private void processHtmlPage(String source) {
        if (player == null) return;
        // A snapshot has arrived, so any pending missing-video timeout is cancelled before this
        // one is judged, and re-armed below if needed.
        cancelWebContentTimer();
        Document document = Jsoup.parse(source);
        AppConfig config = AppConfigManager.cachedConfig(getApplicationContext());
        FrameSelector frameSelector =
                config != null ? config.getFrameSelector(AppConfig.getFrameType(currentFrameUrl)) : new FrameSelector();
        // Validate by element
        boolean skipGetMediaStreamUrl = !TextUtils.isEmpty(frameSelector.abortBySelector)
                && document.selectFirst(frameSelector.abortBySelector) != null;
        // A matching abort selector means the page is not ready. Only the timeout is armed, and it
        // reports a missing video if the player is still neither ready nor buffering when it
        // fires.
        if (skipGetMediaStreamUrl) {
            Timber.d("Video Validation: Meet abort selector");
            waitForContentWithTimeout(frameSelector.contentTimeout);
            return;
        }
        // An empty match selector always passes; otherwise the page must contain a matching
        // element.
        boolean meetsMatchSelector =
                TextUtils.isEmpty(frameSelector.matchBySelector) ||
                        document.selectFirst(frameSelector.matchBySelector) != null;
        if (!meetsMatchSelector) {
            Timber.d("Video Validation: Not meet match selector");
            waitForContentWithTimeout(frameSelector.contentTimeout);
            return;
        }
        Timber.d("Video Validation: Pass all selector validation %s", currentFrameUrl);
        // mainSelector and mainAttr locate the stream address, and imageSelector and imageAttr
        // locate an optional preview image.
        Element videoNode = document.selectFirst(frameSelector.mainSelector);
        Element previewImgNode = document.selectFirst(frameSelector.imageSelector);
        if (videoNode != null) {
            String src = videoNode.attr(frameSelector.mainAttr);
            // Turns relative, scheme-less or blob values into an absolute URL against the page
            // address; an empty attribute gives null.
            String streamUrl = makeVideoUrl(src, currentFrameUrl);
            String previewImage = "";
            if (previewImgNode != null) {
                // isCss means the attribute is a CSS style and the URL is pulled from it.
                if (frameSelector.isCss) {
                    previewImage = Common.extractUrlFromCssStyle(
                            previewImgNode.attr(frameSelector.imageAttr));
                } else {
                    previewImage = previewImgNode.attr(frameSelector.imageAttr);
                }
            }
            Timber.d("Video Stream Url " + streamUrl + ", " + previewImage);
            if (!TextUtils.isEmpty(streamUrl)) {
                onReceiveMediaStreamUrl(streamUrl, previewImage);
                clearWebView(1000);
            } else {
                // With no usable URL, the config's blob script can still pull one from the live
                // page; otherwise a not-found message is shown.
                if (frameSelector.willHandleBlob) {
                    handleBlobVideo(frameSelector.blobHandler);
                } else {
                    onMediaStreamUrlNotFoundError();
                }
            }
        } else {
            Timber.d("Video element was not found, waiting...");
            // A missing video element only arms the timeout while nothing is playing or buffering,
            // so an extra page load during playback cannot raise an error.
            if (player != null && player.getPlaybackState() != Player.STATE_READY
                    && player.getPlaybackState() != Player.STATE_BUFFERING) {
                waitForContentWithTimeout(frameSelector.contentTimeout);
            }
        }
    }

    @SuppressLint("NewApi")
    private void handleBlobVideo(String script) {
        if (player == null || webView == null) return;
        runOnUiThread(() -> webView.evaluateJavascript(script, raw -> {
            // evaluateJavascript returns its result JSON-encoded, so a string comes back wrapped
            // in double quotes, and stripping them leaves the bare value.
            String url = raw != null ? raw.replace("\"", "") : null;
            Timber.d("Video Stream Url %s", url);
            if (!TextUtils.isEmpty(url)) {
                onReceiveMediaStreamUrl(url, null);
                clearWebView(1000);
            } else {
                onMediaStreamUrlNotFoundError();
            }
        }));
    }

    /**
     * Uid of the last episode whose view was counted; each READY with play for the same episode
     * then sends nothing more.
     */
    private String lastSendId = "";

    private void sendViewCount() {
        if (episode != null && !episode.uid.equals(lastSendId)) {
            lastSendId = episode.uid;
            presenter.sendEpisodeViewCount(episode);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private String makeVideoUrl(String mainUrl, String pageUrl) {
        if (TextUtils.isEmpty(mainUrl)) return null;
        Uri uri = null;
        try {
            uri = Uri.parse(pageUrl);
        } catch (Exception ignored) {
        }
        // If parsing throws, the scheme falls back to http and the host to an empty string.
        String scheme = uri != null ? uri.getScheme() : "http";
        String host = uri != null ? uri.getHost() : "";
        String newUrl = mainUrl;
        if (newUrl.startsWith("www.")) {
            newUrl = scheme + "://" + newUrl;
        }
        if (newUrl.startsWith("//")) {
            newUrl = scheme + ":" + newUrl;
        } else if (newUrl.startsWith("/")) {
            newUrl = host + newUrl;
        }
        // A blob value has its prefix removed and is URL-decoded as UTF-8; it gets no scheme
        // added.
        if (newUrl.startsWith("blob:")) {
            try {
                String replaceUrl = newUrl.replace("blob:", "");
                newUrl = URLDecoder.decode(replaceUrl, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Timber.e(e);
            }
        } else if (!newUrl.startsWith("http://") && !newUrl.startsWith("https://")) {
            newUrl = scheme + "://" + newUrl;
        }
        return newUrl;
    }

    /**
     * Turns player state changes into UI and history updates; it is attached in setupPlayer and
     * detached in releasePlayer.
     */
    private class ComponentListener extends Player.DefaultEventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            String stateString;
            switch (playbackState) {
                case Player.STATE_IDLE:
                    stateString = "Player.STATE_IDLE      -";
                    stopProgressUpdate();
                    break;
                case Player.STATE_BUFFERING:
                    stateString = "Player.STATE_BUFFERING -";
                    if (playWhenReady) {
                        showLoading();
                    }
                    break;
                case Player.STATE_READY:
                    stateString = "Player.STATE_READY     -";
                    // Each READY, paused or playing, lets the presenter record the episode as
                    // watched.
                    setWatchHistory();
                    break;
                case Player.STATE_ENDED:
                    stateString = "Player.STATE_ENDED     -";
                    stopProgressUpdate();
                    // A finished episode's stored resume point is removed. If auto-next is on
                    // (default true) and playback was running, onNext moves to index minus one
                    // after 2 s.
                    removeLastWatchedPosition();
                    boolean autoNextEpisode = preferences != null && preferences.getBoolean(getString(R.string.pref_key_video_player_auto_next), true);
                    if (autoNextEpisode && playWhenReady) {
                        new Handler().postDelayed(EpisodePlayerActivity.this::onNext, 2000);
                    }
                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            // Only READY while play is requested counts as the start of playback, which hides the
            // artwork and sends the view count once per episode.
            if (playWhenReady && playbackState == Player.STATE_READY) {
                Timber.d("Video start playing");
                onVideoStartPlaying();
                sendViewCount();
            }
            Timber.d("changed state to " + stateString + " playWhenReady: " + playWhenReady);
        }

        /**
         * Shows the error, stops sampling and saves the position so a retry or a new server can
         * resume there.
         */
        @Override
        public void onPlayerError(ExoPlaybackException error) {
            showPlaybackErrorMessage(error);
            stopProgressUpdate();
            saveLastWatchedPosition();
        }
    }

    ///////////////////////////////////////////
    //              Parsing
    ///////////////////////////////////////////

    private class HtmlPageScriptInterface {

        /**
         * Called through the JavaScript bridge name HTMLHANDLER, off the main thread, with the
         * page markup that EpisodeWebViewClient collects.
         */
        @JavascriptInterface
        public void processHtml(String html) {
            processHtmlPage(html);
        }
    }

    ///////////////////////////////////////////
    //              Web Content Helper
    ///////////////////////////////////////////
    private boolean isVisible = false;

    /**
     * Replaces any pending timeout with a new one; 0 means the 10000 ms default, so a
     * contentTimeout of 5000 fires after 5 s.
     */
    private void waitForContentWithTimeout(long timeout) {
        if (webContentWaitHandler != null) {
            webContentWaitHandler.removeCallbacks(webContentWaitTimeout);
            timeout = timeout == 0 ? WEB_CONTENT_TIMEOUT : timeout;
            webContentWaitHandler.postDelayed(webContentWaitTimeout, timeout);
        }
    }


    /**
     * Cancels a pending timeout without arming a new one.
     */
    private void cancelWebContentTimer() {
        if (webContentWaitHandler != null) {
            webContentWaitHandler.removeCallbacks(webContentWaitTimeout);
        }
    }

    {
        // The activity is constructed on the main thread, so this Handler posts the timeout there.
        webContentWaitHandler = new Handler();
        webContentWaitTimeout = () -> {
            Timber.e("Player Web content load timeout");
            // The error is reported only when the player has neither started nor is buffering a
            // stream by the time the wait ends.
            if (player != null && (player.getPlaybackState() != Player.STATE_READY &&
                    player.getPlaybackState() != Player.STATE_BUFFERING)) {
                onVideoElementNotFoundError();
            }
        };
    }
}
