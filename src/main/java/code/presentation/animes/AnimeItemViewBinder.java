/*
 * Supplies the list adapter with rows inflated from list_item_anime and names the three child
 * views whose clicks are reported apart from a whole-row click.
 */
package code.presentation.animes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import code.adapter.ViewItemBinder;
import code.app.model.Anime;

import com.animetube.vid.R;

import java.util.Arrays;
import java.util.List;

public class AnimeItemViewBinder extends ViewItemBinder<Anime> {
    @Override
    protected View onCreateView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_anime, parent, false);
    }

    @Override
    protected List<Integer> onBindClickToViews() {
        return Arrays.asList(R.id.tvComment, R.id.ivCommentIcon, R.id.ivAvatar);
    }
}
