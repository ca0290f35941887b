/*
 * Connects EpisodeItemView's view fields to the children of a given root by id, and later clears
 * them. The constructor looks up each id in source and assigns the result to the matching field.
 * unbind takes the target back and sets every one of those fields to null. Each instance serves
 * one binding: after unbind it holds no target, and a second call throws.
 */
package code.presentation.episodes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class EpisodeItemView_ViewBinding implements Unbinder {
  private EpisodeItemView target;

  @UiThread
  public EpisodeItemView_ViewBinding(EpisodeItemView target) {
    // With a single argument, the view itself is searched for its own children.
    this(target, target);
  }

  @UiThread
  public EpisodeItemView_ViewBinding(EpisodeItemView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEpisodeSubbed = Utils.findRequiredViewAsType(source, R.id.tvLeftInfo, "field 'tvEpisodeSubbed'", TextView.class);
    target.tvPublishedAt = Utils.findRequiredViewAsType(source, R.id.tvRightInfo, "field 'tvPublishedAt'", TextView.class);
    target.ivEpisodeThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivEpisodeThumb'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.ivSelectedTag = Utils.findRequiredViewAsType(source, R.id.ivSelectedTag, "field 'ivSelectedTag'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvTotalComments = Utils.findRequiredViewAsType(source, R.id.tvTotalComments, "field 'tvTotalComments'", TextView.class);
    // These two fields are plain View, so no type check applies to them.
    target.adContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'");
    target.historyContainer = Utils.findRequiredView(source, R.id.historyContainerView, "field 'historyContainer'");
    target.progressBarHistory = Utils.findRequiredViewAsType(source, R.id.pbTime, "field 'progressBarHistory'", MaterialProgressBar.class);
    target.tvWatchedHistory = Utils.findRequiredViewAsType(source, R.id.tvWatchedHistoryTime, "field 'tvWatchedHistory'", TextView.class);
    target.ivHistoryIcon = Utils.findRequiredViewAsType(source, R.id.ivHistoryIcon, "field 'ivHistoryIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpisodeItemView target = this.target;
    // The target reference is dropped before the fields are cleared, so a second unbind finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvEpisodeSubbed = null;
    target.tvPublishedAt = null;
    target.ivEpisodeThumb = null;
    target.ivTag = null;
    target.ivSelectedTag = null;
    target.tvComment = null;
    target.tvTotalComments = null;
    target.adContainer = null;
    target.historyContainer = null;
    target.progressBarHistory = null;
    target.tvWatchedHistory = null;
    target.ivHistoryIcon = null;
  }
}
