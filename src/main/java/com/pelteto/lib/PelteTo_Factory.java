/*
 * Dagger factory for PelteTo: one shared stateless factory whose get builds a new PelteTo on each
 * call.
 */
package com.pelteto.lib;

import dagger.internal.Factory;

public final class PelteTo_Factory implements Factory<PelteTo> {
    private static final PelteTo_Factory INSTANCE = new PelteTo_Factory();

    @Override
    public PelteTo get() {
        return new PelteTo();
    }

    public static Factory<PelteTo> create() {
        return INSTANCE;
    }
}
