/*
 * Dagger Factory for RateUsFlow. It keeps one Provider per constructor argument, and on every call
 * get() asks each provider for a value and builds a new RateUsFlow from them. newRateUsFlow builds
 * one directly from already-resolved arguments, bypassing the providers.
 */
package com.daldevo.about;

import android.app.Activity;

import com.daldevo.util.android.AppPermissions;
import com.daldevo.util.reporting.WatchdogOutputFileSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsFlow_Factory implements Factory<RateUsFlow> {
  private Provider<Activity> activityProvider;

  private Provider<AppPermissions> appPermissionsProvider;

  private Provider<WatchdogOutputFileSupplier> watchdogOutputFileSupplierProvider;

  public RateUsFlow_Factory(
      Provider<Activity> activityProvider,
      Provider<AppPermissions> appPermissionsProvider,
      Provider<WatchdogOutputFileSupplier> watchdogOutputFileSupplierProvider) {
    this.activityProvider = activityProvider;
    this.appPermissionsProvider = appPermissionsProvider;
    this.watchdogOutputFileSupplierProvider = watchdogOutputFileSupplierProvider;
  }

  @Override
  public RateUsFlow get() {
    // Providers are queried in constructor order and nothing is cached, so repeated get() calls
    // return distinct RateUsFlow objects.
    return new RateUsFlow(
        activityProvider.get(),
        appPermissionsProvider.get(),
        watchdogOutputFileSupplierProvider.get());
  }

  public static RateUsFlow newRateUsFlow(
      Activity activity,
      AppPermissions appPermissions,
      WatchdogOutputFileSupplier watchdogOutputFileSupplier) {
    return new RateUsFlow(activity, appPermissions, watchdogOutputFileSupplier);
  }
}
