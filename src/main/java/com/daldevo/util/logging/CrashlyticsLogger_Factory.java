/*
 * Dagger Factory that creates a new CrashlyticsLogger on each get call. create always returns the
 * same static factory instance.
 */
package com.daldevo.util.logging;

import dagger.internal.Factory;

public final class CrashlyticsLogger_Factory implements Factory<CrashlyticsLogger> {
  @Override
  public CrashlyticsLogger get() {
    return new CrashlyticsLogger();
  }

  public static Factory<CrashlyticsLogger> create() {
    return INSTANCE;
  }

  private static final CrashlyticsLogger_Factory INSTANCE = new CrashlyticsLogger_Factory();
}
