/*
 * Shows one article's web page in a WebView under a toolbar, with a banner ad and interstitial ads
 * around it. instance() stores the article in the fragment arguments, and onAttach reads it back
 * before any view exists. onCreateView binds the views, injects the ad controller, and then
 * setupView configures the toolbar and WebView and loads the article URL. The two inner web
 * clients drive the progress bar, and after each page finishes, onPageChanged may show an
 * interstitial. The start, resume, pause, stop and destroy callbacks are each forwarded to the
 * banner ad view.
 */
package code.presentation.explore;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.ads.BannerAdContainerView;
import code.app.model.Article;

import com.quatera.lib.controller.AdInterstitialController;
import com.animetube.vid.R;

import java.util.Objects;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Fragment that show detail page of an article
 */

public class ArticleDetailsFragment extends Fragment {

    /**
     * Bundle key under which instance() stores the serialized Article and onAttach reads it back.
     */
    public static final String ARG_ARTICLE = "ARG_ARTICLE";
    /**
     * Stays null when the fragment has no arguments. setupView, share, copyLink and openWith each
     * check it for null before use, and setupView shows the invalid-URL toast instead of loading.
     */
    private Article article;

    /**
     * Set by inject() during onCreateView and set to null in onDestroy. Each use checks it for
     * null, so after destroy no interstitial is shown.
     */
    @Inject
    AdInterstitialController adInterstitialController;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pbLoading)
    MaterialProgressBar progressBar;
    @BindView(R.id.bannerAdContainer)
    BannerAdContainerView adView;

    /**
     * The article goes into the arguments bundle rather than a field, so the system can restore it
     * when it recreates the fragment; onAttach then reads it back from there.
     */
    public static Fragment instance(Article article) {
        Fragment fragment = new ArticleDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ARTICLE, article);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs before onCreateView, so article is already set when setupView loads the page.
        Bundle bundle = getArguments();
        if (bundle != null) {
            article = (Article) bundle.getSerializable(ARG_ARTICLE);
        }
    }

    @Override
    public void onDestroy() {
        // The web client callbacks and the navigation helpers all check webView for null, so pages
        // that finish after this point do nothing with it.
        adInterstitialController = null;
        webView = null;
        if (adView != null) {
            adView.onDestroy();
            adView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (adView != null) {
            adView.onStop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adView != null) {
            adView.onStart();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The order matters: views must be bound before setupView touches the toolbar and WebView,
        // and inject() must run before setupView so the interstitial shown at the end of setup has
        // a controller.
        View rootView = inflater.inflate(R.layout.fragment_article_details, container, false);
        ButterKnife.bind(this, rootView);
        inject();
        setupView();

        return rootView;
    }

    /**
     * requireNonNull throws if the fragment is not attached. The host activity must be a
     * BaseActivity, or the cast fails.
     */
    private void inject() {
        ((BaseActivity) Objects.requireNonNull(getActivity()))
                .getViewComponent()
                .inject(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupView() {

        if (getActivity() == null) {
            return;
        }

        // The close icon pops the back stack, which removes this fragment when it was added with
        // addToBackStack.
        toolbar.setNavigationIcon(R.drawable.ic_close_24px);
        toolbar.setNavigationOnClickListener(this::onBackPressed);
        toolbar.inflateMenu(R.menu.browser_menu);
        toolbar.setOnMenuItemClickListener(this::onMenuItemClick);

        // The app cache lives in the app's cache directory. LOAD_DEFAULT uses cached pages
        // according to their HTTP cache headers.
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(getString(R.string.user_agent_string));
        // Overview mode, wide viewport and an initial scale of 1 work together so a page first
        // appears zoomed out to its full width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.setInitialScale(1);
        webView.setWebViewClient(new ArticleWebViewClient());
        webView.setWebChromeClient(new ArticleWebChromeClient());

        // The maximum is set to 100 to match the 0 to 100 progress values that WebChromeClient
        // reports.
        progressBar.setMax(100);
        progressBar.setProgressTintList(ColorStateList.valueOf(0xFFFFD000));

        // When article is null, nothing is loaded and the toolbar keeps no title; only the toast
        // is shown.
        if (article != null) {
            webView.loadUrl(article.url);
            toolbar.setTitle(article.title);
        } else {
           Toast.makeText(getActivity(), R.string.message_article_url_invalid, Toast.LENGTH_SHORT).show();
        }

        // Shows one interstitial each time the view is set up, before any page finishes loading.
        if (adInterstitialController != null) {
            adInterstitialController.show(getActivity());
        }

    }

    /**
     * The View parameter is not used; it exists only so the method fits OnClickListener as a
     * method reference.
     */
    private void onBackPressed(View view) {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Returning true marks the item as handled. Unknown IDs return false so the toolbar can pass
     * them on.
     */
    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_copy_link: {
                copyLink();
                return true;
            }

            case R.id.action_open_with: {
                openWith();
                return true;
            }
            case R.id.action_refresh: {
                refresh();
                return true;
            }
            case R.id.action_share: {
                share();
                return true;
            }

            default: {
                return false;
            }
        }
    }

    /**
     * Checks webView for null because onDestroy clears it.
     */
    private void goBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        }
    }

    private void goForward() {
        if (webView != null && webView.canGoForward()) {
            webView.goForward();
        }
    }

    private void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * An ID that is not in the toolbar menu is ignored.
     */
    private void setMenuItemEnable(int menuItemRes, boolean canEnable) {
        MenuItem item = toolbar.getMenu().findItem(menuItemRes);
        if (item != null) {
            item.setEnabled(canEnable);
        }
    }

    private void onPageChanged() {
        if (webView == null || getActivity() == null) {
            return;
        }

        String currentUrl = webView.getUrl();
        if (article.url != null && adInterstitialController != null) {
            if (!article.url.equals(currentUrl)) {
                adInterstitialController.show(getActivity());
            }
        }
    }

    /**
     * Opens the system chooser to send the article URL as plain text.
     */
    private void share() {
        if (getActivity() == null || article == null) {
            return;
        }

        // The chooser title is a fixed string, not a string resource.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, article.url);
        getActivity().startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Copies the article URL to the clipboard as a raw URI, labelled with the article title. A
     * toast confirms the copy or reports a missing URL. If the clipboard service is unavailable,
     * nothing happens and no toast is shown.
     */
    private void copyLink() {
        if (getActivity() == null) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);

        if (clipboard != null) {
            if (article != null && article.url != null) {
                ClipData clip = ClipData.newRawUri(article.title, Uri.parse(article.url));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getActivity(), R.string.message_article_url_copied, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), R.string.message_article_url_invalid, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Hands the article URL to any app that handles ACTION_VIEW, such as a browser; a missing URL
     * shows the invalid-URL toast instead.
     */
    private void openWith() {
        if (getActivity() == null) {
            return;
        }

        if (article != null && article.url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(article.url));
            getActivity().startActivity(intent);
        } else {
            Toast.makeText(getActivity(), R.string.message_article_url_invalid, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A page start shows the bar as indeterminate until real progress arrives. A page finish hides
     * the bar and then runs the interstitial check.
     */
    private class ArticleWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);

            if (progressBar != null) {
                progressBar.setIndeterminate(true);
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            onPageChanged();

        }
    }

    /**
     * The first progress report switches the bar from indeterminate to a determinate value from 0
     * to 100.
     */
    private class ArticleWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            if (progressBar != null) {
                progressBar.setIndeterminate(false);
                progressBar.setProgress(progress);
            }
        }
    }
}
