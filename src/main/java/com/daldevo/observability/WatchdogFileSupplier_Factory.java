/*
 * Dagger factory that builds WatchdogFileSupplier around a directory File supplied by the graph.
 */
package com.daldevo.observability;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WatchdogFileSupplier_Factory implements Factory<WatchdogFileSupplier> {
    private final Provider<File> watchdogDirProvider;

    public WatchdogFileSupplier_Factory(Provider<File> watchdogDirProvider) {
        this.watchdogDirProvider = watchdogDirProvider;
    }

    public static WatchdogFileSupplier_Factory create(Provider<File> watchdogDirProvider) {
        return new WatchdogFileSupplier_Factory(watchdogDirProvider);
    }

    @Override
    public WatchdogFileSupplier get() {
        // The directory is resolved from its provider on each get() and passed to a new supplier.
        return new WatchdogFileSupplier(watchdogDirProvider.get());
    }
}
