/*
 * Looks up ArticleItemView's child views by ID and assigns them to its fields; unbind() sets them
 * back to null. Each lookup throws if its ID is missing or its view has the wrong type. A second
 * unbind() throws IllegalStateException.
 */
package code.presentation.explore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class ArticleItemView_ViewBinding implements Unbinder {
  private ArticleItemView target;

  /**
   * The view is its own lookup source, which is the form used by ButterKnife.bind(this) in
   * onFinishInflate.
   */
  @UiThread
  public ArticleItemView_ViewBinding(ArticleItemView target) {
    this(target, target);
  }

  @UiThread
  public ArticleItemView_ViewBinding(ArticleItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvLeftInfo, "field 'tvSource'", TextView.class);
    target.tvPublishedAt = Utils.findRequiredViewAsType(source, R.id.tvRightInfo, "field 'tvPublishedAt'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    // adContainer is declared as a plain View, so it is looked up without a type check.
    target.adContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSource = null;
    target.tvPublishedAt = null;
    target.ivThumb = null;
    target.ivTag = null;
    target.adContainer = null;
  }
}
