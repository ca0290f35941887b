/*
 * Small string helpers: letter-run capitalization, and conversion between a string list and one
 * comma-joined string.
 */
package code.util;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * capitalize each run of letters, "a big_cat" => "A Big_Cat"
     */
    public static String capitalize(String str)
    {
        // Only ASCII letters form runs; any other character ends a run. So "hELLO wORLD" becomes
        // "Hello World" and "x1y" becomes "X1Y".
        StringBuffer s = new StringBuffer();
        Pattern p = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(str);
        while (m.find())
            m.appendReplacement(s, m.group(1).toUpperCase() + m.group(2).toLowerCase());
        return m.appendTail(s).toString();
    }

    /**
     * Joins with a bare comma, so an element that contains a comma will not split back into the
     * same list.
     */
    public static String arrayToString(List<String> values) {
        if (values == null || values.size() == 0) {
            return "";
        }
        return Stream.of(values).collect(Collectors.joining(","));
    }

    /**
     * Null or empty input gives an empty, mutable list. String.split drops trailing empty parts,
     * so "a,b," gives [a, b] while "a,,b" keeps the empty middle element.
     */
    public static List<String> stringToArray(String values) {
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(values)) {
            String[] array = values.split(",");
            if (array.length > 0) {
                Collections.addAll(strings, array);
            }
        }
        return strings;
    }
}
