/*
 * After each page other than about:blank finishes loading in the player's WebView, waits 3 s, then
 * runs JavaScript that passes the page's whole html markup to the HTMLHANDLER bridge, which calls
 * processHtmlPage.
 */
package code.presentation.episodeplayer;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class EpisodeWebViewClient extends WebViewClient {
    final EpisodePlayerActivity activity;

    EpisodeWebViewClient(EpisodePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (url != null && url.contains("about:blank")) return;
        new Handler().postDelayed(() -> {
            if (activity.webView != null) {
                activity.webView.loadUrl("javascript:window.HTMLHANDLER.processHtml('<html>'+document" +
                        ".getElementsByTagName('html')[0].innerHTML+'</html>');");
            }
        }, 3000);
    }
}
