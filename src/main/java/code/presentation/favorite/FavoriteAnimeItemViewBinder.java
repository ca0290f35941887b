/*
 * Supplies the favorite-anime row layout to the list adapter and names the child views whose
 * clicks are to be bound.
 */
package code.presentation.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import code.adapter.ViewItemBinder;
import code.app.model.Anime;

import com.animetube.vid.R;

import java.util.Arrays;
import java.util.List;

public class FavoriteAnimeItemViewBinder extends ViewItemBinder<Anime> {

    @Override
    protected View onCreateView(ViewGroup parent) {
        // attachToRoot is false so the parent list can attach the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite_anime, parent, false);
    }

    @Override
    protected List<Integer> onBindClickToViews() {
        return Arrays.asList(R.id.tvComment, R.id.ivCommentIcon, R.id.ivAvatar);

    }

}
