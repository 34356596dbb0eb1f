/*
 * Dagger factory producing a new WebSocketDebugLogger on each get call, with the DebugReporter
 * resolved from the provider each time.
 */
package com.daldevo.websocket;

import com.daldevo.util.logging.DebugReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketDebugLogger_Factory implements Factory<WebSocketDebugLogger> {
  private final Provider<DebugReporter> debugReporterProvider;

  public WebSocketDebugLogger_Factory(Provider<DebugReporter> debugReporterProvider) {
    this.debugReporterProvider = debugReporterProvider;
  }

  @Override
  public WebSocketDebugLogger get() {
    return new WebSocketDebugLogger(debugReporterProvider.get());
  }

  /**
   * Wraps the provider in a factory without calling it, so no DebugReporter is resolved until get.
   */
  public static Factory<WebSocketDebugLogger> create(
      Provider<DebugReporter> debugReporterProvider) {
    return new WebSocketDebugLogger_Factory(debugReporterProvider);
  }
}
