/*
 * Stateless Dagger factory shared as one static instance; each get still returns a new
 * ShowTypeSupplier.
 */
package com.daldevo.game;

import dagger.internal.Factory;

public final class ShowTypeSupplier_Factory implements Factory<ShowTypeSupplier> {
    private static final ShowTypeSupplier_Factory INSTANCE = new ShowTypeSupplier_Factory();

    @Override
    public ShowTypeSupplier get() {
        return new ShowTypeSupplier();
    }

    public static Factory<ShowTypeSupplier> create() {
        return INSTANCE;
    }

}
