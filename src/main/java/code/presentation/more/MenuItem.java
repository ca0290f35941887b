/*
 * Holds one row of the more menu: a title resource with an optional literal title, an icon
 * resource and an optional summary. The private constructor leaves creation to the three forItem
 * factories, which pass null for whichever text they omit.
 */
package code.presentation.more;

import android.content.Context;

public class MenuItem {
    public String titleText;
    public int titleRes;
    public int iconRes;
    public String summary;

    private MenuItem(String titleText, int titleRes, int iconRes, String summary) {
        this.titleText = titleText;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.summary = summary;
    }

    /**
     * Ignores titleText and always resolves titleRes.
     */
    public String menuTitle(Context context) {
        return context.getString(titleRes);
    }

    public static MenuItem forItem(int titleRes, int iconRes) {
        return new MenuItem(null, titleRes, iconRes, null);
    }

    public static MenuItem forItem(String titleText, int titleRes, int iconRes) {
        return new MenuItem(titleText, titleRes, iconRes, null);
    }

    public static MenuItem forItem(int titleRes, int iconRes, String summary) {
        return new MenuItem(null, titleRes, iconRes, summary);
    }
}
