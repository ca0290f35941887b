/*
 * Connects an EpisodePlayerActivity to its inflated views. The constructor looks up each view by
 * id in the source view, assigns the typed ones to the activity's fields, and attaches a
 * debouncing click listener that calls the matching activity method. The lookups are required, so
 * a missing id or a view of the wrong class throws at binding time, with a message naming the
 * field or method. The clicked views are kept in this object so that unbind can detach their
 * listeners; unbind also nulls every bound field and the target, and works only once.
 */
package code.presentation.episodeplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.animetube.vid.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Wires the activity's bound fields and click handlers to the views of activity_episode_player.
 * unbind undoes both.
 */
public class EpisodePlayerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its being null is how a second unbind is detected.
   */
  private EpisodePlayerActivity target;
  /**
   * The click views are kept here as well as in the activity, because several of them, such as
   * btnServers and btnPlay, have no field in the activity, and unbind needs each one to remove its
   * listener.
   */
  private View viewBtnFullscreen;
  private View viewBtnHQ;
  private View viewBtnServers;
  private View viewBtnNext;
  private View viewBtnBack;
  private View viewBtnFF;
  private View viewBtnRew;
  private View viewBtnPlay;
  private View viewBtnPause;
  private View viewBtnMoreOptions;
  private View viewBtnRetry;
  private View viewBtnReport;
  @UiThread
  public EpisodePlayerActivity_ViewBinding(EpisodePlayerActivity target) {
    // Searches the whole window's decor view, so the layout must already be set and every id below
    // must be inside it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpisodePlayerActivity_ViewBinding(final EpisodePlayerActivity target, View source) {
    this.target = target;

    // Reused for each view that has a click handler, then stored in the matching viewBtn field.
    View view;
    // findRequiredViewAsType throws with a message naming the field when the id is absent or the
    // view is of another class.
    target.pbPlayerLoading = Utils.findRequiredViewAsType(source, R.id.pbPlayerLoading, "field 'pbPlayerLoading'", ProgressBar.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadingMore, "field 'pbLoadMore'", ProgressBar.class);
    target.ivArtwork = Utils.findRequiredViewAsType(source, R.id.exo_artwork, "field 'ivArtwork'", ImageView.class);
    target.playbackPlayContainer = Utils.findRequiredView(source, R.id.playbackPlayContainer, "field 'playbackPlayContainer'");
    target.refreshControl = Utils.findRequiredViewAsType(source, R.id.refreshControl, "field 'refreshControl'", SwipeRefreshLayout.class);
    // Found once as a plain View, then cast for the field and also kept in viewBtnNext; the
    // description names both the field and the method, so a failure points at both uses.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", ImageButton.class);
    viewBtnNext = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread re-enables clicks, so a quick double tap calls onNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBack'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", ImageButton.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onRetryClick'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", Button.class);
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    // Bound without listeners; these views are only stored in the activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
    target.listContainer = Utils.findRequiredView(source, R.id.listContainer, "field 'listContainer'");
    target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
    target.playerViewContainer = Utils.findRequiredView(source, R.id.playerViewContainer, "field 'playerViewContainer'");
    // The id btnHQ binds to the field ibHQ, and btnFullscreen to ibFullscreen, so renaming needs a
    // search by id as well as by field.
    view = Utils.findRequiredView(source, R.id.btnHQ, "field 'ibHQ' and method 'onHQClick'");
    target.ibHQ = Utils.castView(view, R.id.btnHQ, "field 'ibHQ'", ImageButton.class);
    viewBtnHQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHQClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFullscreen, "field 'ibFullscreen' and method 'onFullscreenClick'");
    target.ibFullscreen = Utils.castView(view, R.id.btnFullscreen, "field 'ibFullscreen'", ImageButton.class);
    viewBtnFullscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullscreenClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabEpisodeDetails, "field 'tabLayout'", TabLayout.class);
    target.episodeListContainer = Utils.findRequiredViewAsType(source, R.id.episodesListContainerView, "field 'episodeListContainer'", ViewGroup.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.commentContainerView, "field 'commentContainer'", ViewGroup.class);
    target.historyContainer = Utils.findRequiredViewAsType(source, R.id.historyContainerView, "field 'historyContainer'", ViewGroup.class);
    // From here on the buttons have no activity field: each view is kept only in its viewBtn field
    // for unbind, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.btnServers, "method 'onServersClick'");
    viewBtnServers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFF, "method 'onFastForward'");
    viewBtnFF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFastForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRew, "method 'onRewind'");
    viewBtnRew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRewind();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPlay, "method 'onPlayVideo'");
    viewBtnPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPause, "method 'onPauseVideo'");
    viewBtnPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoreOptions, "method 'onMoreOptionsClick'");
    viewBtnMoreOptions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on after castParam casts it to ImageButton; a view of another
        // class fails at click time, with a message naming doClick and onMoreOptionsClick.
        target.onMoreOptionsClick(Utils.castParam(p0, "doClick", 0, "onMoreOptionsClick", 0, ImageButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReport, "method 'onReport'");
    viewBtnReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodePlayerActivity target = this.target;
    // A second unbind throws instead of repeating the work on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // Drops the activity's references to the views, so later use of any of these fields fails with
    // a null reference.
    target.pbPlayerLoading = null;
    target.pbLoadMore = null;
    target.ivArtwork = null;
    target.playbackPlayContainer = null;
    target.refreshControl = null;
    target.btnNext = null;
    target.btnBack = null;
    target.btnRetry = null;
    target.webView = null;
    target.playerView = null;
    target.listContainer = null;
    target.mainView = null;
    target.playerViewContainer = null;
    target.ibHQ = null;
    target.ibFullscreen = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.tabLayout = null;
    target.episodeListContainer = null;
    target.commentContainer = null;
    target.historyContainer = null;

    // Each listener is removed before the view reference is dropped. The listeners capture the
    // activity, so a view that outlives the binding no longer keeps the activity reachable.
    viewBtnFullscreen.setOnClickListener(null);
    viewBtnFullscreen = null;
    viewBtnHQ.setOnClickListener(null);
    viewBtnHQ = null;
    viewBtnServers.setOnClickListener(null);
    viewBtnServers = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnFF.setOnClickListener(null);
    viewBtnFF = null;
    viewBtnRew.setOnClickListener(null);
    viewBtnRew = null;
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
    viewBtnPause.setOnClickListener(null);
    viewBtnPause = null;
    viewBtnMoreOptions.setOnClickListener(null);
    viewBtnMoreOptions = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnReport.setOnClickListener(null);
    viewBtnReport = null;
  }
}
