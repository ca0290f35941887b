/*
 * Plain public-field record for one listed app: id, rating, user count, name, description, image
 * and store links, call-to-action text and social context.
 */
package code.app.model;

public class App {
    public String id;
    public int rating;
    public int users;
    public String name;
    public String description;
    public String imageUrl;
    public String storeUrl;
    public String cta;
    public String socialContext;
}
