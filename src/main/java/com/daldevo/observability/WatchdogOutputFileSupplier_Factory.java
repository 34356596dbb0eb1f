/*
 * Dagger factory that builds WatchdogOutputFileSupplier from two directories: an external files
 * directory and an internal watchdog directory.
 */
package com.daldevo.observability;

import java.io.File;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WatchdogOutputFileSupplier_Factory implements Factory<WatchdogOutputFileSupplier> {
    /**
     * Both fields have the type Provider<File>, so the graph must tell them apart by their
     * bindings. Swapping the two arguments would still compile.
     */
    private final Provider<File> externalFilesDirProvider;
    private final Provider<File> internalWatchdogDirProvider;

    public WatchdogOutputFileSupplier_Factory(Provider<File> externalFilesDirProvider,
                                              Provider<File> internalWatchdogDirProvider) {
        this.externalFilesDirProvider = externalFilesDirProvider;
        this.internalWatchdogDirProvider = internalWatchdogDirProvider;
    }

    public static WatchdogOutputFileSupplier_Factory create(Provider<File> externalFilesDirProvider,
                                                            Provider<File> internalWatchdogDirProvider) {
        return new WatchdogOutputFileSupplier_Factory(externalFilesDirProvider, internalWatchdogDirProvider);
    }

    @Override
    public WatchdogOutputFileSupplier get() {
        // External directory first, internal second, matching the constructor order.
        return new WatchdogOutputFileSupplier(externalFilesDirProvider.get(), internalWatchdogDirProvider.get());
    }
}
