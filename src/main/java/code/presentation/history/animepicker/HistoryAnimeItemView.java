/*
 * Row view that shows one history entry's anime title and its thumbnail. onFinishInflate binds the
 * two child views and builds a single Glide option set reused by every bind. bind then sets the
 * title and loads the image from the URL that API.getImageUrl builds from the thumbnail, with a
 * cross-fade, center crop, and the logo drawable shown while loading and on error.
 */
package code.presentation.history.animepicker;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.adapter.Bindable;
import code.app.model.History;
import code.util.API;

import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class HistoryAnimeItemView extends LinearLayout implements Bindable<History> {

	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.ivIcon)
	ImageView ivIcon;

	/**
	 * Built once after inflation rather than per bind, so bind must not run before onFinishInflate
	 * or both the views and these options are still null.
	 */
	private RequestOptions imageRequestOptions;

	public HistoryAnimeItemView(Context context) {
		super(context);
	}

	public HistoryAnimeItemView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public HistoryAnimeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Fills tvTitle and ivIcon; it has to come before any bind call.
		ButterKnife.bind(this);

		imageRequestOptions = new RequestOptions()
				.centerCrop()
				.placeholder(R.drawable.ic_logo_48px)
				.error(R.drawable.ic_logo_48px);
	}

	@Override
	public void bind(History data, int index) {
		tvTitle.setText(data.animeTitle);
		// Loading into ivIcon replaces any earlier Glide request on that view, so a recycled row
		// does not end up showing the previous item's image.
		Glide
				.with(getContext())
				.load(API.getImageUrl(data.animeThumb))
				.transition(DrawableTransitionOptions.withCrossFade())
				.apply(imageRequestOptions)
				.into(ivIcon);
	}
}
