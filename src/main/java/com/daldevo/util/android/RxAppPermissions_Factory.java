/*
 * Dagger Factory that builds a new RxAppPermissions on each get call. Each one wraps the
 * AppPermissions its provider returns at that moment.
 */
package com.daldevo.util.android;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxAppPermissions_Factory implements Factory<RxAppPermissions> {
  private final Provider<AppPermissions> appPermissionsProvider;

  public RxAppPermissions_Factory(Provider<AppPermissions> appPermissionsProvider) {
    this.appPermissionsProvider = appPermissionsProvider;
  }

  @Override
  public RxAppPermissions get() {
    return new RxAppPermissions(appPermissionsProvider.get());
  }

  public static Factory<RxAppPermissions> create(Provider<AppPermissions> appPermissionsProvider) {
    return new RxAppPermissions_Factory(appPermissionsProvider);
  }
}
