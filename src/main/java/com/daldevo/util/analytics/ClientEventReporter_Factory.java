/*
 * Dagger Factory that builds a new ClientEventReporter on each get call. It takes the debug logger
 * and the AppEventsLogger-backed logger from their providers at that moment.
 */
package com.daldevo.util.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientEventReporter_Factory implements Factory<ClientEventReporter> {
  private final Provider<DebugClientEventLogger> debugLoggerProvider;

  private final Provider<FBClientEventLogger> fbLoggerProvider;

  public ClientEventReporter_Factory(
      Provider<DebugClientEventLogger> debugLoggerProvider,
      Provider<FBClientEventLogger> fbLoggerProvider) {
    this.debugLoggerProvider = debugLoggerProvider;
    this.fbLoggerProvider = fbLoggerProvider;
  }

  @Override
  public ClientEventReporter get() {
    // The providers are asked only here, so each get call receives whatever instances the
    // providers return at that time.
    return new ClientEventReporter(
        debugLoggerProvider.get(), fbLoggerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ClientEventReporter> create(
      Provider<DebugClientEventLogger> debugLoggerProvider,
      Provider<FBClientEventLogger> fbLoggerProvider) {
    return new ClientEventReporter_Factory(debugLoggerProvider, fbLoggerProvider);
  }
}
