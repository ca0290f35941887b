/*
 * Binds the fragment's toolbar, options button and banner container from the inflated layout, and
 * routes the button's click to onShowLatestOptionsMenu; unbind reverses all of it.
 */
package code.presentation.latestepisodes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import code.ads.BannerAdContainerView;

import com.animetube.vid.R;

public class LatestEpisodeTabFragment_ViewBinding implements Unbinder {
  private LatestEpisodeTabFragment target;

  private View btnLatestOptionsView;

  @UiThread
  public LatestEpisodeTabFragment_ViewBinding(LatestEpisodeTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnLatestOptions, "field 'btnLatestOptions' and method 'onShowLatestOptionsMenu'");
    target.btnLatestOptions = Utils.castView(view, R.id.btnLatestOptions, "field 'btnLatestOptions'", Button.class);
    // The button is kept so unbind can remove its listener.
    btnLatestOptionsView = view;
    // The debouncing listener drops rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowLatestOptionsMenu(v);
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.bannerAdContainer, "field 'adView'", BannerAdContainerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestEpisodeTabFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listener leaves neither the fragment nor the button referencing
    // the other.
    target.toolbar = null;
    target.btnLatestOptions = null;
    target.adView = null;

    btnLatestOptionsView.setOnClickListener(null);
    btnLatestOptionsView = null;
  }
}
