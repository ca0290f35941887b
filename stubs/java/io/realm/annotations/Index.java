/*
 * Stand-in for Realm's io.realm.annotations.Index (Realm's runtime is Android-only native code): a
 * marker only, the in-memory store scans its tables.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Index {
}
