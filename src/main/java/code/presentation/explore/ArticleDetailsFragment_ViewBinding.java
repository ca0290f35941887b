/*
 * Looks up the fragment's four views in an inflated layout by ID and assigns them to its fields.
 * findRequiredViewAsType throws if an ID is absent from the layout or its view has a different
 * type. unbind() sets the four fields back to null and throws if it is called a second time.
 */
package code.presentation.explore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import code.ads.BannerAdContainerView;

import com.animetube.vid.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ArticleDetailsFragment_ViewBinding implements Unbinder {
  private ArticleDetailsFragment target;

  @UiThread
  public ArticleDetailsFragment_ViewBinding(ArticleDetailsFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'progressBar'", MaterialProgressBar.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.bannerAdContainer, "field 'adView'", BannerAdContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailsFragment target = this.target;
    // target is cleared after the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.adView = null;
  }
}
