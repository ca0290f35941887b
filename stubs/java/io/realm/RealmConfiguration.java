/*
 * Stand-in for Realm's io.realm.RealmConfiguration (Realm's runtime is Android-only native code).
 */
package io.realm;

public class RealmConfiguration {

    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
    }

    public static class Builder {

        private long schemaVersion;
        private RealmMigration migration;

        /**
         * A negative version is kept here, unlike Realm's Builder, which throws
         * IllegalArgumentException.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
