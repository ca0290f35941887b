/*
 * Renders one anime row in a list: after inflation it binds its child views, receives injected ad
 * and favorite-state helpers, and builds shared Glide image options. Each call to bind fills
 * title, episode count, status, last comment, comment count, thumbnail, favorite badge and version
 * tag from an Anime, then passes the row's position to the ad list manager. The favorite badge is
 * read from FavoriteAnimeStateList only at bind time, so a row reflects a changed favorite only
 * after it is bound again.
 */
package code.presentation.animes;

import android.content.Context;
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
import code.app.model.Anime;
import code.util.API;
import code.util.FavoriteAnimeStateList;

import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class AnimeItemView extends LinearLayout implements Bindable<Anime> {
    public static final String TAG = "AnimeView";
    private static final String VERSION_SUB = "SUB";
    private static final String VERSION_DUB = "DUB";
    private static final String VERSION_RAW = "RAW";
    private static final String STATUS_COMPLETED = "completed";
    /**
     * Maps the version values held in Anime.version to short tag labels; getVersion falls back to
     * SUB for any value not in the map.
     */
    private static Map<String, String> versionMap;

    static {
        versionMap = new HashMap<>();
        versionMap.put("subbed", VERSION_SUB);
        versionMap.put("dubbed", VERSION_DUB);
        versionMap.put("raw", VERSION_RAW);
    }

    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvLeftInfo) TextView tvEpisodeCount;
    @BindView(R.id.tvRightInfo) TextView tvStatus;
    @BindView(R.id.ivThumb) ImageView ivThumb;

    @BindView(R.id.ivTag) ImageView ivTag;
    @BindView(R.id.ivTag2) ImageView ivTag2;

    @BindView(R.id.tvTag) TextView tvTag;
    @BindView(R.id.tvTag2) TextView tvTag2;

    @BindView(R.id.tvComment) TextView tvComment;
    @BindView(R.id.tvTotalComments) TextView tvTotalComments;

    /**
     * Holder view wrapped by NativeAdView so an ad can appear inside this row.
     */
    @BindView(R.id.adContainer) View adContainer;

    @Inject
    NativeAdListManager nativeAdListManager;

    @Inject
    FavoriteAnimeStateList favoriteAnimeStateList;

    /**
     * Created once per inflated view and reused on every bind, since the list recycles rows.
     */
    private NativeAdView nativeAdView;

    /**
     * Applied to every thumbnail load: center crop, with the logo drawable shown while loading and
     * when loading fails.
     */
    private RequestOptions imageRequestOptions;

    public AnimeItemView(Context context) {
        super(context);
    }

    public AnimeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views must be bound first because NativeAdView wraps adContainer, which stays null until
        // this call.
        ButterKnife.bind(this);
        // Done here so all three constructors share it; bind relies on both injected fields being
        // set.
        inject();
        nativeAdView = new NativeAdView(adContainer);

        imageRequestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_logo_48px)
                .error(R.drawable.ic_logo_48px);
    }

    private void inject() {
        // The view must be inflated with a BaseActivity context, otherwise this cast throws
        // ClassCastException.
        BaseActivity activity = (BaseActivity) getContext();
        activity.getViewComponent().inject(this);
    }

    @Override
    public void bind(Anime anime, int position) {
        // Skips binding if the views are not bound yet (tvTitle still null) or there is no
        // context.
        if (getContext() == null || tvTitle == null) return;
        if (anime == null) return;
        tvTitle.setText(anime.title);

        // Locale.US keeps the digits ASCII on any device locale; for example 12 launched episodes
        // shows as "12 eps".
        String episodeText = String.format(Locale.US, "%d eps", anime.launchedEpisodes);
        tvEpisodeCount.setText(episodeText);
        // Only the exact string "completed" picks the completed label; any other status shows
        // on-air, and status must not be null.
        tvStatus.setText(anime.status.equals(STATUS_COMPLETED) ?
                R.string.anime_state_completed : R.string.anime_state_onair);

        String commentText = TextUtils.isEmpty(anime.lastComment) ?
                getContext().getString(R.string.text_no_comment) : anime.lastComment;
        tvComment.setText(commentText);
        // Hidden for zero or negative counts, but the text is still set on each bind so a recycled
        // row never keeps an old number.
        tvTotalComments.setVisibility(anime.totalComments > 0 ? VISIBLE : GONE);
        tvTotalComments.setText(String.valueOf(anime.totalComments));

        // Resetting to the logo first clears the previous row's image while the new load runs.
        ivThumb.setImageResource(R.drawable.ic_logo_48px);
        Glide.with(this)
                .load(API.getImageUrl(anime.image))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(imageRequestOptions)
                .into(ivThumb);

        // ivTag is always hidden here; ivTag2 is the favorite badge, shown only when the anime uid
        // is in the favorite list.
        ivTag.setVisibility(GONE);
        ivTag2.setVisibility(favoriteAnimeStateList.contains(anime.uid) ? VISIBLE : GONE);

        // Visibility is set on every bind so recycled rows stay consistent.
        tvTag.setVisibility(VISIBLE);
        tvTag.setText(getVersion(anime));

        nativeAdListManager.tryShowAd(position, nativeAdView);
    }

    private String getVersion(Anime anime) {
        // Example: "dubbed" yields DUB; null or any unmapped value gives a null lookup and falls
        // back to SUB.
        String version = versionMap.get(anime.version);
        return TextUtils.isEmpty(version) ? VERSION_SUB : version;
    }

}
