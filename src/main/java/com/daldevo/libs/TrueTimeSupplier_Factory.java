/*
 * Creates a new TrueTimeSupplier on each get(), passing it the Context from its provider. create()
 * is a static equivalent of the constructor.
 */
package com.daldevo.libs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrueTimeSupplier_Factory implements Factory<TrueTimeSupplier> {
  private final Provider<Context> contextProvider;

  public TrueTimeSupplier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrueTimeSupplier get() {
    return new TrueTimeSupplier(contextProvider.get());
  }

  public static Factory<TrueTimeSupplier> create(Provider<Context> contextProvider) {
    return new TrueTimeSupplier_Factory(contextProvider);
  }
}
