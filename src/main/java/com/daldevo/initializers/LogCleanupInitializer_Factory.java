/*
 * Builds LogCleanupInitializer for Dagger; sharing its package lets it call the package-private
 * constructor. get() asks the provider for a WatchdogPathSupplier on each call and returns a new
 * initializer every time, and create() just wraps a provider.
 */
package com.daldevo.initializers;

import com.daldevo.util.logging.WatchdogPathSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogCleanupInitializer_Factory implements Factory<LogCleanupInitializer> {
  private final Provider<WatchdogPathSupplier> watchdogPathSupplierProvider;

  public LogCleanupInitializer_Factory(
      Provider<WatchdogPathSupplier> watchdogPathSupplierProvider) {
    this.watchdogPathSupplierProvider = watchdogPathSupplierProvider;
  }

  @Override
  public LogCleanupInitializer get() {
    return new LogCleanupInitializer(watchdogPathSupplierProvider.get());
  }

  public static Factory<LogCleanupInitializer> create(
      Provider<WatchdogPathSupplier> watchdogPathSupplierProvider) {
    return new LogCleanupInitializer_Factory(watchdogPathSupplierProvider);
  }
}
