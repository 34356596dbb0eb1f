/*
 * Dagger Factory that makes a new LogcatLogger on each get call; create returns one shared static
 * factory.
 */
package com.daldevo.util.logging;

import dagger.internal.Factory;

public final class LogcatLogger_Factory implements Factory<LogcatLogger> {
  @Override
  public LogcatLogger get() {
    return new LogcatLogger();
  }

  public static Factory<LogcatLogger> create() {
    return INSTANCE;
  }

  private static final LogcatLogger_Factory INSTANCE = new LogcatLogger_Factory();
}
