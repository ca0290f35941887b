/*
 * Stand-in for Realm's io.realm.RealmObject (Realm's runtime is Android-only native code): the base
 * of stored entities. An object handed out by a Realm remembers it and the values it was read with.
 */
package io.realm;

public abstract class RealmObject {

    Realm realm;
    Object[] loaded;

    /** Removes this object's row at commit; only inside a write transaction. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This object is not stored in a Realm.");
        }
        realm.delete(this);
    }
}
