/*
 * Stand-in for Realm's io.realm.FieldAttribute (Realm's runtime is Android-only native code).
 */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY
}
