/*
 * Dagger factory for GaidSupplier: it keeps a Context provider and, on each get call, builds a new
 * supplier around the Context that the provider returns at that moment.
 */
package com.daldevo.ads.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link GaidSupplier}.
 */
public final class GaidSupplier_Factory implements Factory<GaidSupplier> {
  private final Provider<Context> __contextProvider;

  public GaidSupplier_Factory(Provider<Context> contextProvider) {
    this.__contextProvider = contextProvider;
  }

  @Override
  public GaidSupplier get() {
    return new GaidSupplier(__contextProvider.get());
  }

  public static Factory<GaidSupplier> create(Provider<Context> contextProvider) {
    return new GaidSupplier_Factory(contextProvider);
  }
}
