/*
 * Looks up each bound child of an AnimeItemView by id, assigns it to the matching field, and can
 * later clear those fields. Lookups use findRequiredViewAsType, which throws if an id is absent
 * from the layout or the view has another type, so layout and field types must stay in step. The
 * one-argument constructor uses the view itself as the search root.
 */
package code.presentation.animes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class AnimeItemView_ViewBinding implements Unbinder {
  private AnimeItemView target;

  @UiThread
  public AnimeItemView_ViewBinding(AnimeItemView target) {
    this(target, target);
  }

  @UiThread
  public AnimeItemView_ViewBinding(AnimeItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Field names differ from ids here: tvEpisodeCount comes from tvLeftInfo and tvStatus from
    // tvRightInfo.
    target.tvEpisodeCount = Utils.findRequiredViewAsType(source, R.id.tvLeftInfo, "field 'tvEpisodeCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvRightInfo, "field 'tvStatus'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.ivTag2 = Utils.findRequiredViewAsType(source, R.id.ivTag2, "field 'ivTag2'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvTotalComments = Utils.findRequiredViewAsType(source, R.id.tvTotalComments, "field 'tvTotalComments'", TextView.class);
    // No type check is needed since adContainer is declared as a plain View.
    target.adContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimeItemView target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets bind's tvTitle null check skip work on an unbound view.
    target.tvTitle = null;
    target.tvEpisodeCount = null;
    target.tvStatus = null;
    target.ivThumb = null;
    target.ivTag = null;
    target.ivTag2 = null;
    target.tvTag = null;
    target.tvTag2 = null;
    target.tvComment = null;
    target.tvTotalComments = null;
    target.adContainer = null;
  }
}
