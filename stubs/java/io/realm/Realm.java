/*
 * Stand-in for Realm's io.realm.Realm (Realm's runtime is Android-only native code). One store in
 * memory for the life of the process: a table per entity class, rows keyed by the @PrimaryKey
 * field. Writes wait for each other across threads and become visible at commit.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    /** Rows hold the values of an entity's fields in the order of {@link #fields(Class)}. */
    private static final Map<Class<?>, Map<Object, Object[]>> TABLES = new HashMap<>();
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();
    private static final ReentrantLock WRITE_LOCK = new ReentrantLock();
    private static volatile boolean initialized;
    private static volatile RealmConfiguration defaultConfiguration;

    /** Objects this instance handed out; their changed fields are stored at commit. */
    private final List<RealmObject> managed = new ArrayList<>();
    /** Changes waiting for commit; null outside a write transaction. */
    private List<Runnable> pending;
    private boolean closed;

    private Realm() {
    }

    public static void init(Context context) {
        // The context goes unused here; Realm.init also loads Realm's native library.
        initialized = true;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default configuration: call Realm.setDefaultConfiguration() first");
        }
        return getInstance(defaultConfiguration);
    }

    /**
     * The store starts empty at the configured schema version in each process, so no migration is
     * ever due.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (!initialized) {
            throw new IllegalStateException("Call Realm.init(Context) before opening a Realm");
        }
        // Every call gives a new instance and runs no migration, unlike Realm, which shares one
        // instance per thread and configuration.
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Waits until no other thread holds a write transaction. */
    public void beginTransaction() {
        // A nested beginTransaction is not refused here, unlike Realm, which throws.
        WRITE_LOCK.lock();
        pending = new ArrayList<>();
    }

    public void commitTransaction() {
        List<Runnable> changes = pending();
        synchronized (TABLES) {
            for (Runnable change : changes) {
                change.run();
            }
            // Field changes are taken up only here, at commit, unlike Realm, where setting a
            // managed field writes at once and throws outside a transaction.
            for (RealmObject object : managed) {
                Object[] values = values(object);
                Object[] row = table(object.getClass()).get(object.loaded[primaryKeyIndex(object.getClass())]);
                if (row != null) {
                    for (int i = 0; i < values.length; i++) {
                        if (!Objects.equals(values[i], object.loaded[i])) {
                            row[i] = values[i];
                        }
                    }
                }
                object.loaded = values;
            }
        }
        pending = null;
        WRITE_LOCK.unlock();
    }

    /** Stores a copy of the object, replacing the row with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        Object[] values = values(object);
        pending().add(() -> table(object.getClass()).put(values[primaryKeyIndex(object.getClass())], values));
    }

    /** The returned object's fields, set before commit, are what the new row holds. */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        List<Runnable> changes = pending();
        synchronized (TABLES) {
            // Only committed rows are checked, so a key created earlier in this transaction passes
            // here, unlike Realm.
            if (table(clazz).containsKey(primaryKeyValue)) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
        }
        E object = newInstance(clazz);
        try {
            fields(clazz)[primaryKeyIndex(clazz)].set(object, primaryKeyValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        object.realm = this;
        object.loaded = values(object);
        Object[] row = object.loaded.clone();
        changes.add(() -> table(clazz).put(primaryKeyValue, row));
        managed.add(object);
        return object;
    }

    /** New objects with the same field values, tied to no Realm, in the same order. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            if (object.realm == null) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            @SuppressWarnings("unchecked")
            Class<E> clazz = (Class<E>) object.getClass();
            // Field values are copied shallowly here; Realm also copies the objects they link to.
            copies.add(withValues(clazz, values(object)));
        }
        return copies;
    }

    /** Ends an open write transaction without storing its changes; a second close does nothing. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (pending != null) {
            pending = null;
            WRITE_LOCK.unlock();
        }
    }

    void delete(RealmObject object) {
        Object key = object.loaded[primaryKeyIndex(object.getClass())];
        pending().add(() -> table(object.getClass()).remove(key));
        managed.removeIf(o -> o == object);
        object.realm = null;
    }

    /** Copies of the committed rows of a class, in insertion order. */
    List<Object[]> rows(Class<?> clazz) {
        synchronized (TABLES) {
            List<Object[]> rows = new ArrayList<>();
            for (Object[] row : table(clazz).values()) {
                rows.add(row.clone());
            }
            return rows;
        }
    }

    <E extends RealmObject> E manage(Class<E> clazz, Object[] row) {
        E object = withValues(clazz, row);
        object.realm = this;
        object.loaded = row;
        managed.add(object);
        return object;
    }

    static int fieldIndex(Class<?> clazz, String fieldName) {
        Field[] fields = fields(clazz);
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getName().equals(fieldName)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + clazz.getSimpleName());
    }

    private List<Runnable> pending() {
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        return pending;
    }

    private static Map<Object, Object[]> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private static Field[] fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields.toArray(new Field[0]);
        });
    }

    private static int primaryKeyIndex(Class<?> clazz) {
        Field[] fields = fields(clazz);
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].isAnnotationPresent(PrimaryKey.class)) {
                return i;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey field");
    }

    private static Object[] values(RealmObject object) {
        Field[] fields = fields(object.getClass());
        Object[] values = new Object[fields.length];
        try {
            for (int i = 0; i < fields.length; i++) {
                values[i] = fields[i].get(object);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /** A new object of the class, tied to no Realm, whose fields hold the values. */
    private static <E> E withValues(Class<E> clazz, Object[] values) {
        E object = newInstance(clazz);
        Field[] fields = fields(clazz);
        try {
            for (int i = 0; i < fields.length; i++) {
                fields[i].set(object, values[i]);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return object;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
