/*
 * Callbacks a screen exposes so article lists can be replaced, appended to or updated one item at
 * a time, and messages shown.
 */
package code.presentation.explore;

import code.app.model.Article;

import java.util.List;

public interface ExploreNewsListView {
    void onDataLoaded();
    void updateArticle(Article article, int position);
    void setArticles(List<Article> articles);
    void append(List<Article> articles);
    void showMessage(String message);
}
