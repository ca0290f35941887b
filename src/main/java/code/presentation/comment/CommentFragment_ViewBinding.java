/*
 * ButterKnife binding for CommentFragment: the constructor finds the WebView and the ad container
 * in the inflated layout and assigns them to the fragment, and unbind clears them.
 */
package code.presentation.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewDisqus, "field 'webView'", WebView.class);
    target.adContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.adContainer = null;
  }
}
