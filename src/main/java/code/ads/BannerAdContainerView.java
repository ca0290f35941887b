package code.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import code.BaseActivity;

import com.quatera.lib.BannerAdDisplay;
import com.quatera.lib.controller.AdBannerController;

import javax.inject.Inject;

/**
 * Holds the banner ad of a screen: asks the banner controller for an ad when the screen starts or
 * resumes, and drops it when the screen pauses, stops or is destroyed.
 */
public class BannerAdContainerView extends FrameLayout implements BannerAdDisplay {

    /**
     * Null until onFinishInflate injects it and again after onDestroy; while it is null, requestAd
     * does nothing.
     */
    @Inject AdBannerController adBannerController;

    private BannerAdDestroyListener destroyListener;
    /**
     * True from a granted request until releaseAd; it keeps start and resume from asking twice.
     */
    private boolean active;

    public BannerAdContainerView(Context context) {
        super(context);
    }

    public BannerAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerAdContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * inject() needs the context to be a BaseActivity, or the cast throws.
     */
    @Override
    protected void onFinishInflate() {
        // Injection runs after super, once the layout's children are inflated.
        super.onFinishInflate();
        ((BaseActivity) getContext()).getViewComponent().inject(this);
    }

    /**
     * The owning screen has to forward its lifecycle calls; nothing in this view observes the
     * lifecycle itself.
     */
    public void onStart() {
        requestAd();
    }

    public void onResume() {
        requestAd();
    }

    public void onPause() {
        releaseAd();
    }

    public void onStop() {
        releaseAd();
    }

    public void onDestroy() {
        releaseAd();
        // The listener is called once and then dropped, so a second onDestroy does not call it
        // again.
        if (destroyListener != null) {
            destroyListener.onDestroy();
            destroyListener = null;
        }
        // Dropping the controller means a later onStart or onResume asks for nothing.
        adBannerController = null;
    }

    /**
     * Start and resume may both arrive; only the first asks for a banner until it is released. A
     * screen that is hidden (a tab in the background) asks for none: the controller's fallback
     * walks one shared list of sources, so banners asked for at once take each other's next
     * source.
     */
    private void requestAd() {
        if (active || adBannerController == null || !isScreenShown()) return;
        active = true;
        adBannerController.show(this);
    }

    /**
     * Whether every view between this one and the window's root is visible. This view's own
     * visibility only follows its ad, and the root is hidden while the activity is stopped.
     */
    private boolean isScreenShown() {
        // A detached view has no View parent, so the loop does not run and the view counts as
        // shown.
        for (ViewParent parent = getParent(); parent instanceof View && parent.getParent() instanceof View;
             parent = parent.getParent()) {
            if (((View) parent).getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    private void releaseAd() {
        if (!active) return;
        active = false;
        // The controller is not told about the release; the banner is just removed from this
        // container and the container is hidden.
        removeAllViews();
        setAdVisible(false);
    }

    /**
     * A banner that is already held (StartApp's, added hidden before it loads) stays: removing it
     * would run its detach listener, which empties this container while the removal goes on.
     */
    @Override
    public void setAdView(View adView) {
        if (adView.getParent() == this) return;
        // addView throws IllegalStateException for a child that still has a parent, so the view is
        // detached first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // The container holds at most one ad view.
        removeAllViews();
        addView(adView);
    }

    @Override
    public ViewGroup getAdContainer() {
        return this;
    }

    @Override
    public void setAdVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden banner takes no layout space.
        setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setOnDestroyListener(BannerAdDestroyListener listener) {
        destroyListener = listener;
    }
}
