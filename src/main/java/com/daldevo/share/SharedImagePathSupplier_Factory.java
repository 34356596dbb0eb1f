/*
 * Dagger factory that builds a SharedImagePathSupplier from the Context its provider supplies.
 */
package com.daldevo.share;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedImagePathSupplier_Factory
    implements Factory<SharedImagePathSupplier> {
  private final Provider<Context> contextProvider;

  public SharedImagePathSupplier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedImagePathSupplier get() {
    // The Context is fetched again and a new supplier is built on each call.
    return new SharedImagePathSupplier(contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface type.
   */
  public static Factory<SharedImagePathSupplier> create(
      Provider<Context> contextProvider) {
    return new SharedImagePathSupplier_Factory(contextProvider);
  }
}
