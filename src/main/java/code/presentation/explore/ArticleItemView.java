/*
 * A list row that shows an article's title, source, relative publish time, thumbnail and unread
 * tag, plus a slot for a native ad. onFinishInflate binds the child views, injects the managers,
 * and creates one NativeAdView and one set of image options that every later bind() reuses. The
 * view must be inflated with a BaseActivity as its context for injection to work.
 */
package code.presentation.explore;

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
import code.app.model.Article;
import code.util.ContentStateManager;
import code.util.DateTimeUtil;

import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import javax.inject.Inject;

/**
 * Article list item view
 */

public class ArticleItemView extends LinearLayout implements Bindable<Article> {

    public static final String TAG = "EpisodeView";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeftInfo)
    TextView tvSource;
    @BindView(R.id.tvRightInfo)
    TextView tvPublishedAt;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.adContainer)
    View adContainer;

    @Inject
    NativeAdListManager nativeAdListManager;
    @Inject
    ContentStateManager contentStateManager;
    @Inject
    SharedPreferences preferences;

    /**
     * Wraps adContainer. It is created once in onFinishInflate and handed to the ad manager again
     * on every bind.
     */
    private NativeAdView nativeAdView;
    /**
     * Center-crops the image and shows the logo both while loading and when loading fails.
     */
    private RequestOptions imageRequestOptions;


    public ArticleItemView(Context context) {
        super(context);
    }

    public ArticleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Views must be bound first, because the NativeAdView built just below needs adContainer.
        ButterKnife.bind(this);
        inject();

        nativeAdView = new NativeAdView(adContainer);

        imageRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_logo_48px)
                .error(R.drawable.ic_logo_48px);

    }

    private void inject() {
        ((BaseActivity) getContext()).getViewComponent().inject(this);
    }

    @Override
    public void bind(Article data, int position) {

        if (getContext() == null) {
            return;
        }

        // tvTitle is null if bind() runs before onFinishInflate or after the views are unbound;
        // the row is then left unchanged.
        if (tvTitle == null) {
            return;
        }

        tvTitle.setText(data.title);
        tvSource.setText(data.source);

        tvPublishedAt.setText(DateTimeUtil.toRelativeTime(data.publishedAt));

        // The tag marks unread articles and is hidden once the article is recorded as read.
        ivTag.setVisibility(hasRead(data)
                ? View.GONE
                : View.VISIBLE
        );

        // With no thumbnail no request is made: the previous row's request is cleared and the logo
        // shows, so a reused view does not keep the previous article's thumbnail.
        if (!TextUtils.isEmpty(data.thumbnail)) {
            Glide.with(getContext())
                    .load(data.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(imageRequestOptions)
                    .into(ivThumb);
        } else {
            Glide.with(getContext()).clear(ivThumb);
            ivThumb.setImageResource(R.drawable.ic_logo_48px);
        }

        // Runs on every bind, with this row's position and its reusable ad view.
        nativeAdListManager.tryShowAd(position, nativeAdView);

    }

    /**
     * Read state is looked up under the "news" key with the article id. The result is false when
     * no ContentStateManager has been injected.
     */
    private boolean hasRead(Article data) {
        return contentStateManager != null && contentStateManager.hasKey("news", data.id);
    }
}
