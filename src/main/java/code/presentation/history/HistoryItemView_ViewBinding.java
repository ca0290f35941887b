/*
 * Finds each view field of a history row by id, and sets them all back to null on unbind. The
 * one-argument constructor uses the row as its own search root. Each findRequired call throws an
 * exception naming the field when an id is missing or its view is of another type. unbind may run
 * only once.
 */
package code.presentation.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class HistoryItemView_ViewBinding implements Unbinder {
  private HistoryItemView target;

  @UiThread
  public HistoryItemView_ViewBinding(HistoryItemView target) {
    this(target, target);
  }

  @UiThread
  public HistoryItemView_ViewBinding(HistoryItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvLeftInfo, "field 'tvTime'", TextView.class);
    target.tvLastWatchedAt = Utils.findRequiredViewAsType(source, R.id.tvRightInfo, "field 'tvLastWatchedAt'", TextView.class);
    target.ivEpisodeThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivEpisodeThumb'", ImageView.class);
    // The view must be a MaterialProgressBar, since the cast targets that type.
    target.progressBarTime = Utils.findRequiredViewAsType(source, R.id.pbTime, "field 'progressBarTime'", MaterialProgressBar.class);
    // The swipe layers and the ad container are looked up as plain Views, matching their field
    // types.
    target.viewBg = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBg'");
    target.viewFg = Utils.findRequiredView(source, R.id.viewForeground, "field 'viewFg'");
    target.adContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'");
    target.ivPlayHistory = Utils.findRequiredViewAsType(source, R.id.ivPlayHistory, "field 'ivPlayHistory'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of clearing the fields twice.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvLastWatchedAt = null;
    target.ivEpisodeThumb = null;
    target.progressBarTime = null;
    target.viewBg = null;
    target.viewFg = null;
    target.adContainer = null;
    target.ivPlayHistory = null;
  }
}
