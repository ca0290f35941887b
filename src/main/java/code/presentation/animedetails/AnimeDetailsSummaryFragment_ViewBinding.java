/*
 * Connects the summary fragment's seven text view fields to views found by id in an inflated
 * layout, and clears them again on unbind. The constructor must run after the layout exists, and
 * findRequiredViewAsType fails if a view is missing or has another type. unbind drops the target
 * first, so a second call throws IllegalStateException.
 */
package code.presentation.animedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class AnimeDetailsSummaryFragment_ViewBinding implements Unbinder {
  private AnimeDetailsSummaryFragment target;

  @UiThread
  public AnimeDetailsSummaryFragment_ViewBinding(AnimeDetailsSummaryFragment target, View source) {
    this.target = target;

    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvLaunched = Utils.findRequiredViewAsType(source, R.id.tvLaunched, "field 'tvLaunched'", TextView.class);
    target.tvEndedLabel = Utils.findRequiredViewAsType(source, R.id.tvEndedLabel, "field 'tvEndedLabel'", TextView.class);
    target.tvEnded = Utils.findRequiredViewAsType(source, R.id.tvEnded, "field 'tvEnded'", TextView.class);
    target.tvGenres = Utils.findRequiredViewAsType(source, R.id.tvGenres, "field 'tvGenres'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tvSummary, "field 'tvSummary'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimeDetailsSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that is no longer in
    // use.
    target.tvStatus = null;
    target.tvLaunched = null;
    target.tvEndedLabel = null;
    target.tvEnded = null;
    target.tvGenres = null;
    target.tvSummary = null;
    target.tvTitle = null;
  }
}
