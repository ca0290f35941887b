/*
 * Serializable record of one news article: id, source, thumbnail, title, short description,
 * publish time, link and view count.
 */
package code.app.model;

import java.io.Serializable;
import java.util.Date;

public class Article implements Serializable {
    public String id;
    public String source;
    public String thumbnail;
    public String title;
    public String shortDescription;
    public Date publishedAt;
    public String url;
    public int views;
}
