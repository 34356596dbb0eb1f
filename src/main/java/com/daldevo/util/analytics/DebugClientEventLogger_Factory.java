/*
 * Dagger Factory that hands out a new DebugClientEventLogger on each get call. create always
 * returns the one shared instance kept in a static field.
 */
package com.daldevo.util.analytics;

import dagger.internal.Factory;

public final class DebugClientEventLogger_Factory implements Factory<DebugClientEventLogger> {
  @Override
  public DebugClientEventLogger get() {
    return new DebugClientEventLogger();
  }

  public static Factory<DebugClientEventLogger> create() {
    return INSTANCE;
  }

  private static final DebugClientEventLogger_Factory INSTANCE =
      new DebugClientEventLogger_Factory();
}
