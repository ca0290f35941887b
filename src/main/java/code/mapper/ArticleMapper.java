/*
 * Builds an Article domain model from a ParseObject, reading title, description, thumbnail, url,
 * source, view count and publish date under their keys.
 */
package code.mapper;

import android.text.TextUtils;

import code.app.model.Article;
import code.logic.mapper.PagingDataMapper;

import com.parse.ParseObject;

import javax.inject.Inject;

/**
 * Transforms {@link ParseObject} into domain Article
 */
public class ArticleMapper extends PagingDataMapper<ParseObject, Article> {

    @Inject
    ArticleMapper() {
    }

    @Override
    public Article transform(ParseObject model) {
        Article article = new Article();
        // The id comes from the ParseObject's own object id rather than a stored column.
        article.id = model.getObjectId();
        article.title = model.getString("title");
        article.shortDescription = model.getString("shortDescription");
        // A null or empty description becomes "" and any other is trimmed, so "  News " becomes
        // "News".
        article.shortDescription = TextUtils.isEmpty(article.shortDescription) ? "" : article.shortDescription.trim();
        // The thumbnail is read from the "thumb" key.
        article.thumbnail = model.getString("thumb");
        article.url = model.getString("url");
        article.source = model.getString("source");
        article.views = model.getInt("views");
        article.publishedAt = model.getDate("publishedAt");
        return article;
    }

}
