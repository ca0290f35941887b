/*
 * Renders one watch-history entry as a swipeable row: episode number and title, watched position
 * or a Watched label, relative last-view time, progress bar, play or finished icon, thumbnail and,
 * for some positions, a native ad. onFinishInflate binds the views, injects the ad manager, and
 * prepares the ad wrapper and the image options once per row. bind() then refreshes every part
 * from a History each time the row is reused. The foreground and background views are exposed for
 * swipe handling.
 */
package code.presentation.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.adapter.Bindable;
import code.adapter.SwipableView;
import code.ads.NativeAdListManager;
import code.ads.NativeAdView;
import code.app.model.History;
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

public class HistoryItemView extends LinearLayout implements Bindable<History>, SwipableView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvLeftInfo)
    TextView tvTime;

    @BindView(R.id.tvRightInfo)
    TextView tvLastWatchedAt;

    @BindView(R.id.ivThumb)
    ImageView ivEpisodeThumb;

    @BindView(R.id.pbTime)
    MaterialProgressBar progressBarTime;

    @BindView(R.id.viewForeground)
    View viewFg;

    @BindView(R.id.viewBackground)
    View viewBg;

    @BindView(R.id.adContainer)
    View adContainer;

    @BindView(R.id.ivPlayHistory)
    ImageView ivPlayHistory;

    /**
     * Built once in onFinishInflate and reused for every thumbnail load; the logo is shown while
     * an image loads and when loading fails.
     */
    private RequestOptions imageRequestOptions;

    /**
     * Wraps adContainer; the ad manager decides for each position whether to fill it.
     */
    private NativeAdView nativeAdView;

    @Inject
    NativeAdListManager nativeAdListManager;

// ------------------------------------- Constructor ------------------------------------------

    public HistoryItemView(Context context) {
        super(context);
    }

    public HistoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HistoryItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // ----------------------------------- Life cycle ---------------------------------------------
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // nativeAdListManager is set only here, so it is null until inflation has finished.
        inject();

        nativeAdView = new NativeAdView(adContainer);
        imageRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_logo_48px)
                .error(R.drawable.ic_logo_48px);
    }

    /**
     * The row's context must be a BaseActivity; any other context makes this cast throw.
     */
    private void inject() {
        ((BaseActivity) getContext()).getViewComponent().inject(this);
    }

    // ----------------------------------- Data binding  ------------------------------------------

    @Override
    public void bind(History data, int position) {
        // Binding is skipped when the row has no context, when its views are not bound yet, or
        // when there is no entry.
        if (getContext() == null || tvTitle == null || data == null) {
            return;
        }

        // For episode 12 titled "Intro", this shows "#12 Intro".
        tvTitle.setText(String.format(Locale.US, "#%d %s", data.episodeNumber, data.title));
        tvTime.setText(String.format(Locale.US, "%s", data.fullWatched ?
                "Watched" : DateTimeUtil.toTimeString(data.lastViewPosition)));

        // Entries without lastViewAt fall back to their creation date for the relative time.
        Date lastViewAt = data.lastViewAt != null ? data.lastViewAt : data.createdDate;
        tvLastWatchedAt.setText(DateTimeUtil.toRelativeTime(lastViewAt));

        // The bar shows progress only for a positive duration, else none (a recycled row may
        // hold another entry's). Both values are cast to int, so they must fit in an int.
        if (data.duration > 0) {
            progressBarTime.setMax((int) data.duration);
            progressBarTime.setProgress((int) data.lastViewPosition);
        } else {
            progressBarTime.setProgress(0);
        }

        // The icon is set on every bind that reaches this line, so a reused row does not keep the
        // previous entry's icon.
        ivPlayHistory.setImageResource(data.fullWatched ?
                R.drawable.ic_circle_stars_24px : R.drawable.ic_play_arrow_24px);

        // Glide loads the URL built from thumb into the thumbnail with a cross-fade, applying the
        // shared options.
        Glide.with(getContext())
                .load(API.getImageUrl(data.thumb))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(imageRequestOptions)
                .into(ivEpisodeThumb);

        // Whether an ad shows is decided by the adapter position, not by the entry.
        nativeAdListManager.tryShowAd(position, nativeAdView);
    }

    // ----------------------------------- SwipableView ------------------------------------------

    @Override
    public View getForegroundView() {
        return viewFg;
    }

    @Override
    public View getBackgroundView() {
        return viewBg;
    }
}
