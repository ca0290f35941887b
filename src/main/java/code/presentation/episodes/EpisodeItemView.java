/*
 * Renders one episode row: title, number and sub label, relative publish time, last comment,
 * comment count, thumbnail, a new-episode tag, an optional native ad and watch-history progress.
 * Views and injected dependencies are set up in onFinishInflate, so bind and the other setters
 * rely on inflation having finished. The injected SharedPreferences supply both the new-tag switch
 * and, under each anime's uid, the highest episode number counted as watched.
 */
package code.presentation.episodes;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.adapter.Bindable;
import code.ads.NativeAdListManager;
import code.ads.NativeAdView;
import code.app.model.Episode;
import code.util.API;
import code.util.DateTimeUtil;

import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class EpisodeItemView extends LinearLayout implements Bindable<Episode> {
  public static final String TAG = "EpisodeView";

  @Inject SharedPreferences preferences;
  @Inject NativeAdListManager nativeAdListManager;

  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.tvLeftInfo) TextView tvEpisodeSubbed;
  @BindView(R.id.tvRightInfo) TextView tvPublishedAt;
  @BindView(R.id.ivThumb) ImageView ivEpisodeThumb;
  @BindView(R.id.ivTag) ImageView ivTag;
  @BindView(R.id.ivSelectedTag) ImageView ivSelectedTag;
  @BindView(R.id.tvComment) TextView tvComment;
  @BindView(R.id.tvTotalComments) TextView tvTotalComments;
  @BindView(R.id.adContainer) View adContainer;
  @BindView(R.id.historyContainerView) View historyContainer;
  @BindView(R.id.pbTime) MaterialProgressBar progressBarHistory;
  @BindView(R.id.tvWatchedHistoryTime) TextView tvWatchedHistory;
  @BindView(R.id.ivHistoryIcon) ImageView ivHistoryIcon;

  private NativeAdView nativeAdView;
  private RequestOptions imageRequestOptions;

  public EpisodeItemView(Context context) {
    super(context);
  }

  public EpisodeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EpisodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  protected void onFinishInflate() {
    super.onFinishInflate();
    // Views are bound first because the NativeAdView below is built from adContainer. Injection
    // needs the hosting context to be a BaseActivity, or the cast throws.
    ButterKnife.bind(this);
    inject();
    nativeAdView = new NativeAdView(adContainer);
    imageRequestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_logo_48px)
        .error(R.drawable.ic_logo_48px);
  }

  private void inject() {
    ((BaseActivity) getContext()).getViewComponent().inject(this);
  }

  @Override public void bind(Episode episode, int position) {
    // A null tvTitle means the views are not bound yet, so binding is skipped rather than failing.
    if (getContext() == null) return;
    if (tvTitle == null) return;
    if (episode == null) return;

    tvTitle.setText(episode.title);
    // Episode 12 with subbed "SUB" gives "#12  SUB", with two spaces; Locale.US keeps the digits
    // Western.
    tvEpisodeSubbed.setText(String.format(Locale.US, "#%d  %s", episode.episodeNumber, episode.subbed));

    // Falls back to the creation date when no publish date is set.
    Date publishedAt = episode.publishedDate != null ? episode.publishedDate : episode.createdDate;
    tvPublishedAt.setText(DateTimeUtil.toRelativeTime(publishedAt));

    String comment = TextUtils.isEmpty(episode.lastComment)
        ? getContext().getString(R.string.text_no_comment)
        : episode.lastComment;
    tvComment.setText(comment);

    // A count of zero hides the counter entirely.
    tvTotalComments.setVisibility(episode.totalComments > 0 ? View.VISIBLE : View.GONE);
    tvTotalComments.setText(String.valueOf(episode.totalComments));

    final boolean isNewTagEnabled = preferences.getBoolean(
        getContext().getString(R.string.pref_key_episode_new_tag), true);
    // The tag shows only when the setting is on (default true) and the episode is not yet watched.
    ivTag.setVisibility(!isNewTagEnabled || hasWatched(episode)
        ? View.GONE : View.VISIBLE);

    Glide.with(this)
        .load(API.getImageUrl(episode.thumb)).transition(DrawableTransitionOptions.withCrossFade())
        .apply(imageRequestOptions)
        .into(ivEpisodeThumb);

    nativeAdListManager.tryShowAd(position, nativeAdView);
  }

  public void setSelected(boolean isSelected) {
    ivSelectedTag.setVisibility(isSelected ? View.VISIBLE : View.GONE);
  }

  /**
   * Recomputes only the new tag, using the same rule as bind.
   */
  public void toggleTag(Episode episode) {
    if (episode == null) return;
    final boolean isNewEnabled = preferences.getBoolean(getContext().getString(R.string.pref_key_episode_new_tag), true);
    ivTag.setVisibility(!isNewEnabled || hasWatched(episode) ? View.GONE : View.VISIBLE);
  }

  /**
   * Compares against the stored number for the anime, which defaults to 0. With 5 stored, episodes
   * 1 to 5 count as watched; with nothing stored, no positive episode number does.
   */
  private boolean hasWatched(Episode episode) {
    return episode.episodeNumber <= preferences.getInt(episode.animeUid, 0);
  }

  public void setHistory(HistoryTime historyTime) {
    // A null history hides the whole progress area. Otherwise the bar's maximum is the duration
    // and its fill is the progress, so 300 of 1200 fills a quarter.
    historyContainer.setVisibility(historyTime == null ? GONE : VISIBLE);
    if (historyTime != null) {
      progressBarHistory.setMax(historyTime.duration);
      progressBarHistory.setProgress(historyTime.progress);
      tvWatchedHistory.setText(historyTime.timeString);
      // A fully watched episode gets the stars icon, and a partly watched one the update icon.
      ivHistoryIcon.setImageResource(historyTime.fullWatched
          ? R.drawable.ic_circle_stars_24px
          : R.drawable.ic_update_24px);
    }
  }
}
