/*
 * Shows a Disqus comment thread for one post inside a WebView, with a native banner ad in a
 * separate container. The factory stores the post id, title and type as arguments, and onAttach
 * reads the id and type back. onCreateView binds the views, injects dependencies and then
 * configures the WebView to load generated HTML that embeds the Disqus script for a page URL built
 * from the post type and id. The WebViewClient compares request URLs with Disqus endpoints from
 * the cached app config to forward comment and reaction events to the presenter, and it reloads
 * the thread after login or logout pages finish. File uploads from the page go through a storage
 * permission check and a system chooser, and onActivityResult sends the picked files back to the
 * page.
 */
package code.presentation.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import code.BaseActivity;
import code.ads.NativeBannerAdView;
import code.app.model.AppConfig;
import code.util.API;
import code.util.AppConfigManager;

import com.quatera.lib.controller.AdNativeController;
import com.animetube.vid.R;

import java.io.InputStream;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

import timber.log.Timber;

public class CommentFragment extends Fragment {

  public static final String ARG_POST_ID = "ARG_POST_ID";
  public static final String ARG_POST_IMAGE = "ARG_POST_IMAGE";
  /**
   * The key string is "ARG_TITLE" rather than the constant's name; onAttach reads only the id and
   * type keys, not the title.
   */
  public static final String ARG_POST_TITLE = "ARG_TITLE";
  public static final String ARG_POST_TYPE = "ARG_POST_TYPE";

  /**
   * getPageUrl compares only against POST_TYPE_ANIME, so any other type, including null or
   * "episode", gets the episode path.
   */
  public static final String POST_TYPE_ANIME = "anime";
  public static final String POST_TYPE_EPISODE = "episode";

  private static final String DEFAULT_DISQUS_SHORT_NAME = "animeichip";

  @Inject
  CommentPresenter presenter;

  @BindView(R.id.webViewDisqus)
  WebView webView;
  @Inject
  @Named("nativeBanner")
  AdNativeController adController;
  @BindView(R.id.adContainer)
  View adContainer;
  @Inject
  AppConfigManager appConfigManager;
  private String postId;
  private String postType;
  private boolean nightMode;

  /**
   * Stored by onOpenImageChooser and answered later by onActivityResult, a refused permission or a
   * failed chooser start, so it must be kept until one of those runs.
   */
  private ValueCallback<Uri[]> filePathCallback = null;
  private WebChromeClient.FileChooserParams fileChooserParams;
  /**
   * Lets onActivityResult tell the file chooser's result apart from other results delivered to
   * this fragment.
   */
  private int REQUEST_CODE_FILE_CHOOSER = 1056;

  /**
   * Passes the values through the arguments bundle, which the framework restores when it recreates
   * the fragment. For example, instance("42", "Title", "anime") later yields postId "42" and
   * postType "anime".
   */
  public static CommentFragment instance(String id, String title, String type) {
    CommentFragment commentFragment = new CommentFragment();

    Bundle args = new Bundle();
    args.putString(ARG_POST_ID, id);
    args.putString(ARG_POST_TITLE, title);
    args.putString(ARG_POST_TYPE, type);

    commentFragment.setArguments(args);
    return commentFragment;
  }

  /**
   * Fails fast when the fragment was created without arguments. A bundle that lacks the keys still
   * passes, leaving postId or postType null.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Bundle bundle = getArguments();
    if (bundle == null) {
      throw new IllegalArgumentException("Post id and title are required");
    }
    this.postId = bundle.getString(ARG_POST_ID);
    this.postType = bundle.getString(ARG_POST_TYPE);
  }

  /**
   * Nulling presenter after destroying it makes onNewCommentCreate, onCommentRemove and
   * onReactionVote skip events the WebView reports after this point.
   */
  @Override
  public void onDestroy() {
    adController = null;
    if (presenter != null) {
      presenter.destroy();
      presenter = null;
    }
    super.onDestroy();
  }

  /**
   * The order matters: binding must come first because initView uses webView and adContainer, and
   * injection must come next because it supplies appConfigManager and adController.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_comment, container, false);
    ButterKnife.bind(this, view);
    inject();
    initView();
    return view;
  }

  /**
   * Ignores results that arrive after the fragment has left its activity, and results for other
   * request codes.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (getActivity() == null) {
      return;
    }

    if (filePathCallback != null && requestCode == REQUEST_CODE_FILE_CHOOSER) {
      // Turns the picker's result code and data into the Uri array that WebView expects for the
      // pending upload.
      Uri[] uri = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
      filePathCallback.onReceiveValue(uri);
    }
  }

  /**
   * Requires the host to be a BaseActivity. It throws NullPointerException when the fragment is
   * detached and ClassCastException for any other host type.
   */
  private void inject() {
    ((BaseActivity) Objects.requireNonNull(getActivity())).getViewComponent()
        .inject(this);
  }

  @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
  @SuppressWarnings("deprecation")
  private void initView() {

    if (getActivity() == null) {
      return;
    }

    // Defaults to day mode when the preference has never been set.
    nightMode = PreferenceManager.getDefaultSharedPreferences(getActivity())
        .getBoolean(getString(R.string.pref_key_theme_night_mode), false);

    WebSettings settings = webView.getSettings();

    // The app cache lives in the app's cache directory, and LOAD_DEFAULT lets HTTP cache headers
    // decide whether to reuse stored responses.
    settings.setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
    settings.setAppCacheEnabled(true);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    // The generated page builds the thread only by running Disqus's embed.js, so JavaScript has to
    // be enabled.
    settings.setJavaScriptEnabled(true);

    // Formats the user-agent resource with the Android release and device model.
    settings.setUserAgentString(getString(R.string.user_agent_string, Build.VERSION.RELEASE, Build.MODEL));

    AppConfig appConfig = appConfigManager.getCachedConfig();
    String currentDisqusShortName = appConfig.disqusShortName;
    if (TextUtils.isEmpty(currentDisqusShortName)) {
      currentDisqusShortName = DEFAULT_DISQUS_SHORT_NAME;
    }
    String url ="https://" + currentDisqusShortName + ".disqus.com/";

    // Built once and also handed to the client, so the same page can be reloaded after login
    // without rebuilding it.
    String content = getHtmlComment(postId, currentDisqusShortName);
    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.setWebViewClient(new DisqusWebViewClient(content, url, appConfig));
    webView.setWebChromeClient(new DisqusWebChromeClient());
    webView.loadDataWithBaseURL(url, content, "text/html", "UTF-8", "");

    NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(adContainer);
    adController.show(nativeBannerAdView, false);
  }

  /**
   * Produces a page whose only content is the disqus_thread div. disqus_config sets page.url and
   * page.identifier, which Disqus uses to pick the thread, and embed.js is then loaded from the
   * short name's domain with the current time as data-timestamp. postId and the page URL are
   * placed unescaped inside single-quoted JavaScript strings.
   */
  public String getHtmlComment(String postId, String disqusShortName) {
    return "<html>"
        + "<head></head>"
        + "<body><div id='disqus_thread'></div></body><script>\n"
        + "    var disqus_config = function () {\n"
        + "        this.page.url = '" + getPageUrl() + "';   \n"
        + "        this.page.identifier = '" + postId + "'; \n"
        + "    };\n"
        + "    (function() {\n"
        + "        var d = document, s = d.createElement('script');\n"
        + "        s.src = 'https://" + disqusShortName + ".disqus.com/embed.js';\n"
        + "        s.setAttribute('data-timestamp', +new Date());\n"
        + "        (d.head || d.body).appendChild(s);\n"
        + "    })();\n"
        + "</script></html>";
  }

  /**
   * With postType "anime" and postId "42", this returns "<thread url>/anime/42", and for any other
   * type it returns "<thread url>/anime/episode/42". Locale.US keeps the formatting independent of
   * the device locale.
   */
  public String getPageUrl() {
    String pageUrl;
    if (postType != null && postType.equals(POST_TYPE_ANIME)) {
      pageUrl = String.format(Locale.US, "%s/anime/%s", API.getDisqusThreadUrl(), postId);
    } else {
      pageUrl = String.format(Locale.US, "%s/anime/episode/%s", API.getDisqusThreadUrl(), postId);
    }
    Timber.d("Disqus thread url %s %s", pageUrl, AppConfigManager.cachedConfig(getContext()).disqusShortName);
    return pageUrl;
  }

  /**
   * Reads the asset whole, encodes it as Base64 and runs a script that decodes it with atob and
   * appends it as a style element in the page head. The encoding keeps quotes and newlines in the
   * CSS from breaking the JavaScript string literal.
   */
  private void injectCSS() {

    if (getContext() == null) {
      return;
    }

    try {
      InputStream inputStream = getContext().getAssets().open("disqus_style.css");
      // Sizes the buffer from available() and fills it with a single read call.
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      inputStream.close();
      Timber.d("Inject Css length %d", buffer.length);

      // NO_WRAP keeps the output on one line, since a line break inside the single-quoted
      // JavaScript string would end it.
      String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
      webView.loadUrl("javascript:(function() {" +
          "var parent = document.getElementsByTagName('head').item(0);" +
          "var style = document.createElement('style');" +
          "style.type = 'text/css';" +
          "style.innerHTML = window.atob('" + encoded + "');" +
          "parent.appendChild(style)" +
          "})()");
    } catch (Throwable e) {
      Timber.e(e);
    }
  }

  /**
   * Called when the page asks for files. The callback and params are stored before the permission
   * check because showChooser may run later, from the permission callback.
   */
  private void onOpenImageChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
    if (getContext() == null) {
      return;
    }

    this.filePathCallback = filePathCallback;
    this.fileChooserParams = fileChooserParams;
    if (ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
      Nammu.askForPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", new PermissionCallback() {
        @Override
        public void permissionGranted() {
          showChooser();
        }

        @Override
        public void permissionRefused() {
          // No file is picked, but the page's chooser request still gets its answer.
          filePathCallback.onReceiveValue(null);
        }
      });
    } else {
      showChooser();
    }

  }

  private void showChooser() {
    // Intent or start failures, such as no app handling the picker intent, are logged and the
    // page's chooser request is answered with no file.
    try {
      // createIntent builds the picker intent from the page's file input settings, such as
      // accepted types.
      Intent intent = fileChooserParams.createIntent();
      startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
    } catch (Exception e) {
      Timber.e(e);
      filePathCallback.onReceiveValue(null);
    }
  }

  /**
   * Reports a newly posted comment for this fragment's post id and type.
   */
  private void onNewCommentCreate() {
    // Read once: onDestroy may null the field on the UI thread while this runs on the WebView's.
    CommentPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.handleCommentCreated(postId, postType);
    }
  }

  /**
   * Reports a removed comment for this post; it reads presenter into a local for the same reason
   * as onNewCommentCreate.
   */
  private void onCommentRemove() {
    CommentPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.handleCommentRemoved(postId, postType);
    }
  }

  /**
   * Reports a reaction vote for this post, using the same single read of presenter.
   */
  private void onReactionVote() {
    CommentPresenter presenter = this.presenter;
    if (presenter != null) {
      presenter.handleReactionVote(postId, postType);
    }
  }

  /**
   * Carries the generated HTML and its base URL so the thread can be reloaded after
   * authentication. The AppConfig supplies the URL fragments that identify Disqus actions and
   * login or logout pages.
   */
  public class DisqusWebViewClient extends WebViewClient {
    private String htmlComments;
    private String baseUrl;
    private AppConfig config;

    DisqusWebViewClient(String htmlComments, String baseUrl, AppConfig config) {
      this.htmlComments = htmlComments;
      this.baseUrl = baseUrl;
      this.config = config;
    }

    /**
     * WebView calls this on a background thread for every request. URLs are matched by substring
     * in the order create, remove, reaction, so at most one event fires per request. Returning the
     * superclass result leaves every request to load normally.
     */
    @Override
    @Nullable
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      Timber.d("Intercept Request %s %s", request.getUrl(), request.toString());
      String url = request.getUrl().toString();

      if (url.contains(config.disqusCreateUrl)) {
        onNewCommentCreate();
      } else if (url.contains(config.disqusRemoveUrl)){
        onCommentRemove();
      } else if (url.contains(config.disqusReactionUrl)) {
        onReactionVote();
      }

      return super.shouldInterceptRequest(view, request);
    }

    /**
     * Only logs the error; the page is not replaced.
     */
    @Override
    public void onReceivedError(WebView view, int error, String description, String url) {
      Timber.e(description);
    }

    /**
     * A Disqus login or logout success page triggers a direct reload of the thread. A Twitter,
     * Facebook or Google login success instead opens the raw login resource first, and the third
     * check reloads the thread once that resource finishes.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
      if (url.contains(config.disqusLogoutSuccess)
              || url.contains(config.disqusLoginSuccess)) {
        view.loadDataWithBaseURL(baseUrl, htmlComments, "text/html", "UTF-8", null);
      }

      if (url.contains(config.disqusLoginTwitterSuccess)
              || url.contains(config.disqusLoginFacebookSuccess)
              || url.contains(config.disqusLoginGoogleSuccess)) {

        view.loadUrl("file:///android_res/raw/login.php");
      }

      if (url.contains("file:///android_res/raw/login.php")) {
        view.loadDataWithBaseURL(baseUrl, htmlComments, "text/html", "UTF-8", null);
      }
    }

    /**
     * The empty override leaves page starts unhandled and skips the superclass call.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }
  }

  /**
   * Returning true tells WebView that the app takes charge of the request and will answer
   * filePathCallback itself.
   */
  private class DisqusWebChromeClient extends WebChromeClient {
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
      onOpenImageChooser(filePathCallback, fileChooserParams);
      return true;
    }
  }
}
