package code.logic.utils;

/**
 * A small class to destroy an object simply.
 * TODO: think to replace void return by boolean to check if everything was smoothly destroyed.
 * Most of time it should be destroyable using gc() in java, but without absolute certitude, so we should dig and find
 * in the code where their are not well destroyed to avoid memory leaks.
 */
public interface Destroyable {

    /**
     * Releases what the object holds; ObjectCacheManager calls this when a cached entry is
     * removed.
     */
    void destroy();

}
