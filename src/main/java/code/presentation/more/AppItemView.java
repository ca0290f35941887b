/*
 * Renders one App entry as a list row showing an icon, title, description, social-context line and
 * a call-to-action button. Views are bound and image options built once in onFinishInflate, so
 * bind relies on the view having been inflated from a layout. Each bind then fills the texts and
 * starts an icon load.
 */
package code.presentation.more;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.adapter.Bindable;
import code.app.model.App;

import com.animetube.vid.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AppItemView extends LinearLayout implements Bindable<App> {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvSocialContext)
    TextView tvSocialContext;
    @BindView(R.id.btnCTA)
    Button btnCTA;

    private RequestOptions imageRequestOptions;

    public AppItemView(Context context) {
        super(context);
    }

    public AppItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
        // The icon is center-cropped, and the logo shows both while loading and when the load
        // fails.
        imageRequestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_logo_48px).error(R.drawable.ic_logo_48px);
    }

    @Override
    public void bind(App item, int position) {
        tvTitle.setText(item.name);
        tvDescription.setText(item.description);
        tvSocialContext.setText(item.socialContext);
        // A fixed label is used when the app has no call to action.
        btnCTA.setText(item.cta != null ? item.cta : "Install Now");

        // Loading into ivIcon replaces any earlier request on that view, so a recycled row does
        // not keep the previous app's icon.
        Glide.with(this).load(item.imageUrl).apply(imageRequestOptions).into(ivIcon);
    }
}
