/*
 * Binds a HistoryListAllFragment's banner ad container and toolbar fields to views found under a
 * root view, and clears those fields again on unbind. The constructor needs the layout already
 * inflated, and unbind may run only once.
 */
package code.presentation.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import code.ads.BannerAdContainerView;

import com.animetube.vid.R;

public class HistoryListAllFragment_ViewBinding implements Unbinder {
  private HistoryListAllFragment target;

  @UiThread
  public HistoryListAllFragment_ViewBinding(HistoryListAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.adView = Utils.findRequiredViewAsType(source, R.id.bannerAdContainer, "field 'adView'", BannerAdContainerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryListAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.adView = null;
    target.toolbar = null;
  }
}
