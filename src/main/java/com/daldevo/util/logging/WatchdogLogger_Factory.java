/*
 * Dagger Factory that builds a new WatchdogLogger on each get call.
 */
package com.daldevo.util.logging;

import com.daldevo.libs.NtpTimeSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchdogLogger_Factory implements Factory<WatchdogLogger> {
  private final Provider<NtpTimeSupplier> ntpTimeSupplierProvider;

  private final Provider<WatchdogFileSupplier> watchdogFileSupplierProvider;

  public WatchdogLogger_Factory(
      Provider<NtpTimeSupplier> ntpTimeSupplierProvider,
      Provider<WatchdogFileSupplier> watchdogFileSupplierProvider) {
    this.ntpTimeSupplierProvider = ntpTimeSupplierProvider;
    this.watchdogFileSupplierProvider = watchdogFileSupplierProvider;
  }

  @Override
  public WatchdogLogger get() {
    // Both providers are asked here, so each WatchdogLogger gets its own executor and open-stream
    // state along with whichever time and file suppliers the providers return.
    return new WatchdogLogger(ntpTimeSupplierProvider.get(), watchdogFileSupplierProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<WatchdogLogger> create(
      Provider<NtpTimeSupplier> ntpTimeSupplierProvider,
      Provider<WatchdogFileSupplier> watchdogFileSupplierProvider) {
    return new WatchdogLogger_Factory(ntpTimeSupplierProvider, watchdogFileSupplierProvider);
  }
}
