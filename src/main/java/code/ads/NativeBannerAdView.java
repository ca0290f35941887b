/*
 * Renders a native banner ad into a container view supplied by the caller, implementing the ad
 * library's NativeAdDisplay contract. prepareView picks a layout from the ad's source type and
 * clears the container. For non-Admob sources it also inflates that layout and binds its subviews
 * into the nullable fields, so setters called before any binding do nothing. Each setter then
 * fills one bound view and silently skips it when the layout lacks it. setIcon and
 * getIconImageView switch between two icon views, and the cached config's adInteractAll flag
 * decides both the container background and the clickable views.
 */
package code.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.app.model.AppConfig;
import code.util.AppConfigManager;

import com.quatera.lib.AdID;
import com.quatera.lib.AdSourceType;
import com.quatera.lib.NativeAdDisplay;
import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class NativeBannerAdView implements NativeAdDisplay {

    /**
     * The constructor casts its argument to this type, so the view passed in must be a ViewGroup
     * or construction fails with a ClassCastException.
     */
    private ViewGroup containerView;
    private LayoutInflater inflater;
    private RequestOptions requestOptions;

    /**
     * ButterKnife binds each of these only when the inflated layout contains the ID, so any layout
     * may leave some of them null.
     */
    @Nullable @BindView(R.id.adContent) ViewGroup adContentView;
    @Nullable @BindView(R.id.tvAdTitle) TextView tvTitle;
    @Nullable @BindView(R.id.ivAdThumbContainer) FrameLayout ivIconContainer;
    @Nullable @BindView(R.id.ivAdThumb) View ivAdIcon;
    @Nullable @BindView(R.id.ivAdThumb2) ImageView ivAdIcon2;
    @Nullable @BindView(R.id.tvAdDescription) TextView tvDescription;
    @Nullable @BindView(R.id.tvSocialContext) TextView tvSocialContext;
    @Nullable @BindView(R.id.btnCTA) Button btnCTA;
    @Nullable @BindView(R.id.adChoiceContainer) FrameLayout adChoiceContainer;
    /**
     * Layout resource last chosen by prepareView; it starts at 0, so the first comparison in
     * prepareView fails for any real layout ID and a layout is always built once.
     */
    private int currentLayoutId;

    /**
     * adInteractAll is read from the cached config once here, so a later config change does not
     * restyle a view that already exists.
     */
    public NativeBannerAdView(View containerView) {
        this.containerView = (ViewGroup) containerView;
        this.inflater = LayoutInflater.from(containerView.getContext());
        this.requestOptions = new RequestOptions()
                .centerInside();

        // set view background
        int resId = AppConfigManager.cachedConfig(containerView.getContext()).adInteractAll ? R.drawable.bg_ad_item_card_foreground : R.drawable.bg_ad_item_card_foreground_bordered;
        containerView.setBackgroundResource(resId);
    }

    @Override
    public void prepareView(AdID adId) {
        // Without a container there is nowhere to inflate into, so preparation is skipped and
        // currentLayoutId stays unchanged.
        if (containerView == null) return;
        
        int resId;
        // Only the Admob source type gets its own layout; every other source type shares the
        // fallback layout.
        switch (adId.getAdSourceType()) {
            case Admob:
                resId = R.layout.layout_admob_native_banner_ad_view;
                break;
            default:
                resId = R.layout.layout_fb_native_banner_ad_view;
                break;
        }

        // When the layout already in place matches, the inflated views and their bindings are
        // kept. For example, two non-Admob ads in a row make the second call return here without
        // re-inflating.
        if (currentLayoutId == resId) {
            return;
        }

        currentLayoutId = resId;
        // remove old views
        try {
            // Any error during removal is swallowed so that the layout switch still goes ahead.
            containerView.removeAllViews();
        }
        catch (Throwable ignore) {}

        // Admob layouts are not inflated or bound here
        if (adId.getAdSourceType() != AdSourceType.Admob) {
            // With attachToRoot true the layout is added straight into the container, and bind
            // then fills the fields through NativeBannerAdView_ViewBinding.
            View view = inflater.inflate(resId, containerView, true);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void setIcon(String url) {
        // All three icon views are needed because this method hides one and shows the other inside
        // the container.
        if (ivIconContainer == null || ivAdIcon2 == null || ivAdIcon == null) {
            return;
        }

        // This is the reverse of getIconImageView: it hides the view the library fills and shows
        // the one that Glide loads into.
        ivAdIcon.setVisibility(View.GONE);
        ivAdIcon2.setVisibility(View.VISIBLE);
        // Glide.with(View) ties the request to the container's host lifecycle; the image
        // cross-fades in and is scaled centerInside through requestOptions.
        Glide.with(containerView)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .into(ivAdIcon2);
    }

    @Override
    public void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setBody(String body) {
        if (tvDescription != null) {
            tvDescription.setText(body);
        }
    }

    @Override
    public void setSocialContext(String context) {
        if (tvSocialContext != null) {
            tvSocialContext.setText(context);
        }
    }

    @Override
    public void setMediaUrl(String mediaUrl, MediaType mediaType) {
        // do nothing
    }

    @Override
    public void setCallToAction(String cta) {
        if (btnCTA == null) return;
        // A null or empty call-to-action hides the button instead of showing a blank one.
        if (!TextUtils.isEmpty(cta)) {
            btnCTA.setText(cta);
            btnCTA.setVisibility(View.VISIBLE);
        }
        else {
            btnCTA.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSponsored(String sponsored) {
        if (tvDescription != null) {
            // This writes into the same TextView as setBody, so whichever of the two is called
            // last decides the text shown.
            tvDescription.setText(sponsored);
        }
    }

    @Override
    public void setAdChoicesView(View view) {
        if (adChoiceContainer != null) {
            // The container is cleared first so that repeated calls leave exactly one ad choices
            // view in it.
            adChoiceContainer.removeAllViews();
            adChoiceContainer.addView(view);
        }
    }

    @Override
    public void onDisplayAd(boolean isDisplay) {
        // The whole container is hidden with GONE, so it takes no layout space when no ad is
        // shown.
        containerView.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isContainerVisible() {
        // Checks the parent's visibility, not the container's own; a container with no parent
        // reports false. The cast assumes that any parent is a View.
        View parent = (View) containerView.getParent();
        return parent != null && parent.getVisibility() == View.VISIBLE;
    }

    @Override
    public Context getContext() {
        return containerView.getContext();
    }

    @Override
    public View getContainerView() {
        return containerView;
    }

    @Override
    public void setMediaViewVisible(boolean visible) {
        // do nothing
    }

    @Override
    public View getIconImageView() {
        // Switches to the library-filled icon view. ivAdIcon is returned even when the swap is
        // skipped, and it may be null.
        if (ivAdIcon != null && ivAdIcon2 != null) {
            ivAdIcon.setVisibility(View.VISIBLE);
            ivAdIcon2.setVisibility(View.GONE);
        }
        return ivAdIcon;
    }

    @Override
    public List<View> getClickableViews() {
        AppConfig appConfig = AppConfigManager.cachedConfig(getContext());
        List<View> clickableViews = new ArrayList<>();
        // With adInteractAll the whole container is the single click target. Otherwise the icon
        // (only if bound), the button and the title are added, and the last two are added even
        // when null.
        if (appConfig.adInteractAll) {
            clickableViews.add(getContainerView());
        }
        else {
            if (ivAdIcon != null) clickableViews.add(ivAdIcon);
            clickableViews.add(btnCTA);
            clickableViews.add(tvTitle);
        }
        return clickableViews;
    }

    @Override
    public View getMediaView() {
        // No media view is offered; setMediaUrl and setMediaViewVisible are likewise no-ops.
        return null;
    }
}
