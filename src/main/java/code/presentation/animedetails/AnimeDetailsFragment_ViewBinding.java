/*
 * Binds AnimeDetailsFragment's toolbar, image, tab layout and pager fields and its play-button
 * click from the inflated layout, and undoes this in unbind. The fragment calls ButterKnife.bind
 * in onCreateView before initView, so these views exist when initView uses them.
 */
package code.presentation.animedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class AnimeDetailsFragment_ViewBinding implements Unbinder {
  private AnimeDetailsFragment target;

  private View btnPlayView;

  @UiThread
  public AnimeDetailsFragment_ViewBinding(final AnimeDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabAnimeInfo, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpAnimeInfo, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnPlay, "method 'onPlayClick'");
    btnPlayView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the first
    // one, so a quick double tap calls onPlayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimeDetailsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener stops the button from holding the fragment through it.
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
  }
}
