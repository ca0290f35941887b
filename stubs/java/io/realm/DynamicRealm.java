/*
 * Stand-in for Realm's io.realm.DynamicRealm (Realm's runtime is Android-only native code), the
 * argument of a migration; the in-memory store never migrates.
 */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
