/*
 * Connects CommentDialogFragment's title and thumbnail fields to their views by id, and clears
 * them again. A missing or mistyped view fails at bind time with the field named in the message.
 * unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package code.presentation.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class CommentDialogFragment_ViewBinding implements Unbinder {
  private CommentDialogFragment target;

  @UiThread
  public CommentDialogFragment_ViewBinding(CommentDialogFragment target, View source) {
    this.target = target;

    // These views must exist in the inflated dialog layout, or binding fails before initView can
    // set them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivThumb = null;
  }
}
