/*
 * Creates episode list rows by inflating list_item_episode without attaching it to the parent, and
 * names the three child views whose clicks are bound for each row.
 */
package code.presentation.episodes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import code.adapter.ViewItemBinder;
import code.app.model.Episode;

import com.animetube.vid.R;

import java.util.Arrays;
import java.util.List;

public class EpisodeItemViewBinder extends ViewItemBinder<Episode> {
  @Override protected View onCreateView(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext())
                         .inflate(R.layout.list_item_episode, parent, false);
  }

  @Override protected List<Integer> onBindClickToViews() {
    return Arrays.asList(R.id.tvComment, R.id.ivCommentIcon, R.id.ivAvatar);
  }
}
