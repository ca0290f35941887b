/*
 * Adapts a card view to the NativeAdDisplay callbacks so an ad library can fill it. prepareView
 * swaps in a layout for each ad source type and binds its children. The setters then write text,
 * images and media into whichever children were bound, and the getters hand views back for
 * registration and clicks. Any bound field may be null, so each setter checks its target first and
 * does nothing when the layout lacks it. The cached config's adInteractAll flag picks both the
 * card background and which views count as clickable.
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

public class NativeAdView implements NativeAdDisplay {
	private ViewGroup containerView;
	private LayoutInflater inflater;
	/**
	 * Shared Glide options; centerInside scales images down to fit without cropping.
	 */
	private RequestOptions requestOptions;

	@Nullable @BindView(R.id.ivAdThumbContainer) FrameLayout ivIconContainer;
	@Nullable @BindView(R.id.ivAdThumb) View ivAdIcon;
	@Nullable @BindView(R.id.ivAdThumb2) ImageView ivAdIcon2;
	@Nullable @BindView(R.id.tvAdTitle) TextView tvTitle;
	@Nullable @BindView(R.id.tvAdDescription) TextView tvDescription;
	@Nullable @BindView(R.id.tvSocialContext) TextView tvSocialContext;
	@Nullable @BindView(R.id.btnCTA) Button btnCTA;
	@Nullable @BindView(R.id.adChoiceContainer) FrameLayout adChoiceContainer;
	@Nullable @BindView(R.id.mediaViewContainer) ViewGroup mediaViewContainer;
	@Nullable @BindView(R.id.adMediaView) View mediaView;

	/**
	 * Starts at 0, which is never a valid layout resource, so the first prepareView always
	 * proceeds. Later calls with the same layout keep the existing views.
	 */
	private int currentLayoutId;

	public NativeAdView(View cardView) {
		// The cast requires the card to be a ViewGroup; any other view throws ClassCastException
		// here.
		this.containerView = (ViewGroup) cardView;
		this.inflater = LayoutInflater.from(cardView.getContext());

		requestOptions = new RequestOptions().centerInside();

		AppConfig config = AppConfigManager.cachedConfig(getContext());
		// When adInteractAll is true the card gets the plain foreground; when false it gets the
		// bordered one.
		int bgId = config.adInteractAll ?
				R.drawable.bg_ad_item_card_foreground :
				R.drawable.bg_ad_item_card_foreground_bordered;

		cardView.setBackgroundResource(bgId);
	}

	@Override
	public void prepareView(AdID adID) {
		if (containerView == null) return;

		int layoutId;
		switch (adID.getAdSourceType()) {
			case Admob:
				layoutId = R.layout.layout_admob_native_ad_view;
				break;
			case StartApp:
			case Facebook:
			default:
				layoutId = R.layout.layout_fb_native_ad_view;
		}

		// Returning here keeps the already bound children and any content they hold.
		if (currentLayoutId == layoutId) return;

		currentLayoutId = layoutId;

		try {
			// Errors while clearing are swallowed so the layout switch still goes ahead.
			containerView.removeAllViews();
		} catch (Throwable ignored) {
		}

		// Only non-Admob layouts are inflated into the container and bound here
		if (adID.getAdSourceType() != AdSourceType.Admob) {
			// With attachToRoot true, inflate returns the container itself, so ButterKnife binds
			// against the whole container.
			View view = inflater.inflate(layoutId, containerView, true);
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public void setIcon(String url) {
		// All three icon views must be bound; otherwise the icon is left unset.
		if (ivIconContainer == null || ivAdIcon == null || ivAdIcon2 == null) return;
		// setIcon and getIconImageView toggle the two icon views in opposite directions, so
		// whichever runs last decides which one shows.
		ivAdIcon.setVisibility(View.GONE);
		ivAdIcon2.setVisibility(View.VISIBLE);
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
	public void setSocialContext(String socialContext) {
		if (tvSocialContext != null) {
			tvSocialContext.setText(socialContext);
		}
	}

	@Override
	public void setCallToAction(String callToAction) {
		if (btnCTA == null) return;
		// TextUtils.isEmpty treats null and "" alike, and both hide the button.
		if (!TextUtils.isEmpty(callToAction)) {
			btnCTA.setText(callToAction);
			btnCTA.setVisibility(View.VISIBLE);
		} else {
			btnCTA.setVisibility(View.GONE);
		}
	}

	@Override
	public void setSponsored(String sponsoredTranslation) {
		if (tvDescription != null) {
			tvDescription.setText(sponsoredTranslation);
		}
	}

	@Override
	public void setAdChoicesView(View adChoicesView) {
		if (adChoiceContainer != null) {
			adChoiceContainer.addView(adChoicesView);
		}
	}

	@Override
	public void setMediaUrl(String mediaUrl, MediaType mediaType) {
		if (mediaViewContainer == null) return;
		// Cleared on every call so repeated media updates do not stack image views.
		mediaViewContainer.removeAllViews();
		switch (mediaType) {
			case Image:
				// Only images are handled; any other media type leaves the container empty after
				// the clear above.
				ImageView mediaImageView = new ImageView(getContext());
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				mediaViewContainer.addView(mediaImageView, params);
				Glide.with(mediaViewContainer)
						.load(mediaUrl)
						.apply(requestOptions)
						.into(mediaImageView);
				break;

			default:
				break;
		}
	}

	@Override
	public void setMediaViewVisible(boolean visible) {
		if (mediaViewContainer == null) return;
		mediaViewContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onDisplayAd(boolean visible) {
		// No null check here; this relies on the constructor having received a card view.
		containerView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean isContainerVisible() {
		// Checks the parent's visibility, not the container's own. A detached container, with a
		// null parent, reports false.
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
	public View getMediaView() {
		// Asking for the media view also makes it visible.
		if (mediaView != null) {
			mediaView.setVisibility(View.VISIBLE);
		}
		return mediaView;
	}

	@Override
	public View getIconImageView() {
		// If either icon view is missing, no visibility changes and ivAdIcon, possibly null, is
		// returned as is.
		if (ivAdIcon == null || ivAdIcon2 == null) return ivAdIcon;
		ivAdIcon.setVisibility(View.VISIBLE);
		ivAdIcon2.setVisibility(View.GONE);

		return ivAdIcon;
	}

	@Override
	public List<View> getClickableViews() {
		// The config is read on each call, so a changed adInteractAll takes effect the next time
		// clickable views are requested.
		AppConfig config = AppConfigManager.cachedConfig(getContext());
		List<View> clickableViews = new ArrayList<>();
		// When false, the icon (if bound), the call-to-action button and the title are returned.
		// When true, only the whole container is returned.
		if (!config.adInteractAll) {
			if (ivAdIcon != null) {
				clickableViews.add(ivAdIcon);
			}
			clickableViews.add(btnCTA);
			clickableViews.add(tvTitle);
		} else {
			clickableViews.add(getContainerView());
		}

		return clickableViews;
	}
}
