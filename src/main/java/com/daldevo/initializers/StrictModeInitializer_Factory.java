/*
 * create() returns one shared static INSTANCE because the factory has no fields; each get() call
 * constructs a separate StrictModeInitializer.
 */
package com.daldevo.initializers;

import dagger.internal.Factory;

public final class StrictModeInitializer_Factory implements Factory<StrictModeInitializer> {
  private static final StrictModeInitializer_Factory INSTANCE = new StrictModeInitializer_Factory();

  @Override
  public StrictModeInitializer get() {
    return new StrictModeInitializer();
  }

  public static Factory<StrictModeInitializer> create() {
    return INSTANCE;
  }
}
