/*
 * Dagger Factory that builds a new WatchdogFileSupplier on each get call. It wraps the
 * WatchdogPathSupplier its provider returns at that moment, which decides the directory where
 * files are chosen.
 */
package com.daldevo.util.logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchdogFileSupplier_Factory implements Factory<WatchdogFileSupplier> {
  private final Provider<WatchdogPathSupplier> watchdogPathSupplierProvider;

  public WatchdogFileSupplier_Factory(Provider<WatchdogPathSupplier> watchdogPathSupplierProvider) {
    this.watchdogPathSupplierProvider = watchdogPathSupplierProvider;
  }

  @Override
  public WatchdogFileSupplier get() {
    return new WatchdogFileSupplier(watchdogPathSupplierProvider.get());
  }

  public static Factory<WatchdogFileSupplier> create(
      Provider<WatchdogPathSupplier> watchdogPathSupplierProvider) {
    return new WatchdogFileSupplier_Factory(watchdogPathSupplierProvider);
  }
}
