/*
 * Stand-in for Google Agera's Repositories (no registry serves Agera): makes the mutable
 * repository that the app's state subscriptions use.
 */
package com.google.android.agera;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Repositories {

    private Repositories() {
    }

    public static <T> MutableRepository<T> mutableRepository(T initialValue) {
        return new SimpleMutableRepository<>(initialValue);
    }

    private static final class SimpleMutableRepository<T> implements MutableRepository<T> {

        /** Each updatable with the handler of the Looper that registered it. */
        private final Map<Updatable, Registration> registrations = new ConcurrentHashMap<>();
        private volatile T value;

        SimpleMutableRepository(T initialValue) {
            this.value = initialValue;
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        public void accept(T newValue) {
            synchronized (this) {
                if (Objects.equals(value, newValue)) {
                    return;
                }
                value = newValue;
            }
            for (Registration registration : registrations.values()) {
                registration.post();
            }
        }

        @Override
        public void addUpdatable(Updatable updatable) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Updatables can only be added on a Looper thread");
            }
            if (registrations.putIfAbsent(updatable, new Registration(updatable, looper)) != null) {
                throw new IllegalStateException("Updatable already added");
            }
        }

        @Override
        public void removeUpdatable(Updatable updatable) {
            Registration registration = registrations.remove(updatable);
            if (registration == null) {
                throw new IllegalStateException("Updatable not added");
            }
            registration.cancel();
        }
    }

    /**
     * Delivers updates to one updatable on its Looper; several accepts before the delivery runs
     * give a single update.
     */
    private static final class Registration implements Runnable {
        private final Updatable updatable;
        private final Handler handler;
        private final AtomicBoolean pending = new AtomicBoolean();
        private volatile boolean cancelled;

        Registration(Updatable updatable, Looper looper) {
            this.updatable = updatable;
            this.handler = new Handler(looper);
        }

        void post() {
            if (pending.compareAndSet(false, true)) {
                handler.post(this);
            }
        }

        void cancel() {
            cancelled = true;
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            pending.set(false);
            if (!cancelled) {
                updatable.update();
            }
        }
    }
}
