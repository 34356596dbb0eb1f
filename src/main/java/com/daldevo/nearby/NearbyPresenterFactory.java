/*
 * Dagger factory that builds a LocationPermissionDialog from AppPermissions. Every get call asks
 * the provider again and constructs a new dialog, and newInstance just stores the provider.
 */
package com.daldevo.nearby;

import javax.inject.Provider;

import com.daldevo.util.android.AppPermissions;

import dagger.internal.Factory;

public final class NearbyPresenterFactory implements Factory<LocationPermissionDialog> {
  private final Provider<AppPermissions> dependencyProvider;

  public NearbyPresenterFactory(Provider<AppPermissions> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LocationPermissionDialog get() {
    return new LocationPermissionDialog(dependencyProvider.get());
  }

  public static NearbyPresenterFactory newInstance(Provider<AppPermissions> dependencyProvider) {
    return new NearbyPresenterFactory(dependencyProvider);
  }
}
