/*
 * Dagger factory that builds a SocketMessageParser from providers of its three dependencies; it
 * sits in the same package so it can reach the package-private constructor.
 */
package com.daldevo.network;

import com.google.gson.Gson;
import com.daldevo.util.logging.DebugReporter;
import com.daldevo.util.reporting.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocketMessageParser_Factory implements Factory<SocketMessageParser> {
  private final Provider<DebugReporter> debugReporterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<Gson> gsonProvider;

  public SocketMessageParser_Factory(Provider<DebugReporter> debugReporterProvider, Provider<ErrorReporter> errorReporterProvider, Provider<Gson> gsonProvider) {
    this.debugReporterProvider = debugReporterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocketMessageParser get() {
    // Pulls one value from each provider per call and builds a new parser, so each parser also
    // gets its own JsonParser.
    return new SocketMessageParser(debugReporterProvider.get(), errorReporterProvider.get(), gsonProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<SocketMessageParser> create(Provider<DebugReporter> debugReporterProvider, Provider<ErrorReporter> errorReporterProvider, Provider<Gson> gsonProvider) {
    return new SocketMessageParser_Factory(debugReporterProvider, errorReporterProvider, gsonProvider);
  }
}
