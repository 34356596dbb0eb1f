/*
 * Dagger factory whose single shared instance holds no state, so create() always returns it; each
 * get() builds a new BaseErrorReporter with new loggers.
 */
package com.daldevo.util.reporting;

import dagger.internal.Factory;

public final class BaseErrorReporter_Factory implements Factory<BaseErrorReporter> {
  private static final BaseErrorReporter_Factory INSTANCE = new BaseErrorReporter_Factory();

  @Override
  public BaseErrorReporter get() {
    return new BaseErrorReporter();
  }

  public static Factory<BaseErrorReporter> create() {
    return INSTANCE;
  }
}
