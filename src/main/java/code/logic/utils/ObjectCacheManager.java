/*
 * Caches any objects in a two-level map, first by class and then by string tag, as a single
 * injected instance. Removing a tag, a whole class or everything calls destroy on each removed
 * object that implements Destroyable. Caching under an existing tag replaces the old object
 * without destroying it.
 */
package code.logic.utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Caches objects grouped by class and tag; cached {@link Destroyable} objects are destroyed on removal.
 */
@Singleton
public class ObjectCacheManager implements Destroyable {

    /**
     * Inner maps are created lazily by cache and dropped whole by remove(Class).
     */
    private Map<Class, Map<String, Object>> cacheObjects;

    @Inject
    public ObjectCacheManager() {
        this.cacheObjects = new HashMap<>();
    }

    public void cache(final Class clazz, final String tag, final Object object) {
        if (cacheObjects.get(clazz) == null) {
            this.cacheObjects.put(clazz, new HashMap<String, Object>());
        }
        this.cacheObjects.get(clazz).put(tag, object);
    }

    public void remove(final Class clazz, final String tag) {
        if (this.cacheObjects.get(clazz) != null) {
            Object object = this.cacheObjects.get(clazz).remove(tag);
            // instanceof is false for null, so removing a missing tag does nothing.
            if (object instanceof Destroyable) {
                ((Destroyable) object).destroy();
            }
        }
    }

    public void remove(final Class clazz) {
        Map<String, Object> removed = this.cacheObjects.remove(clazz);
        if (removed == null) {
            return;
        }
        for (Object object : removed.values()) {
            if (object instanceof Destroyable) {
                ((Destroyable) object).destroy();
            }
        }
    }

    @Override
    public void destroy() {
        for (Map<String, Object> value : this.cacheObjects.values()) {
            for (Object object : value.values()) {
                if (object instanceof Destroyable) {
                    ((Destroyable) object).destroy();
                }
            }
        }
        // Clearing only after the loop keeps the maps unchanged while they are being iterated.
        this.cacheObjects.clear();
    }

    public boolean hasCached(final Class clazz) {
        // Stays true once anything was cached for the class, even after every tag is removed,
        // because remove(Class, String) leaves the inner map in place.
        return this.cacheObjects.get(clazz) != null;
    }

    public boolean hasCached(final Class clazz, final String tag) {
        // A tag mapped to a null value counts as not cached.
        return this.cacheObjects.get(clazz) != null && this.cacheObjects.get(clazz).get(tag) != null;
    }

    public Map<String, Object> get(final Class clazz) {
        // Returns the live inner map, or null for an uncached class, so changes to it alter the
        // cache directly.
        return this.cacheObjects.get(clazz);
    }

    public Object get(final Class clazz, final String tag) {
        if (hasCached(clazz, tag)) {
            return this.cacheObjects.get(clazz).get(tag);
        }
        return null;
    }

    public <T> T get(final Class clazz, final String tag, final Class<T> classCast) {
        if (hasCached(clazz, tag)) {
            // Throws ClassCastException if the cached object is not an instance of classCast.
            return classCast.cast(this.cacheObjects.get(clazz).get(tag));
        }
        return null;
    }

}
