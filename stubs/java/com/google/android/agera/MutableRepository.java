/*
 * Stand-in for Google Agera's MutableRepository (no registry serves Agera): a value holder that
 * tells its updatables when a new value is accepted.
 */
package com.google.android.agera;

/**
 * A repository whose value is set from outside. Made by {@link Repositories#mutableRepository}.
 */
public interface MutableRepository<T> {

    /** The latest accepted value (or the initial one). */
    T get();

    /**
     * Stores the value; when it differs from the current one, every registered updatable is told,
     * later, on the Looper thread that registered it.
     */
    void accept(T value);

    /**
     * Registers an updatable on the calling thread's Looper. Registration alone calls nothing.
     *
     * @throws IllegalStateException when the thread has no Looper or the updatable is already
     *                               registered
     */
    void addUpdatable(Updatable updatable);

    /**
     * @throws IllegalStateException when the updatable is not registered
     */
    void removeUpdatable(Updatable updatable);
}
