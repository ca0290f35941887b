/*
 * Renders one favorite anime as a list row. onFinishInflate binds the child views, takes
 * SharedPreferences and the native ad manager from the hosting activity's view component, and
 * prepares shared Glide options. bind then fills in the title, episode count, status, last
 * comment, comment count, thumbnail and version and new-episode tags for a given position. The
 * new-episode tag compares the anime's launched episode count with an int stored in preferences
 * under its uid, and a boolean preference that defaults to true can turn it off. The row also
 * exposes foreground and background views for swiping and hands its ad container to the ad manager
 * on every bind.
 */
package code.presentation.favorite;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.adapter.Bindable;
import code.adapter.SwipableView;
import code.ads.NativeAdListManager;
import code.ads.NativeAdView;
import code.app.model.Anime;
import code.util.API;

import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class FavoriteAnimeItemView extends LinearLayout implements Bindable<Anime>, SwipableView {

    public static final String TAG = "AnimeView";

    private static final String VERSION_SUB = "SUB";
    private static final String VERSION_DUB = "DUB";
    private static final String VERSION_RAW = "RAW";

    /**
     * Maps the model's version strings to short badge labels. It is filled once in the static
     * block and only read after that.
     */
    private static Map<String, String> versionMap = new HashMap<>();

    static {
        versionMap.put("subbed", VERSION_SUB);
        versionMap.put("dubbed", VERSION_DUB);
        versionMap.put("raw", VERSION_RAW);
    }

    @Inject
    SharedPreferences preferences;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeftInfo)
    TextView tvEpisodeNumber;
    @BindView(R.id.tvRightInfo)
    TextView tvPublishedAt;
    @BindView(R.id.ivThumb)
    ImageView ivEpisodeThumb;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.viewForeground)
    View viewForeground;
    @BindView(R.id.viewBackground)
    View viewBackground;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.tvTag2)
    TextView tvTag2;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvTotalComments)
    TextView tvTotalComments;
    @BindView(R.id.adContainer)
    View adContainer;

    @BindColor(R.color.colorPrimary)
    int colorNewEpisode;
    @BindColor(R.color.colorAccent)
    int colorNoNewEpisode;

    private NativeAdView nativeAdView;
    @Inject
    NativeAdListManager nativeAdListManager;
    private RequestOptions imageRequestOptions;

    public FavoriteAnimeItemView(Context context) {
        super(context);
    }

    public FavoriteAnimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteAnimeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the ad view is created, because NativeAdView wraps adContainer,
        // which is set only once ButterKnife has resolved the layout.
        ButterKnife.bind(this);

        // The cast requires the view to be inflated with a BaseActivity as its context; any other
        // context throws ClassCastException here.
        inject();

        nativeAdView = new NativeAdView(adContainer);

        // One options object is reused on every bind, so each thumbnail is center-cropped and
        // shows the logo both while loading and when loading fails.
        imageRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_logo_48px)
                .error(R.drawable.ic_logo_48px);
    }

    private void inject() {
        ((BaseActivity) getContext()).getViewComponent().inject(this);
    }

    @Override
    public View getForegroundView() {
        return viewForeground;
    }

    @Override
    public View getBackgroundView() {
        return viewBackground;
    }

    @Override
    public void bind(Anime anime, int position) {
        // Returns early when there is no context, when the views are not bound yet or are cleared
        // (tvTitle still null, before onFinishInflate or after unbind), or when there is no item;
        // the row keeps its previous content.
        if (getContext() == null
                || tvTitle == null
                || anime == null) {
            return;
        }

        tvTitle.setText(anime.title);

        // Locale.US keeps the digits ASCII whatever the device locale, so 12 launched episodes
        // reads "12 eps".
        String sEpisode = String.format(Locale.US, "%d eps", anime.launchedEpisodes);
        tvEpisodeNumber.setText(sEpisode);

        // Any status other than exactly "completed" is shown as on air.
        int resIdStatus = anime.status.equals("completed") ? R.string.anime_state_completed : R.string.anime_state_onair;
        tvPublishedAt.setText(resIdStatus);

        String sComment = TextUtils.isEmpty(anime.lastComment) ? getContext().getString(R.string.text_no_comment) : anime.lastComment;
        tvComment.setText(sComment);

        // The badge is hidden at zero or below, but its text is still set on every bind.
        tvTotalComments.setVisibility(anime.totalComments > 0 ? VISIBLE : GONE);
        tvTotalComments.setText(String.valueOf(anime.totalComments));

        Glide.with(this)
                .load(API.getImageUrl(anime.image))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(imageRequestOptions)
                .into(ivEpisodeThumb);

        ivTag.setVisibility(GONE);

        boolean showNewTag = preferences.getBoolean(getContext().getString(R.string.pref_key_episode_new_tag), true);
        boolean hasNewEpisodes = hasNewEpisode(anime);

        // tvTag2 is the new-episode badge, so both the preference and hasNewEpisode must be true
        // for it to appear.
        tvTag2.setVisibility(showNewTag && hasNewEpisodes ? VISIBLE : GONE);
        tvTag.setVisibility(VISIBLE);
        tvTag.setText(getVersion(anime));

        // Passes the row position so the ad manager can decide what this row's ad container shows.
        nativeAdListManager.tryShowAd(position, nativeAdView);
    }

    /**
     * A completed series never counts as new. Otherwise the value stored under the uid is
     * compared, defaulting to 0: with 12 launched and 10 stored it returns true, and with 12
     * stored it returns false.
     */
    private boolean hasNewEpisode(Anime anime) {
        return !anime.status.equals("completed")
                && anime.launchedEpisodes > preferences.getInt(anime.uid, 0);
    }

    /**
     * For example, "dubbed" gives DUB, while "ova" or null finds no entry and falls back to SUB.
     */
    private String getVersion(Anime anime) {
        String version = versionMap.get(anime.version);
        return TextUtils.isEmpty(version) ? VERSION_SUB : version;
    }

}
