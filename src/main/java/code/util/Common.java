package code.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Common {
    private static final Pattern CSS_URL = Pattern.compile("url\\(\\s*['\"]?([^'\")]*)['\"]?\\s*\\)");

    /**
     * The address inside the first url(...) of a style attribute, e.g.
     * "background-image: url('a.jpg')" gives "a.jpg"; empty when there is none.
     */
    public static String extractUrlFromCssStyle(String style) {
        if (TextUtils.isEmpty(style)) {
            return "";
        }
        Matcher matcher = CSS_URL.matcher(style);
        // The group runs up to a quote or ')' and keeps trailing spaces, so "url( a.jpg )" needs
        // the trim to give "a.jpg".
        return matcher.find() ? matcher.group(1).trim() : "";
    }
}
