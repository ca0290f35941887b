/*
 * Connects AnimesTabFragment's view fields to the views of an inflated layout, and later
 * disconnects them. The constructor finds the pager, tab strip, toolbar and banner container by
 * id. findRequiredViewAsType fails when an id is absent or the view has another type, and its
 * message names the field. unbind nulls those four fields and drops the target, so a second call
 * throws IllegalStateException.
 */
package code.presentation.animes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import code.ads.BannerAdContainerView;

import com.animetube.vid.R;

public class AnimesTabFragment_ViewBinding implements Unbinder {
  private AnimesTabFragment target;

  @UiThread
  public AnimesTabFragment_ViewBinding(AnimesTabFragment target, View source) {
    this.target = target;

    // Only these four fields are set here; searchView is filled in later by initView from the
    // toolbar menu.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpAnimes, "field 'viewPager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabAnimes, "field 'tabs'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.bannerAdContainer, "field 'adView'", BannerAdContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimesTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabs = null;
    target.toolbar = null;
    target.adView = null;
  }
}
