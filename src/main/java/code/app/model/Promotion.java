/*
 * Plain record of one promotion: id, link, header image, icon, title, message, button labels and a
 * show count.
 */
package code.app.model;

public class Promotion {
    public String id;
    public String link;

    public String headerImageUrl;
    public String iconUrl;
    public String title;
    public String message;

    public String cta;
    public String btnNeu;
    public String btnNeg;

    public int showCount;
}
