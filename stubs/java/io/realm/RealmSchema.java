/*
 * Stand-in for Realm's io.realm.RealmSchema (Realm's runtime is Android-only native code), used by
 * migrations only; the in-memory store takes its tables from the entity classes.
 */
package io.realm;

public class RealmSchema {

    public RealmObjectSchema create(String className) {
        // Creates no class here, unlike Realm.
        return new RealmObjectSchema();
    }
}
