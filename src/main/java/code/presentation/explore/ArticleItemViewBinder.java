/*
 * Creates rows for Article lists by inflating the news item layout, which is what ArticleItemView
 * is built from.
 */
package code.presentation.explore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import code.adapter.ViewItemBinder;
import code.app.model.Article;

import com.animetube.vid.R;

import java.util.List;

/**
 * Binder that creates Article list item views
 */

public class ArticleItemViewBinder extends ViewItemBinder<Article> {
    @Override
    protected View onCreateView(ViewGroup parent) {
        // attachToRoot is false so the parent does not receive the view here; its adapter attaches
        // it later.
        return LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item_news, parent, false);
    }

    @Override
    protected List<Integer> onBindClickToViews() {
        return null;
    }
}
