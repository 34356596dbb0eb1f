/*
 * Creates NtpTimeInitializer for Dagger from the same package, which lets it reach the
 * package-private constructor. Each get() fetches a TrueTimeSupplier from the provider at that
 * moment and builds a fresh initializer; the static create() wraps a provider in a new factory.
 */
package com.daldevo.initializers;

import com.daldevo.libs.TrueTimeSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtpTimeInitializer_Factory implements Factory<NtpTimeInitializer> {
  private final Provider<TrueTimeSupplier> trueTimeSupplierProvider;

  public NtpTimeInitializer_Factory(Provider<TrueTimeSupplier> trueTimeSupplierProvider) {
    this.trueTimeSupplierProvider = trueTimeSupplierProvider;
  }

  @Override
  public NtpTimeInitializer get() {
    return new NtpTimeInitializer(trueTimeSupplierProvider.get());
  }

  public static Factory<NtpTimeInitializer> create(
      Provider<TrueTimeSupplier> trueTimeSupplierProvider) {
    return new NtpTimeInitializer_Factory(trueTimeSupplierProvider);
  }
}
