/*
 * Stand-in for Realm's io.realm.RealmMigration (Realm's runtime is Android-only native code). The
 * in-memory store is always created at the current schema version, so it never calls a migration.
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
