/*
 * Dagger Factory that builds a new DebugReporter on each get call. It asks the logcat, Crashlytics
 * and watchdog providers for their loggers at that moment and passes them to the constructor.
 */
package com.daldevo.util.logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugReporter_Factory implements Factory<DebugReporter> {
  private final Provider<LogcatLogger> logcatLoggerProvider;

  private final Provider<CrashlyticsLogger> crashlyticsLoggerProvider;

  private final Provider<WatchdogLogger> watchdogLoggerProvider;

  public DebugReporter_Factory(
      Provider<LogcatLogger> logcatLoggerProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<WatchdogLogger> watchdogLoggerProvider) {
    this.logcatLoggerProvider = logcatLoggerProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.watchdogLoggerProvider = watchdogLoggerProvider;
  }

  @Override
  public DebugReporter get() {
    // The argument order must match the constructor's, because the constructor adds the loggers in
    // that order. That order is also the order in which every event reaches them.
    return new DebugReporter(
        logcatLoggerProvider.get(),
        crashlyticsLoggerProvider.get(),
        watchdogLoggerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with the providers given in the same
   * order.
   */
  public static Factory<DebugReporter> create(
      Provider<LogcatLogger> logcatLoggerProvider,
      Provider<CrashlyticsLogger> crashlyticsLoggerProvider,
      Provider<WatchdogLogger> watchdogLoggerProvider) {
    return new DebugReporter_Factory(
        logcatLoggerProvider, crashlyticsLoggerProvider, watchdogLoggerProvider);
  }
}
