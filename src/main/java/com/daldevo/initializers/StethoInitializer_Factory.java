/*
 * The factory is stateless, so create() always returns the single static INSTANCE; get()
 * constructs a new StethoInitializer on every call.
 */
package com.daldevo.initializers;

import dagger.internal.Factory;

public final class StethoInitializer_Factory implements Factory<StethoInitializer> {
  private static final StethoInitializer_Factory INSTANCE = new StethoInitializer_Factory();

  @Override
  public StethoInitializer get() {
    return new StethoInitializer();
  }

  public static Factory<StethoInitializer> create() {
    return INSTANCE;
  }
}
