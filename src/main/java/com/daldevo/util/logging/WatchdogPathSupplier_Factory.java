/*
 * Dagger Factory that builds a new WatchdogPathSupplier on each get call. It uses the Context its
 * provider returns at that moment, which fixes the cache directory the logs go under.
 */
package com.daldevo.util.logging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchdogPathSupplier_Factory implements Factory<WatchdogPathSupplier> {
  private final Provider<Context> contextProvider;

  public WatchdogPathSupplier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WatchdogPathSupplier get() {
    return new WatchdogPathSupplier(contextProvider.get());
  }

  public static Factory<WatchdogPathSupplier> create(Provider<Context> contextProvider) {
    return new WatchdogPathSupplier_Factory(contextProvider);
  }
}
