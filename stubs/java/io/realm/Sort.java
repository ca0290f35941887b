/*
 * Stand-in for Realm's io.realm.Sort (Realm's runtime is Android-only native code).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
