/*
 * create always returns the one INSTANCE, whose get builds a new Clock on every call.
 */
package com.daldevo.common;

import dagger.internal.Factory;

public final class Clock_Factory implements Factory<Clock> {
  private static final Clock_Factory INSTANCE = new Clock_Factory();

  @Override
  public Clock get() {
    return new Clock();
  }

  public static Factory<Clock> create() {
    return INSTANCE;
  }
}
