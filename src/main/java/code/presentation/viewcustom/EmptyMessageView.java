/*
 * Scrolls an empty-state message together with a native ad area. After inflation it binds its
 * views, takes an ad controller from its Activity's injection component, and wraps the ad
 * container. Each time it becomes visible, it asks the controller to fill that ad view until the
 * view leaves its window.
 */
package code.presentation.viewcustom;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.ads.NativeAdView;

import com.quatera.lib.controller.AdNativeController;
import com.animetube.vid.R;

import javax.inject.Inject;
import javax.inject.Named;

public class EmptyMessageView extends NestedScrollView {

    @BindView(R.id.adContainer) View adContainer;
    @BindView(R.id.tvEmptyMessage) TextView tvEmptyMessage;

    /**
     * Nulled on detach, which turns off ad loading in setVisibility from then on.
     */
    @Inject @Named("native") AdNativeController nativeAdController;

    private NativeAdView nativeAdView;

    public EmptyMessageView(Context context) {
        super(context);
    }

    public EmptyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The view must be inflated inside a BaseActivity, or the cast in inject() throws.
        // adContainer has to be bound first because it feeds the NativeAdView on the next line.
        inject();
        nativeAdView = new NativeAdView(adContainer);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        nativeAdController = null;
    }

    @Override
    public void setVisibility(int visibility) {
        // Every switch to VISIBLE asks for an ad again, not just the first one. The visibility
        // itself is applied whatever the outcome.
        if (visibility == View.VISIBLE && nativeAdController != null) {
            nativeAdController.show(nativeAdView);
        }
        super.setVisibility(visibility);
    }

    public void setMessage(String text) {
        // Skips the text when the view has not been bound from a layout yet.
        if (tvEmptyMessage != null) {
            tvEmptyMessage.setText(text);
        }
    }

    private void inject() {
        ((BaseActivity) getContext()).getViewComponent().inject(this);
    }
}
