/*
 * Looks up the five child views of an AppItemView by id and assigns them to its fields; unbind
 * clears them and may run only once.
 */
package code.presentation.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class AppItemView_ViewBinding implements Unbinder {
  private AppItemView target;

  @UiThread
  public AppItemView_ViewBinding(AppItemView target) {
    // The view searches its own hierarchy for the ids.
    this(target, target);
  }

  @UiThread
  public AppItemView_ViewBinding(AppItemView target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvSocialContext = Utils.findRequiredViewAsType(source, R.id.tvSocialContext, "field 'tvSocialContext'", TextView.class);
    target.btnCTA = Utils.findRequiredViewAsType(source, R.id.btnCTA, "field 'btnCTA'", Button.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppItemView target = this.target;
    // Throws when the bindings were already cleared, so unbind works once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvSocialContext = null;
    target.btnCTA = null;
    target.ivIcon = null;
  }
}
