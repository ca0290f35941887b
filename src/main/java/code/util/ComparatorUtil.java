package code.util;

import android.text.TextUtils;

import java.util.List;

/**
 * Comparisons of filter values where null counts as empty.
 */
public class ComparatorUtil {

    public static boolean isDifferent(String first, String second) {
        // This makes null and "" count as the same value.
        if (TextUtils.isEmpty(first) && TextUtils.isEmpty(second)) {
            return false;
        }
        return !TextUtils.equals(first, second);
    }

    /**
     * Lists are the same when they hold equal items in the same order.
     */
    public static boolean isDifferent(List<String> first, List<String> second) {
        if (isListEmpty(first) && isListEmpty(second)) {
            return false;
        }
        // Reaching here with first == null means second is non-empty. Order matters: [a, b] and
        // [b, a] differ.
        return first == null || !first.equals(second);
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
