/*
 * Stand-in for Realm's io.realm.RealmQuery (Realm's runtime is Android-only native code). Field
 * names are the entity's Java field names; filters are ANDed; every call changes this query itself.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object[]>> filters = new ArrayList<>();
    private Comparator<Object[]> order;
    private int distinctIndex = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return filter(fieldName, v -> Objects.equals(v, value));
    }

    /** Case-sensitive substring match. */
    public RealmQuery<E> contains(String fieldName, String value) {
        return filter(fieldName, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    /** Sorts by the first field, ties by the next; nulls come first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object[]> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            int index = Realm.fieldIndex(clazz, fieldNames[i]);
            Comparator<Object[]> byField = (a, b) -> compare(a[index], b[index]);
            order = order.thenComparing(sortOrders[i] == Sort.ASCENDING ? byField : byField.reversed());
        }
        this.order = order;
        return this;
    }

    /** Keeps the first row of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        distinctIndex = Realm.fieldIndex(clazz, fieldName);
        return this;
    }

    /**
     * The rows are read once, so these results never update, unlike Realm's live RealmResults.
     */
    public RealmResults<E> findAll() {
        List<E> objects = new ArrayList<>();
        for (Object[] row : matches()) {
            objects.add(realm.manage(clazz, row));
        }
        return new RealmResults<>(objects);
    }

    /** Null when nothing matches. */
    public E findFirst() {
        List<Object[]> rows = matches();
        return rows.isEmpty() ? null : realm.manage(clazz, rows.get(0));
    }

    private RealmQuery<E> filter(String fieldName, Predicate<Object> test) {
        // A dotted path to a linked object's field throws here, unlike Realm, which follows the
        // link.
        int index = Realm.fieldIndex(clazz, fieldName);
        filters.add(row -> test.test(row[index]));
        return this;
    }

    private List<Object[]> matches() {
        // Only committed rows are read, so inserts and deletes waiting in this instance's open
        // write transaction stay hidden, unlike Realm, where a query sees them.
        List<Object[]> rows = realm.rows(clazz);
        for (Predicate<Object[]> filter : filters) {
            rows.removeIf(filter.negate());
        }
        if (order != null) {
            rows.sort(order);
        }
        if (distinctIndex >= 0) {
            Set<Object> seen = new HashSet<>();
            rows.removeIf(row -> !seen.add(row[distinctIndex]));
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }
}
