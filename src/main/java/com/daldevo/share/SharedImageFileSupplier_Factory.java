/*
 * Dagger factory that builds a SharedImageFileSupplier from the SharedImagePathSupplier its
 * provider yields.
 */
package com.daldevo.share;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedImageFileSupplier_Factory
    implements Factory<SharedImageFileSupplier> {
  private final Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider;

  public SharedImageFileSupplier_Factory(
      Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider) {
    this.sharedImagePathSupplierProvider = sharedImagePathSupplierProvider;
  }

  @Override
  public SharedImageFileSupplier get() {
    // A new supplier is built on every call, around whatever path supplier the provider returns at
    // that moment.
    return new SharedImageFileSupplier(sharedImagePathSupplierProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface type.
   */
  public static Factory<SharedImageFileSupplier> create(
      Provider<SharedImagePathSupplier> sharedImagePathSupplierProvider) {
    return new SharedImageFileSupplier_Factory(sharedImagePathSupplierProvider);
  }
}
