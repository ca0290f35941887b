/*
 * Static helpers that turn parallel lists of field names and ascending flags into ParseQuery sort
 * keys.
 */
package code.datastore;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

public class ParseQueryUtil {

    // Search criteria are not applied to the query.
    public static void populateQuerySearchBy(ParseQuery<ParseObject> query, List<String> searchBy) {
        if (searchBy != null) {
            searchBy.size();
        }
    }

    /**
     * Nothing is applied when either list is null or empty or their sizes differ, so the query
     * keeps whatever order it already had.
     */
    public static void populateQueryOrderBy(ParseQuery<ParseObject> query, List<String> orderBy, List<Boolean> ascending) {
        if (orderBy != null && ascending != null && orderBy.size() > 0 && orderBy.size() == ascending.size()) {
            // The first key uses orderBy..., which replaces any earlier ordering on the query;
            // later keys use add... and act as tiebreakers. Example: ["rank", "title"] with
            // [false, true] sorts by rank descending, then title ascending.
            String key = orderBy.get(0);
            // A null flag in ascending throws NullPointerException when unboxed here or in the
            // loop.
            if (!ascending.get(0)) {
                query.orderByDescending(key);
            } else {
                query.orderByAscending(key);
            }
            for (int i = 1; i < orderBy.size(); i++) {
                key = orderBy.get(i);
                if (!ascending.get(i)) {
                    query.addDescendingOrder(key);
                } else {
                    query.addAscendingOrder(key);
                }
            }
        }
    }

}
