/*
 * Creates a new NtpTimeSupplier on each get(), passing it the TrueTimeSupplier from its provider.
 * create() is a static equivalent of the constructor and calls no provider.
 */
package com.daldevo.libs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NtpTimeSupplier_Factory implements Factory<NtpTimeSupplier> {
  private final Provider<TrueTimeSupplier> trueTimeSupplierProvider;

  public NtpTimeSupplier_Factory(Provider<TrueTimeSupplier> trueTimeSupplierProvider) {
    this.trueTimeSupplierProvider = trueTimeSupplierProvider;
  }

  @Override
  public NtpTimeSupplier get() {
    return new NtpTimeSupplier(trueTimeSupplierProvider.get());
  }

  public static Factory<NtpTimeSupplier> create(Provider<TrueTimeSupplier> trueTimeSupplierProvider) {
    return new NtpTimeSupplier_Factory(trueTimeSupplierProvider);
  }
}
