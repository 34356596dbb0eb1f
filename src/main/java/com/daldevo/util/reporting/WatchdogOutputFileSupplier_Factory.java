/*
 * Dagger factory that stores a WatchdogPathSupplier provider. Each get() calls that provider and
 * constructs a new WatchdogOutputFileSupplier from its result, and create() wraps a given provider
 * in a new factory.
 */
package com.daldevo.util.reporting;

import com.daldevo.util.logging.WatchdogPathSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchdogOutputFileSupplier_Factory implements Factory<WatchdogOutputFileSupplier> {
  private final Provider<WatchdogPathSupplier> watchdogPathSupplierProvider;

  public WatchdogOutputFileSupplier_Factory(
      Provider<WatchdogPathSupplier> watchdogPathSupplierProvider) {
    this.watchdogPathSupplierProvider = watchdogPathSupplierProvider;
  }

  @Override
  public WatchdogOutputFileSupplier get() {
    return new WatchdogOutputFileSupplier(watchdogPathSupplierProvider.get());
  }

  public static Factory<WatchdogOutputFileSupplier> create(
      Provider<WatchdogPathSupplier> watchdogPathSupplierProvider) {
    return new WatchdogOutputFileSupplier_Factory(watchdogPathSupplierProvider);
  }
}
