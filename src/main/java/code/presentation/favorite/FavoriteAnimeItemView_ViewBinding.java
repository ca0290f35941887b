/*
 * Wires FavoriteAnimeItemView's @BindView and @BindColor fields to the views and colors of its
 * inflated layout, and can clear the view references again. The constructor looks up each id under
 * the source view, failing if the id is missing or the view has the wrong type. It then resolves
 * the two colors through the source's context. unbind nulls the view fields and may run only once.
 */
package code.presentation.favorite;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.animetube.vid.R;

public class FavoriteAnimeItemView_ViewBinding implements Unbinder {
  private FavoriteAnimeItemView target;

  @UiThread
  public FavoriteAnimeItemView_ViewBinding(FavoriteAnimeItemView target) {
    // The view acts as both the owner of the fields and the root that its children are searched
    // under.
    this(target, target);
  }

  @UiThread
  public FavoriteAnimeItemView_ViewBinding(FavoriteAnimeItemView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw an exception that names the
    // field, so layout mismatches show up at inflate time rather than at bind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvEpisodeNumber = Utils.findRequiredViewAsType(source, R.id.tvLeftInfo, "field 'tvEpisodeNumber'", TextView.class);
    target.tvPublishedAt = Utils.findRequiredViewAsType(source, R.id.tvRightInfo, "field 'tvPublishedAt'", TextView.class);
    target.ivEpisodeThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivEpisodeThumb'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.viewForeground = Utils.findRequiredView(source, R.id.viewForeground, "field 'viewForeground'");
    target.viewBackground = Utils.findRequiredView(source, R.id.viewBackground, "field 'viewBackground'");
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tvTag2, "field 'tvTag2'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvTotalComments = Utils.findRequiredViewAsType(source, R.id.tvTotalComments, "field 'tvTotalComments'", TextView.class);
    target.adContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'adContainer'");

    Context context = source.getContext();
    // Colors are resolved once here and stored as plain ints on the view.
    target.colorNewEpisode = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorNoNewEpisode = ContextCompat.getColor(context, R.color.colorAccent);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteAnimeItemView target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled and the color ints remain; once tvTitle is null, the view's bind
    // returns early.
    target.tvTitle = null;
    target.tvEpisodeNumber = null;
    target.tvPublishedAt = null;
    target.ivEpisodeThumb = null;
    target.ivTag = null;
    target.viewForeground = null;
    target.viewBackground = null;
    target.tvTag = null;
    target.tvTag2 = null;
    target.tvComment = null;
    target.tvTotalComments = null;
    target.adContainer = null;
  }
}
