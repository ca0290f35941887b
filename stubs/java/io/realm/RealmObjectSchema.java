/*
 * Stand-in for Realm's io.realm.RealmObjectSchema (Realm's runtime is Android-only native code),
 * used by migrations only; the in-memory store takes its fields from the entity classes.
 */
package io.realm;

public class RealmObjectSchema {

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // Adds nothing here, unlike Realm.
        return this;
    }
}
